/*
 * Shows a loan manager's profile and latest comments, with actions to agree, give feedback,
 * consult and spend points to view. init reads the manager id and title from the launch extras,
 * sets up the comment list and calls refreshData. refreshData reloads the point balance and sends
 * the detail and comment requests. bindDetail fills the views and sets isPoint and the agree tag,
 * which later clicks depend on. Login, logout and outside comment events call refreshData again,
 * and the agree, feedback and points actions first pass a login check.
 */
package com.galvanex.cz.ui.finance.activity.mortgage;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import rx.functions.Action1;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.universaladapter.recyclerview.OnItemClickListener;
import com.aspsine.irecyclerview.universaladapter.recyclerview.ItemAdapter;
import com.jaydenxiao.common.rx.LoadingTransformer;
import com.jaydenxiao.common.rx.ProgressSubscriber;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ActivityUtil;
import com.jaydenxiao.common.commonutils.DialogHelp;
import com.jaydenxiao.common.commonutils.ImageLoaderUtils;
import com.jaydenxiao.common.commonutils.NumberConvertUtils;
import com.jaydenxiao.common.commonutils.SPUtils;
import com.jaydenxiao.common.baseapp.AppManager;
import com.galvanex.cz.R;
import com.galvanex.cz.adapter.CommentAdapter;
import com.galvanex.cz.api.ApiManager;
import com.galvanex.cz.app.AppApplication;
import com.galvanex.cz.entity.common.CommonListResult;
import com.galvanex.cz.entity.common.CommonResult;
import com.galvanex.cz.entity.common.LoginResult;
import com.galvanex.cz.entity.finance.ManagerResult;
import com.galvanex.cz.entity.house.SecondHouseDetailResult;
import com.galvanex.cz.ui.house.secondHouse.CommentActivity;
import com.galvanex.cz.ui.house.secondHouse.CommentDetailActivity;
import com.galvanex.cz.ui.house.secondHouse.FeedBackActivity;

public class ManagerDetailActivity extends BaseActivity {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.t_bar)
    Toolbar tBar;
    @Bind(R.id.tv_consult)
    TextView tvConsult;
    @Bind(R.id.iv_photo)
    ImageView ivPhoto;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_position)
    TextView tvPosition;
    @Bind(R.id.tv_bank_name)
    TextView tvBankName;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.tv_skill)
    TextView tvSkill;
    @Bind(R.id.tv_comment_num)
    TextView tvCommentNum;
    @Bind(R.id.tv_agree_count)
    TextView tvAgreeCount;
    @Bind(R.id.tv_comment_total)
    TextView tv_comment_total;
    @Bind(R.id.rel_comment)
    RelativeLayout relComment;
    @Bind(R.id.irv_consult)
    IRecyclerView irvConsult;
    @Bind(R.id.iv_agree)
    ImageView iv_agree;
    @Bind(R.id.tv_agree)
    TextView tv_agree;
    @Bind(R.id.tv_integral)
    TextView tv_integral;

    /**
     * Comes from the "id" extra and defaults to -1. It is sent with every request and every screen
     * launch from this page.
     */
    private int managerId;
    private ItemAdapter adapter;
    /**
     * Loaded from the detail response, then changed locally by one after each agree or cancel,
     * without a reload.
     */
    private int agreeCount;
    /**
     * Stays -1 until the detail loads.
     */
    private int isPoint = -1;
    /**
     * Set by loadUserPoints together with userPoints and requiredPoints, so it reflects the values
     * from the latest refresh.
     */
    private boolean hasEnoughPoints;
    private AlertDialog integralDialog;
    private AlertDialog integralClick0Dialog;
    private AlertDialog integralClick1Dialog;
    private AlertDialog lackIntegralDialog;
    private boolean hasUnlocked;
    private int userPoints;
    private int requiredPoints;

    /** @param activity 上下文 */
    public static void start(BaseActivity activity, int id){
        // Uses the loan_manager string as the title prefix.
        startWithTitle(activity,id, activity.getString(R.string.loan_manager));
    }

    /** @param activity 上下文 */
    public static void startWithTitle(BaseActivity activity, int id,String title){
        Bundle bundle = new Bundle();
        // These keys must match the reads in init() and initToolbar.
        bundle.putInt("id",id);
        bundle.putString("title",title);
        activity.startActivity(ManagerDetailActivity.class, bundle);
    }

    // 1. 设置布局id
    @Override
    public int getLayoutId() {
        return R.layout.act_manager_detail;
    }

    // 2. 初始化数据
    @Override
    public void init() {
        initToolbar();
        // Read before initAdapter and refreshData, because both the detail and comment requests
        // use managerId.
        managerId = getIntent().getIntExtra("id", -1);
        // 初始化Adapter和网络请求
        initAdapter();
        refreshData();

        // 订阅刷新事件
        rxManager.on("comment_operate", new Action1<String>() {
            @Override
            public void call(String type) {
                // 评论操作事件, 非当前页面发出时刷新
                if (type.equals("loan_manager") && AppManager.getInstance().currentActivity() != context) {
                    refreshData();
                }
            }
        });
        // 订阅刷新事件
        rxManager.on("onlogin", new Action1<LoginResult>() {
            @Override
            public void call(LoginResult loginResult) {
                // 登录结束, 刷新页面
                refreshData();
            }
        });
        // 订阅刷新事件
        rxManager.on("onlogout", new Action1<Object>() {
            @Override
            public void call(Object loginResult) {
                // 退出登录, 刷新页面
                refreshData();
            }
        });
    }

    private void loadUserPoints() {
        userPoints = AppApplication.getInstance().getIntegral();
        // With no stored value the default "100" is used. For example, a balance of 80 against 100
        // required gives hasEnoughPoints false, so the confirm dialog leads to the lack-of-points
        // dialog instead of the exchange request.
        String pointsStr = SPUtils.getSharedStringData("loan_manager_view_points", "100");
        requiredPoints = NumberConvertUtils.String2Int(pointsStr);
        hasEnoughPoints = userPoints >= requiredPoints;
    }

    private void refreshData() {
        // Points are reloaded first, so the flags are current before the responses arrive and
        // before the next points dialog.
        loadUserPoints();
        // 请求详情
        requestDetail();
        // 请求评论列表
        requestComments();
    }

    // 请求详情
    private void requestDetail() {
        rxManager.add(ApiManager.getService().getLoanManagerDetail(managerId,ApiManager.cacheControl())
                .compose(LoadingTransformer.create(false))
                .subscribe(new ProgressSubscriber<ManagerResult>(true, context) {
                    @Override
                    protected void onSuccess(ManagerResult result) {
                        // Only a successful response binds. Until then, isPoint and the agree tag
                        // stay unset, which keeps the integral and agree rows from acting.
                        bindDetail(result.getData());
                    }
                }));
    }

    private void initAdapter() {
        // 初始化显示数据
        adapter = new CommentAdapter(context, R.layout.adapter_comment, "loan_manager", rxManager, false);
        adapter.setOnItemClickListener(new OnItemClickListener<SecondHouseDetailResult.CommentListBean>() {
            @Override
            public void onItemClick(ViewGroup parent, View view, SecondHouseDetailResult.CommentListBean item, int position) {
                CommentDetailActivity.start(context, item.getId(), "loan_manager", getString(R.string.consult));
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, SecondHouseDetailResult.CommentListBean item, int position) {
                // Returning false leaves long clicks unhandled.
                return false;
            }
        });
        // 设置数据
        irvConsult.setFocusable(false);
        irvConsult.setAdapter(adapter);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        irvConsult.setLayoutManager(manager);
        irvConsult.setNestedScrollingEnabled(false);
    }

    // 请求评论
    private void requestComments() {
        // The request passes managerId, the type key and 3 among its arguments. The result
        // replaces the whole list rather than appending to it, so repeated refreshes do not
        // duplicate rows.
        rxManager.add(ApiManager.getService().getCommentList(managerId, "loan_manager", null, 3, null,ApiManager.cacheControl())
                .compose(LoadingTransformer.create(false))
                .subscribe(new ProgressSubscriber<CommonListResult<SecondHouseDetailResult.CommentListBean>>(true, context) {
                    @Override
                    protected void onSuccess(CommonListResult<SecondHouseDetailResult.CommentListBean> result) {
                        adapter.replaceAll(result.getItems());
                    }
                }));
    }

    private void bindDetail(ManagerResult.DataBean dataBean) {
        ImageLoaderUtils.display(context, ivPhoto, dataBean.getPhoto());
        tvName.setText(dataBean.getReal_name());
        tvPosition.setText(dataBean.getPosition());
        tvBankName.setText(dataBean.getBank_name());
        tvSkill.setText(dataBean.getSkill());
        tvPhone.setText(getString(R.string.phone_num) + dataBean.getPhone());
        tvCommentNum.setText(dataBean.getComment_count() + "");
        // The comment count is shown twice: plain in tvCommentNum, and between the bracket strings
        // in tv_comment_total.
        tv_comment_total.setText(getString(R.string.left_bracket)+dataBean.getComment_count()+getString(R.string.right_bracket));
        // 记录是否已用积分查看
        isPoint = dataBean.getIs_point();
        // Any value other than 0 shows the already-viewed text.
        tv_integral.setText(isPoint==0?R.string.integral_look:R.string.have_look);
        agreeCount = dataBean.getAgree_count();
        updateAgreeState(dataBean.getIs_agree());
    }

    /**
     * An isAgree of 0 means not agreed, and any other value counts as agreed. The Boolean tag on
     * iv_agree records the state for toggleAgree to read.
     */
    private void updateAgreeState(int isAgree) {
        if (isAgree == 0) {
            iv_agree.setImageResource(R.mipmap.agree);
            tv_agree.setText(R.string.agree);
            iv_agree.setTag(false);
        } else {
            iv_agree.setImageResource(R.mipmap.agree_focus);
            tv_agree.setText(R.string.cancel_agree);
            iv_agree.setTag(true);
        }
        tvAgreeCount.setText(agreeCount + "");
    }

    /**
     * 初始化toolbar
     */
    private void initToolbar() {
        // The title extra is joined with the detail suffix. startWithTitle always supplies that
        // extra.
        tvTitle.setText(getIntent().getStringExtra("title")+getString(R.string.detail));
        tBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.finish(context);
            }
        });
    }

    @OnClick({R.id.line_agree, R.id.line_feedback, R.id.line_integral})
    public void onNeedLogin(View view) {
        // 如果没有登录, 则登录
        if (!AppApplication.getInstance().requireLogin(context)) {
            // requireLogin returning false means the user is logged in, so only then is the click
            // handled.
            switch (view.getId()) {
                case R.id.line_feedback:
                    FeedBackActivity.start(context, managerId, "loan_manager");
                    break;
                case R.id.line_agree:
                    toggleAgree();
                    break;
                case R.id.line_integral:
                    // The points dialog opens only while isPoint is 0. Once the profile has been
                    // viewed, or before the detail loads, this click does nothing.
                    if (isPoint == 0) {
                        handleIntegralClick(0);
                    }
                    break;
            }
        }
    }

    private void handleIntegralClick(int type) {
        // The type picks one of three confirm dialogs, and 0 and 2 share the cost dialog.
        switch (type) {
            case 0:
            case 2:
                showIntegralDialog();
                break;
            case 1:
                showIntegralClick0Dialog();
                break;
            case 3:
                showIntegralClick1Dialog();
                break;
        }
    }

    // 显示消耗点弹窗
    private void showIntegralDialog() {
        // The dialog is built once and reused; its text is refreshed with requiredPoints on every
        // showing.
        String strIntegral = getString(R.string.integral_need) + requiredPoints + getString(R.string.integral);
        if (null == integralDialog) {
            integralDialog = DialogHelp.getConfirmDialog(context, strIntegral, getString(R.string.yes), getString(R.string.no), new DialogInterface
                    .OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // 确定消耗积分, 则消耗
                    if (hasEnoughPoints) {
                        consumeIntegral();
                    } else {
                        // 显示积分不足
                        showLackIntegralDialog();
                    }
                }
            }, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            }).create();
        }
        integralDialog.setMessage(strIntegral);
        integralDialog.show();
    }

    // 请求积分消耗接口
    private void consumeIntegral() {
        // Sends exchangePoint for this manager with the loan_manager type. On success the stored
        // balance is cut by requiredPoints, e.g. 150 - 100 = 50, and refreshData then reads 50
        // back for the next check.
        rxManager.add(ApiManager.getService().exchangePoint(managerId, "loan_manager")
                .compose(LoadingTransformer.create())
                .subscribe(new ProgressSubscriber<CommonResult>(context) {
                    @Override
                    protected void onSuccess(CommonResult result) {
                        // 已解锁
                        hasUnlocked = true;
                        // 刷新积分
                        AppApplication.getInstance().setIntegral(userPoints - requiredPoints);
                        // 刷新页面
                        refreshData();
                    }
                }));
    }


    // 显示消耗点弹窗
    private void showIntegralClick0Dialog() {
        if (null == integralClick0Dialog) {
            String strIntegral = getString(R.string.integral_click_0);
            integralClick0Dialog = DialogHelp.getConfirmDialog(context, strIntegral, getString(R.string.yes), getString(R.string.no), new DialogInterface
                    .OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // 确定消耗积分, 则消耗
                    consumeIntegral();
                    // The dialog closes right after the request starts, and the response arrives
                    // later through the subscriber.
                    dialog.dismiss();
                }
            }, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).create();
        }
        integralClick0Dialog.show();
    }

    // 显示消耗点弹窗
    private void showIntegralClick1Dialog() {
        if (null == integralClick1Dialog) {
            String strIntegral = getString(R.string.integral_click_1);
            integralClick1Dialog = DialogHelp.getConfirmDialog(context, strIntegral, getString(R.string.yes), getString(R.string.no), new DialogInterface
                    .OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // 确定消耗积分, 则消耗
                    consumeIntegral();
                    dialog.dismiss();
                }
            }, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).create();
        }
        integralClick1Dialog.show();
    }

    // 显示积分不足弹窗
    private void showLackIntegralDialog() {
        // The text is rebuilt on every display, so the required and current point counts shown are
        // from that moment.
        String strLackIntegral = "本次操作需要消耗" + requiredPoints + "积分,现有" + userPoints + "积分" + getString(R.string.lack_of_integral);
        // The dialog is built once, and later displays only update its message. Both buttons have
        // empty handlers.
        if (null == lackIntegralDialog) {
            lackIntegralDialog = DialogHelp.getConfirmDialog(context, strLackIntegral, getString(R.string.yes), getString(R.string.no), new DialogInterface
                    .OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            }, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            }).create();
        }
        lackIntegralDialog.setMessage(strLackIntegral);
        lackIntegralDialog.show();
    }



    // 点赞或者取消点赞
    private void toggleAgree() {
        Object tag = iv_agree.getTag();
        // The tag is null until bindDetail has run, so a tap before the detail loads is ignored.
        if (tag == null) {
            return;
        }
        boolean isAgree = (boolean) tag;
        if (isAgree) {
            // When the manager is already agreed the request removes the agree; otherwise it adds
            // one. The view changes only in onSuccess, so a failed request leaves the count and
            // icon as they were.
            rxManager.add(ApiManager.getService().deleteDomainByType("agree", "loan_manager", managerId)
                    .compose(LoadingTransformer.create())
                    .subscribe(new ProgressSubscriber<CommonResult>(context) {
                        @Override
                        protected void onSuccess(CommonResult result) {
                            // The count moves by one locally, e.g. 7 becomes 6, without reloading
                            // the detail.
                            agreeCount--;
                            // 更新状态
                            updateAgreeState(0);

                            // 发出评论刷新事件
                            rxManager.post("comment_operate", "loan_manager");
                        }
                    }));
        } else {
            rxManager.add(ApiManager.getService().postDomainType("agree", "loan_manager", managerId)
                    .compose(LoadingTransformer.create())
                    .subscribe(new ProgressSubscriber<CommonResult>(context) {
                        @Override
                        protected void onSuccess(CommonResult result) {
                            agreeCount++;
                            // 更新状态
                            updateAgreeState(1);

                            // 发出评论刷新事件
                            rxManager.post("comment_operate", "loan_manager");
                        }
                    }));
        }
    }

    @OnClick({R.id.rel_comment, R.id.line_consult})
    public void onViewClicked(View view) {
        // Both ids open the same comment screen for this manager.
        switch (view.getId()) {
            case R.id.rel_comment:
            case R.id.line_consult:
                CommentActivity.start(context, managerId, "loan_manager", getString(R.string.consult));
                break;
        }
    }
}
