/*
 * Shows one claim entry, identified by the id passed to start, and lets a signed-in user act on
 * it. init sets up the toolbar and comment list, then loadDetail fetches the entry and fills the
 * header, text fields and comments. It also stores permission, isPoint, balance, pointAmount,
 * enoughPoint and ownerUid for later taps. The follow, agree and favorite controls keep their
 * current state as a Boolean view tag that the matching toggle reads, and the tag flips only after
 * the server call succeeds. The points row leads through confirm dialogs to consumeIntegral, which
 * reloads the detail; bus events for comments, login and logout reload it too.
 */
package com.galvanex.cz.ui.house.claimHouse;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import rx.functions.Action1;
import rx.Subscription;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.universaladapter.recyclerview.OnItemClickListener;
import com.aspsine.irecyclerview.universaladapter.recyclerview.ItemAdapter;
import com.jaydenxiao.common.rx.LoadingTransformer;
import com.jaydenxiao.common.rx.ProgressSubscriber;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ActivityUtil;
import com.jaydenxiao.common.commonutils.DialogHelp;
import com.jaydenxiao.common.commonutils.ImageLoaderUtils;
import com.jaydenxiao.common.commonutils.TimeUtil;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.galvanex.cz.R;
import com.galvanex.cz.adapter.CommentAdapter;
import com.galvanex.cz.api.ApiManager;
import com.galvanex.cz.app.AppApplication;
import com.galvanex.cz.entity.common.CommonResult;
import com.galvanex.cz.entity.common.LoginResult;
import com.galvanex.cz.entity.house.ClaimDetailResult;
import com.galvanex.cz.entity.house.SecondHouseDetailResult;
import com.galvanex.cz.ui.house.secondHouse.CommentActivity;
import com.galvanex.cz.ui.house.secondHouse.CommentDetailActivity;
import com.galvanex.cz.ui.house.secondHouse.FeedBackActivity;

/**
 * Implements View.OnClickListener so the binder can route five ids into this one onClick, which
 * switches on the view id.
 */
public class ClaimHouseDetailActivity extends BaseActivity implements View.OnClickListener {

    private int claimId;//下财ID

    /**
     * Both start at -1, which neither handleIntegral nor the isPoint == 0 check accepts, so the
     * points row does nothing until the first detail has been bound.
     */
    private int permission = -1;//查看权限
    private int isPoint = -1;//是否需要消耗积分  0：需要

    /**
     * pointAmount and balance, like enoughPoint, come from the top level of the detail result and
     * change only when a load succeeds.
     */
    private int pointAmount;//需要消耗的积分数
    private int balance;//当前积分总额

    @Bind(R.id.t_bar)
    Toolbar t_bar;//标题栏
    @Bind(R.id.tv_title)
    TextView tv_title;//标题
    @Bind(R.id.iv_avatar)
    ImageView iv_avatar;//头像
    @Bind(R.id.tv_nick)
    TextView tv_nick;//昵称
    @Bind(R.id.tv_date)
    TextView tv_date;//发布时间
    @Bind(R.id.tv_tag)
    TextView tv_tag;//标签
    @Bind(R.id.bt_follow)
    Button bt_follow;//关注按钮

    @Bind(R.id.tv_house_name)
    TextView tv_house_name;//下财名称
    @Bind(R.id.tv_need_integral_0)
    TextView tv_need_integral_0;//看电话
    @Bind(R.id.tv_need_integral_1)
    TextView tv_need_integral_1;//看业主
    @Bind(R.id.tv_integral)
    TextView tv_integral;//积分值
    @Bind(R.id.tv_advantage)
    TextView tv_advantage;//优势
    @Bind(R.id.tv_disadvantage)
    TextView tv_disadvantage;//劣势
    @Bind(R.id.tv_remark)
    TextView tv_remark;//备注

    @Bind(R.id.iv_agree)
    ImageView iv_agree;//支持图标
    @Bind(R.id.tv_comment_total)
    TextView tv_comment_total;//评论总数
    @Bind(R.id.tv_agree)
    TextView tv_agree;//支持（文字）
    @Bind(R.id.iv_collection)
    ImageView iv_collection;//收藏图标
    @Bind(R.id.tv_collection)
    TextView tv_collection;//收藏文字

    @Bind(R.id.irv_comment)
    IRecyclerView irv_comment;//评论列表
    private ItemAdapter commentAdapter;//评论列表适配器

    /**
     * Holds only the most recent detail request, so each reload can pass the previous one to rxManager.remove
     * before replacing it.
     */
    private Subscription subscription;
    private boolean enoughPoint;//是否有足够的积分
    /**
     * Sent with every follow or unfollow request in toggleFollow; bindData sets it, so it always
     * names the owner of the most recently loaded entry.
     */
    private int ownerUid;//发布下财用户ID

    /**
     * The id goes in under the "id" key, which init() reads back.
     */
    public static void start(BaseActivity context, int id) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        context.startActivity(ClaimHouseDetailActivity.class, bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_claim_house_detail;
    }

    @Override
    public void init() {
        initToolbar();//初始化标题栏
        initComment();//初始化评论列表
        // A missing extra leaves claimId at -1, and that value is then sent unchanged to every
        // request.
        claimId = getIntent().getIntExtra("id", -1);
        // Runs after initComment because the success handler writes the comment list into
        // commentAdapter.
        loadDetail();//加载下财详情

        // Any value other than house_claim on this channel is ignored; a match reloads the detail
        // so the comment count and list catch up.
        rxManager.on("comment_operate", new Action1<String>() {
            @Override
            public void call(String value) {
                if (value.equals("house_claim"))
                    loadDetail();
            }
        });

        // Login and logout both reload, so the follow, agree, favorite and permission values are
        // fetched again for the current session.
        rxManager.on("onlogin", new Action1<LoginResult>() {
            @Override
            public void call(LoginResult value) {
                loadDetail();
            }
        });

        rxManager.on("onlogout", new Action1<Object>() {
            @Override
            public void call(Object value) {
                loadDetail();
            }
        });


    }

    /**
     * 加载下财详情
     */
    private void loadDetail() {
        // The old request is removed before the field is overwritten; in the other order its
        // handle would be lost and it could never be removed.
        rxManager.remove(subscription);
        subscription = ApiManager.getService()
                .getHouseClaimDetail(claimId, ApiManager.cacheControl())
                .compose(LoadingTransformer.create(false))
                .subscribe(new ProgressSubscriber<ClaimDetailResult>(true, context) {
                    @Override
                    protected void onSuccess(ClaimDetailResult result) {
                        handleDetail(result);
                    }

                    protected void handleDetail(ClaimDetailResult result) {
                        // bindData also sets permission and isPoint, so after this handler every
                        // field the points flow reads comes from the same response.
                        bindData(result.getData());
                        commentAdapter.replaceAll(result.getComment_list());

                        // These three values are read later by the dialogs and by consumeIntegral.
                        // For example, balance 50 and pointAmount 10 lead to a local balance of 40
                        // after a paid exchange with permission 0 or 2.
                        balance = result.getBalance();
                        pointAmount = result.getPoint_amount();
                        enoughPoint = result.is_enough_point();
                    }
                });
        rxManager.add(subscription);
    }

    /**
     * 显示数据
     */
    private void bindData(ClaimDetailResult.DataBean dataBean) {
        ownerUid = dataBean.getUid();

        ImageLoaderUtils.displayCircle(context, iv_avatar, dataBean.getUser_avatar());
        tv_nick.setText(dataBean.getUser_nickname());
        tv_date.setText(TimeUtil.formatData(TimeUtil.dateFormatYMD,dataBean.getCtime()));
        tv_tag.setText(dataBean.getUser_type_t());
        updateFollow(dataBean.getIs_follow());
        tv_house_name.setText(dataBean.getHouse_title());
        tv_advantage.setText(dataBean.getAdvantage());
        tv_disadvantage.setText(dataBean.getDisadvantage());
        tv_remark.setText(dataBean.getRemark());

        // The count is wrapped between the left_bracket and right_bracket strings, so a count of
        // 12 shows as 12 between those two strings.
        tv_comment_total.setText(getString(R.string.left_bracket) + dataBean.getComment_count() + getString(R.string.right_bracket));

        updateAgree(dataBean.getIs_agree());
        updateCollection(dataBean.getIs_favorite());
        tv_need_integral_0.setText(dataBean.getPhone());
        tv_need_integral_1.setText(dataBean.getOwner());
        tv_integral.setText(dataBean.getPoint_op());

        // Stored after every view is filled. On the next tap of the points row, onClick reads
        // isPoint and handleIntegral reads permission.
        permission = dataBean.getPermission();
        isPoint = dataBean.getIs_point();
    }

    private void updateFollow(int isFollow) {
        // Only 0 means not following; any other value, such as 2, counts as following. The Boolean
        // tag is what toggleFollow reads to choose between remove and add.
        if (isFollow == 0) {
            bt_follow.setText(R.string.unFollowed);
            bt_follow.setTag(false);
        } else {
            bt_follow.setText(R.string.followed);
            bt_follow.setTag(true);
        }
    }

    private void updateCollection(int isFavorite) {
        // Same rule as updateFollow: 0 clears and anything else sets. The tag drives
        // toggleCollection.
        if (isFavorite == 0) {
            iv_collection.setImageResource(R.mipmap.collection);
            tv_collection.setText(R.string.collection);
            iv_collection.setTag(false);
        } else {
            iv_collection.setImageResource(R.mipmap.collection_focus);
            tv_collection.setText(R.string.cancel_collection);
            iv_collection.setTag(true);
        }
    }

    private void updateAgree(int isAgree) {
        // Same rule again, with the tag feeding toggleAgree.
        if (isAgree == 0) {
            iv_agree.setImageResource(R.mipmap.agree);
            tv_agree.setText(R.string.agree);
            iv_agree.setTag(false);
        } else {
            iv_agree.setImageResource(R.mipmap.agree_focus);
            tv_agree.setText(R.string.cancel_agree);
            iv_agree.setTag(true);
        }
    }

    /**
     * 初始化评论列表
     */
    private void initComment() {
        // The adapter receives the house_claim type and the activity's rxManager. It starts empty
        // and is filled by replaceAll in loadDetail.
        commentAdapter = new CommentAdapter(context, R.layout.adapter_comment, "house_claim", rxManager, false);
        commentAdapter.setOnItemClickListener(new OnItemClickListener<SecondHouseDetailResult.CommentListBean>() {
            @Override
            public void onItemClick(ViewGroup parent, View itemView, SecondHouseDetailResult.CommentListBean item, int position) {
                //点击查看评论详情
                CommentDetailActivity.start(context, item.getId(), "house_claim");
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View itemView, SecondHouseDetailResult.CommentListBean item, int position) {
                // Returning false leaves long presses unhandled here.
                return false;
            }
        });
        // With focus and nested scrolling turned off and auto-measure on, the list is sized by its
        // content and neither grabs focus nor scrolls on its own.
        irv_comment.setFocusable(false);
        irv_comment.setAdapter(commentAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        irv_comment.setLayoutManager(linearLayoutManager);
        irv_comment.setNestedScrollingEnabled(false);
    }

    /**
     * 初始化标题栏
     */
    private void initToolbar() {
        tv_title.setText(getString(R.string.claim) + getString(R.string.detail));
        t_bar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.finish(context);
            }
        });
        // Both menu items only show a short toast, and every menu click is reported as handled by
        // returning true.
        t_bar.inflateMenu(R.menu.my_house);
        t_bar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.rent:
                        ToastUitl.showShort("我要出租");
                        break;
                    case R.id.sale_house:
                        ToastUitl.showShort("我要卖方");
                        break;
                }
                return true;
            }
        });
    }


    @OnClick({R.id.bt_follow, R.id.line_agree, R.id.line_collection, R.id.line_feedback, R.id.line_integral})
    @Override
    public void onClick(View v) {
        // Taps are acted on only when requireLogin(context) returns false; otherwise nothing in
        // the switch runs.
        if (!AppApplication.getInstance().requireLogin(context)) {
            switch (v.getId()) {
                case R.id.bt_follow:
                    toggleFollow();
                    break;
                case R.id.line_agree:
                    toggleAgree();
                    break;
                case R.id.line_collection:
                    toggleCollection();
                    break;
                case R.id.line_feedback:
                    FeedBackActivity.start(context, claimId, "house_claim");
                    break;
                case R.id.line_integral:
                    // The points row reacts only when isPoint is 0; with the initial -1 or any
                    // other value the tap is dropped.
                    if (isPoint == 0)
                        handleIntegral();
                    break;
            }
        }
    }

    /**
     * 根据查看权限处理积分操作
     */
    private void handleIntegral() {
        // Permission 0 or 2 asks the user to pay pointAmount, while 1 and 3 each show their own
        // notice before paying. Any other value, including the initial -1, does nothing.
        switch (permission) {
            case 0:
            case 2:
                showIntegralNeedDialog();
                break;
            case 1:
                showIntegralClickDialog0();
                break;
            case 3:
                showIntegralClickDialog1();
                break;
        }
    }

    private AlertDialog integralDialog;

    /**
     * 积分需求Dialog
     */
    private void showIntegralNeedDialog() {
        // Built once on first use and then reused. The text is refreshed with the current
        // pointAmount each time it is shown.
        if (integralDialog == null)
            integralDialog = DialogHelp.getConfirmDialog(context, getString(R.string.integral_need) + pointAmount + getString(R.string.integral), getString(R.string.yes), getString(R.string.no),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // enoughPoint comes from the last load. When it is false, no request
                            // is sent and the shortfall dialog appears instead.
                            if (enoughPoint)
                                consumeIntegral();
                            else
                                showLackIntegralDialog();
                            dialog.dismiss();
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).create();
        integralDialog.setMessage(getString(R.string.integral_need) + pointAmount + getString(R.string.integral));
        integralDialog.show();
    }

    /**
     * 消耗积分
     */
    private void consumeIntegral() {
        // There is no local check here: the exchange request is sent for claimId with the
        // house_claim type. Both click dialogs call this method without looking at enoughPoint.
        rxManager.add(ApiManager.getService()
                .exchangePoint(claimId, "house_claim")
                .compose(LoadingTransformer.create())
                .subscribe(new ProgressSubscriber<CommonResult>(context) {
                    @Override
                    protected void onSuccess(CommonResult result) {
                        handleResult(result);
                    }

                    protected void handleResult(CommonResult result) {
                        // permission is read when the response arrives. Only for 0 or 2 is the
                        // app's stored balance lowered locally: balance 50 minus pointAmount 10
                        // sets it to 40. For 1 or 3 it is left unchanged.
                        if (permission == 0 || permission == 2)
                            AppApplication.getInstance().setIntegral(balance - pointAmount);
                        // Reloading fetches the new permission and balance, so the next tap on the
                        // points row follows the updated state.
                        loadDetail();
                    }
                }));

    }

    private AlertDialog integralClickDialog0;

    /**
     * 积分提示弹框，确认后消耗积分
     */
    private void showIntegralClickDialog0() {
        // Built once with a fixed message and reused on later taps; confirming pays without
        // checking enoughPoint.
        if (integralClickDialog0 == null)
            integralClickDialog0 = DialogHelp.getConfirmDialog(context, getString(R.string.integral_click_0), getString(R.string.yes), getString(R.string.no),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            consumeIntegral();
                            dialog.dismiss();
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).create();
        integralClickDialog0.show();
    }

    private AlertDialog integralClickDialog1;

    /**
     * 积分提示弹框，确认后消耗积分
     */
    private void showIntegralClickDialog1() {
        // Same pattern as showIntegralClickDialog0 but with the integral_click_1 message;
        // handleIntegral shows it for permission 3.
        if (integralClickDialog1 == null)
            integralClickDialog1 = DialogHelp.getConfirmDialog(context, getString(R.string.integral_click_1), getString(R.string.yes), getString(R.string.no),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            consumeIntegral();
                            dialog.dismiss();
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).create();
        integralClickDialog1.show();
    }

    private AlertDialog lackIntegralDialog;

    /**
     * 积分不足弹框
     */
    private void showLackIntegralDialog() {
        // Built once; the text is refreshed with the current pointAmount and balance each time it
        // is shown. Both buttons only close it.
        if (lackIntegralDialog == null)
            lackIntegralDialog = DialogHelp.getConfirmDialog(context, "本次操作需要消耗" + pointAmount + "积分,现有" + balance + "积分" + getString(R.string.lack_of_integral),
                    getString(R.string.yes), getString(R.string.no),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).create();
        lackIntegralDialog.setMessage("本次操作需要消耗" + pointAmount + "积分,现有" + balance + "积分" + getString(R.string.lack_of_integral));
        lackIntegralDialog.show();
    }

    @OnClick({R.id.rel_comment})
    public void onNoLogin(View view) {
        // Unlike onClick, this opens the comment screen without going through requireLogin here;
        // rel_comment is the only case in the switch.
        switch (view.getId()) {
            case R.id.rel_comment:
                CommentActivity.start(context, claimId, "house_claim");
                break;
        }
    }

    /**
     * 切换关注好友状态
     */
    private void toggleFollow() {
        // The tag set by updateFollow chooses between remove and add. Until a detail has been
        // bound the tag is unset and the tap is ignored.
        if (bt_follow.getTag() == null)
            return;
        if ((Boolean) bt_follow.getTag()) {
            // Only onSuccess calls updateFollow, so the button text and tag change only after the
            // server accepts the request. ownerUid is the value from the last bindData.
            rxManager.add(ApiManager.getService()
                    .deleteDomainByType("follow", "user", ownerUid)
                    .compose(LoadingTransformer.create())
                    .subscribe(new ProgressSubscriber<CommonResult>(context) {
                        @Override
                        protected void onSuccess(CommonResult result) {
                            handleResult(result);
                        }

                        protected void handleResult(CommonResult result) {
                            updateFollow(0);
                        }
                    }));
        } else {
            rxManager.add(ApiManager.getService()
                    .postDomainType("follow", "user", ownerUid)
                    .compose(LoadingTransformer.create())
                    .subscribe(new ProgressSubscriber<CommonResult>(context) {
                        @Override
                        protected void onSuccess(CommonResult result) {
                            handleResult(result);
                        }

                        protected void handleResult(CommonResult result) {
                            updateFollow(1);
                        }
                    }));
        }
    }

    /**
     * 切换同意状态
     */
    private void toggleAgree() {
        // As in toggleFollow, an unset tag means no detail has been bound yet, so the tap is
        // ignored.
        if (iv_agree.getTag() == null)
            return;
        if ((Boolean) iv_agree.getTag()) {
            // Agree state is sent against claimId under the house_claim type. updateAgree runs
            // only in the success handler, so the icon, text and tag change after the server
            // accepts.
            rxManager.add(ApiManager.getService()
                    .deleteDomainByType("agree", "house_claim", claimId)
                    .compose(LoadingTransformer.create())
                    .subscribe(new ProgressSubscriber<CommonResult>(context) {
                        @Override
                        protected void onSuccess(CommonResult result) {
                            handleResult(result);
                        }

                        protected void handleResult(CommonResult result) {
                            updateAgree(0);
                        }
                    }));
        } else {
            rxManager.add(ApiManager.getService()
                    .postDomainType("agree", "house_claim", claimId)
                    .compose(LoadingTransformer.create())
                    .subscribe(new ProgressSubscriber<CommonResult>(context) {
                        @Override
                        protected void onSuccess(CommonResult result) {
                            handleResult(result);
                        }

                        protected void handleResult(CommonResult result) {
                            updateAgree(1);
                        }
                    }));
        }
    }

    /**
     * 切换收藏状态
     */
    private void toggleCollection() {
        // Same unset-tag guard as toggleAgree.
        if (iv_collection.getTag() == null)
            return;
        if ((Boolean) iv_collection.getTag()) {
            // Favorites use the favorite type with claimId. The success handlers call
            // updateCollection(0) or updateCollection(1), which keeps the tag in step for the next
            // tap.
            rxManager.add(ApiManager.getService()
                    .deleteDomainByType("favorite", "house_claim", claimId)
                    .compose(LoadingTransformer.create())
                    .subscribe(new ProgressSubscriber<CommonResult>(context) {
                        @Override
                        protected void onSuccess(CommonResult result) {
                            handleResult(result);
                        }

                        protected void handleResult(CommonResult result) {
                            updateCollection(0);
                        }
                    }));
        } else {
            rxManager.add(ApiManager.getService()
                    .postDomainType("favorite", "house_claim", claimId)
                    .compose(LoadingTransformer.create())
                    .subscribe(new ProgressSubscriber<CommonResult>(context) {
                        @Override
                        protected void onSuccess(CommonResult result) {
                            handleResult(result);
                        }

                        protected void handleResult(CommonResult result) {
                            updateCollection(1);
                        }
                    }));
        }
    }


}
