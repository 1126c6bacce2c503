/*
 * Shows one house report, whose id comes from the launching intent, and lets the user act on it.
 * loadReport fetches the detail, and its success path fills the header and body views, replaces
 * the comment list and stores permission, point and balance fields that later clicks read. The
 * follow, agree and favorite toggles keep their current state as a Boolean tag on a view, which
 * the update methods set and the toggle methods read to choose between delete and post. The point
 * row leads, through one of three confirm dialogs, to consumeIntegral, which reloads the report
 * afterwards. Comment, login and logout events also trigger a full reload.
 */
package com.galvanex.cz.ui.house.houseReport;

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
import com.galvanex.cz.entity.house.HouseReportDetailResult;
import com.galvanex.cz.entity.house.SecondHouseDetailResult;
import com.galvanex.cz.ui.house.secondHouse.CommentActivity;
import com.galvanex.cz.ui.house.secondHouse.CommentDetailActivity;
import com.galvanex.cz.ui.house.secondHouse.FeedBackActivity;

/**
 * 房产报告
 */

public class HouseReportDetailActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Bound fields are package-visible because the view binder assigns them directly. All of them
     * are null again after unbind.
     */
    @Bind(R.id.irv_comment)
    IRecyclerView irv_comment;
    @Bind(R.id.t_bar)
    Toolbar t_bar;
    @Bind(R.id.tv_title)
    TextView tv_title;

    @Bind(R.id.iv_avatar)
    ImageView iv_avatar;
    @Bind(R.id.tv_nick)
    TextView tv_nick;
    @Bind(R.id.tv_date)
    TextView tv_date;
    @Bind(R.id.tv_tag)
    TextView tv_tag;
    @Bind(R.id.bt_follow)
    Button bt_follow;

    @Bind(R.id.tv_need_integral_0)
    TextView tv_need_integral_0;
    @Bind(R.id.tv_need_integral_1)
    TextView tv_need_integral_1;
    @Bind(R.id.tv_advantage)
    TextView tv_advantage;
    @Bind(R.id.tv_disadvantage)
    TextView tv_disadvantage;
    @Bind(R.id.tv_comment_total)
    TextView tv_comment_total;

    @Bind(R.id.iv_agree)
    ImageView iv_agree;
    @Bind(R.id.tv_agree)
    TextView tv_agree;
    @Bind(R.id.iv_collection)
    ImageView iv_collection;
    @Bind(R.id.tv_collection)
    TextView tv_collection;
    @Bind(R.id.tv_look_house_time)
    TextView tv_look_house_time;
    @Bind(R.id.tv_integral)
    TextView tv_integral;

    /**
     * Created in initCommentList before the first load, because each successful load calls
     * replaceAll on it.
     */
    private ItemAdapter adapter;

    /**
     * Read from the "id" extra, or -1 when the extra is absent. Every request uses it, and it is
     * passed to the feedback and comment screens.
     */
    private int reportId;
    /**
     * Uid of the report's author from the last load. The follow and unfollow requests target this
     * uid.
     */
    private int authorUid;
    /**
     * Both isPoint and permission start at -1 and are overwritten by each load. Until then the
     * point row does nothing, because onClick needs isPoint 0 and onIntegralClick has no case for
     * -1.
     */
    private int isPoint = -1;
    private int permission = -1;

    /**
     * Set after a successful exchange under permission 0 or 2 and never reset. From then on, every
     * load copies balance into the app-wide integral.
     */
    private boolean integralDeducted;//积分是否已被消耗


    /**
     * Point figures from the last loaded report. The confirm and lack-of-points dialogs read them
     * when they are shown or clicked.
     */
    private int balance;
    private int pointAmount;
    private boolean isEnoughPoint;

    /**
     * The id travels under the key "id"; init() reads it back with -1 as the default when the key is
     * missing.
     */
    public static void start(BaseActivity activity, int id) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        activity.startActivity(HouseReportDetailActivity.class, bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_house_report_detail;
    }

    /**
     * The toolbar and the comment list are set up before reportId is read and the first load runs,
     * because the load's success path writes into the adapter. Each of the three event listeners
     * triggers a full reload.
     */
    @Override
    public void init() {
        initToolbar();
        initCommentList();

        reportId = getIntent().getIntExtra("id", -1);
        loadReport();

        rxManager.on("comment_operate", new Action1<String>() {

            @Override
            public void call(String data) {
                // Only events tagged "house_report" cause a reload. The comment adapter and the
                // comment screens receive this same tag.
                if (data.equals("house_report")) {
                    loadReport();
                }
            }
        });


        // Login and logout both reload the report, so permission, point state and the agree,
        // favorite and follow flags are fetched again for the new session.
        rxManager.on("onlogin", new Action1<LoginResult>() {

            @Override
            public void call(LoginResult data) {
                loadReport();
            }
        });


        rxManager.on("onlogout", new Action1<Object>() {

            @Override
            public void call(Object data) {
                loadReport();
            }
        });
    }

    private Subscription reportSubscription;

    private void loadReport() {
        // The earlier request is handed to rxManager.remove before the field is replaced. Comment events,
        // login, logout and point consumption can each start a reload while another is still
        // pending.
        rxManager.remove(reportSubscription);
        // The success path updates the views, the comments and the point fields together. Failure
        // handling is left to ProgressSubscriber.
        reportSubscription = ApiManager.getService().getHouseReportDetail(reportId, ApiManager.cacheControl())
                .compose(LoadingTransformer.create(false))
                .subscribe(new ProgressSubscriber<HouseReportDetailResult>(true, context) {
                    @Override
                    protected void onSuccess(HouseReportDetailResult result) {
                        onDetail(result);
                    }

                    // Views are filled first, then the comment list is replaced, then the point
                    // fields are stored. The dialogs read these fields only later, on click.
                    protected void onDetail(HouseReportDetailResult result) {
                        showReport(result.getData());
                        adapter.replaceAll(result.getComment_list());

                        balance = result.getBalance();
                        pointAmount = result.getPoint_amount();
                        isEnoughPoint = result.is_enough_point();

                        // For example, if this load reports a balance of 20 after an exchange, the
                        // app-wide integral becomes 20.
                        if (integralDeducted) {
                            AppApplication.getInstance().setIntegral(balance);
                        }
                    }
                });
        rxManager.add(reportSubscription);
    }

    private void showReport(HouseReportDetailResult.DataBean bean) {
        // authorUid is stored before the follow button state is set, so a follow click always
        // targets this report's author.
        authorUid = bean.getUid();

        ImageLoaderUtils.displayCircle(context, iv_avatar, bean.getUser_avatar());
        tv_nick.setText(bean.getUser_nickname());
        // ctime is formatted with the year-month-day pattern from TimeUtil.
        tv_date.setText(TimeUtil.formatData(TimeUtil.dateFormatYMD, bean.getCtime()));
        tv_tag.setText(bean.getUser_type_t());
        updateFollow(bean.getIs_follow());

        tv_look_house_time.setText(bean.getSee_time());

        // tv_need_integral_0 shows the address and tv_need_integral_1 shows the owner.
        tv_need_integral_0.setText(bean.getAddress());
        tv_need_integral_1.setText(bean.getOwner());
        tv_advantage.setText(bean.getAdvantage());
        tv_disadvantage.setText(bean.getDisadvantage());

        // With a comment count of 5, the text is the left_bracket string, then 5, then the
        // right_bracket string.
        tv_comment_total.setText(getString(R.string.left_bracket) + bean.getComment_count()
                + getString(R.string.right_bracket));

        tv_integral.setText(bean.getPoint_op());

        updateAgree(bean.getIs_agree());
        updateCollection(bean.getIs_favorite());

        // These two values are stored last, and they decide what a click on line_integral does.
        permission = bean.getPermission();
        isPoint = bean.getIs_point();
    }

    /**
     * Any state other than 0 counts as collected. The icon, the text and the Boolean tag change
     * together, and toggleCollection reads the tag to choose between delete and post.
     */
    private void updateCollection(int state) {
        if (state == 0) {
            iv_collection.setImageResource(R.mipmap.collection);
            tv_collection.setText(R.string.collection);

            iv_collection.setTag(false);
        } else {
            iv_collection.setImageResource(R.mipmap.collection_focus);
            tv_collection.setText(R.string.cancel_collection);

            iv_collection.setTag(true);
        }
    }

    /**
     * As with collection, any non-zero state counts as agreed. The tag written here drives
     * toggleAgree.
     */
    private void updateAgree(int state) {
        if (state == 0) {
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
     * A state of 0 shows unFollowed with tag false. Any other value shows followed with tag true.
     */
    private void updateFollow(int state) {
        if (state == 0) {
            bt_follow.setText(R.string.unFollowed);
            bt_follow.setTag(false);
        } else {
            bt_follow.setText(R.string.followed);
            bt_follow.setTag(true);
        }
    }


    private void initCommentList() {
        adapter = new CommentAdapter(context, R.layout.adapter_comment, "house_report", rxManager, false);
        adapter.setOnItemClickListener(new OnItemClickListener<SecondHouseDetailResult.CommentListBean>() {
            @Override
            public void onItemClick(ViewGroup parent, View itemView, SecondHouseDetailResult.CommentListBean item, int position) {
                // Comment details open with the "house_report" type, the same type that the
                // comment_operate listener in init() reacts to.
                CommentDetailActivity.start(context, item.getId(), "house_report");
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View itemView, SecondHouseDetailResult.CommentListBean item, int position) {
                // Returning false leaves long presses unconsumed.
                return false;
            }
        });
        // The list takes no focus and does not scroll on its own. With auto-measure enabled, the
        // layout manager sizes the list to fit its items.
        irv_comment.setFocusable(false);
        irv_comment.setAdapter(adapter);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        irv_comment.setLayoutManager(manager);
        irv_comment.setNestedScrollingEnabled(false);
    }

    private void initToolbar() {
        tv_title.setText(getString(R.string.house_report) + getString(R.string.detail));
        t_bar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.finish(context);
            }
        });
        // Both menu items only show a toast. The listener returns true for any item.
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

    /**
     * Receives the five clicks that the view binder routes here. When requireLogin returns true,
     * the click stops at this point and no action runs.
     */
    @Override
    @OnClick({R.id.bt_follow, R.id.line_agree, R.id.line_collection, R.id.line_feedback, R.id.line_integral})
    public void onClick(View view) {
        if (AppApplication.getInstance().requireLogin(context)) {
            return;
        }

        switch (view.getId()) {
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
                FeedBackActivity.start(context, reportId, "house_report");
                break;
            // The point row responds only when isPoint is 0. Any other value, including -1 before
            // the first load, ignores the tap.
            case R.id.line_integral:
                if (isPoint == 0) {
                    onIntegralClick();
                }
                break;
        }
    }


    /**
     * Each dialog is created on first use and then reused on later taps.
     */
    private AlertDialog integralConfirmDialog;
    private AlertDialog integralClick0Dialog;
    private AlertDialog integralClick1Dialog;
    private AlertDialog lackIntegralDialog;

    /**
     * Maps permission to a dialog. Values 0 and 2 show the amount-based confirm, while 1 and 3
     * show fixed-text confirms. Any other value shows nothing. Every one of these dialogs can lead
     * to consumeIntegral.
     */
    private void onIntegralClick() {
        switch (permission) {
            case 0:
            case 2:
                showIntegralConfirm();
                break;
            case 1:
                showIntegralClick0();
                break;
            case 3:
                showIntegralClick1();
                break;
        }
    }

    private void showIntegralConfirm() {
        // The dialog is built once and reused; its text is refreshed with pointAmount before each
        // show. isEnoughPoint is read at click time and reflects the latest load.
        if (integralConfirmDialog == null) {
            // The message built here is replaced by setMessage below before every show.
            integralConfirmDialog = DialogHelp.getConfirmDialog(context, getString(R.string.integral_need)
                            + pointAmount + getString(R.string.integral),
                    getString(R.string.yes), getString(R.string.no),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                                if (isEnoughPoint) {
                                    consumeIntegral();
                                } else {
                                    showLackIntegral();
                                }

                            // The dialog is dismissed after either branch. When points are short,
                            // the lack-of-points dialog opens in its place.
                            dialog.dismiss();
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).create();
        }
        integralConfirmDialog.setMessage(getString(R.string.integral_need) + pointAmount + getString(R.string.integral));
        integralConfirmDialog.show();
    }

    private void consumeIntegral() {
        // Exchanges points for this report under the "house_report" type. Nothing changes locally
        // until the request succeeds.
        rxManager.add(ApiManager.getService().exchangePoint(reportId, "house_report")
                .compose(LoadingTransformer.create())
                .subscribe(new ProgressSubscriber<CommonResult>(context) {
                    @Override
                    protected void onSuccess(CommonResult result) {
                        onResult(result);
                    }

                    protected void onResult(CommonResult result) {
                        // Only permission 0 or 2 marks points as deducted. After an exchange under
                        // 1 or 3 the report still reloads, but the app-wide integral is not
                        // updated. permission is read when the callback runs.
                        if (permission == 0 || permission == 2) {
                            integralDeducted = true;
                        }
                        // The reload brings in the new balance, permission and isPoint.
                        loadReport();
                    }
                }));
    }


    private void showIntegralClick0() {
        // The message is fixed, so the dialog is shown unchanged each time. Confirming exchanges
        // points directly, without the isEnoughPoint check that the amount-based confirm makes.
        if (integralClick0Dialog == null) {
            integralClick0Dialog = DialogHelp.getConfirmDialog(context,
                    getString(R.string.integral_click_0),
                    getString(R.string.yes), getString(R.string.no),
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
        }
        integralClick0Dialog.show();
    }

    private void showIntegralClick1() {
        // Same shape as showIntegralClick0, with the integral_click_1 text.
        if (integralClick1Dialog == null) {
            integralClick1Dialog = DialogHelp.getConfirmDialog(context,
                    getString(R.string.integral_click_1),
                    getString(R.string.yes), getString(R.string.no),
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
        }
        integralClick1Dialog.show();
    }

    //缺少积分
    private void showLackIntegral() {
        // Built once on first use, and its message is refreshed before each show. With pointAmount 10
        // and balance 3, the text reads 本次操作需要消耗10积分,现有3积分 followed by lack_of_integral. Both
        // buttons only dismiss.
        if (lackIntegralDialog == null) {
            lackIntegralDialog = DialogHelp.getConfirmDialog(context,
                    "本次操作需要消耗" + pointAmount + "积分,"
                            + "现有" + balance+ "积分" + getString(R.string.lack_of_integral),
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
        }
        lackIntegralDialog.setMessage("本次操作需要消耗" + pointAmount + "积分,"
                + "现有" + balance + "积分" + getString(R.string.lack_of_integral));
        lackIntegralDialog.show();
    }

    /**
     * Bound only to rel_comment. Unlike onClick, it makes no requireLogin check before opening the
     * comment screen.
     */
    @OnClick({R.id.rel_comment})
    public void onNoLogin(View view) {
        switch (view.getId()) {
            case R.id.rel_comment:
                CommentActivity.start(context, reportId, "house_report");
                break;
        }
    }

    private void toggleFollow() {
        // The tag is null until the first showReport, so a click before then does nothing.
        if (bt_follow.getTag() == null) {
            return;
        }
        if ((boolean) bt_follow.getTag()) {
            // A true tag means the author is currently followed, so the follow is deleted. The
            // button flips only in onSuccess, so a failed request leaves it as it was.
            rxManager.add(ApiManager.getService().deleteDomainByType("follow", "user", authorUid)
                    .compose(LoadingTransformer.create())
                    .subscribe(new ProgressSubscriber<CommonResult>(context) {
                        @Override
                        protected void onSuccess(CommonResult result) {
                            onResult(result);
                        }

                        protected void onResult(CommonResult result) {
                            updateFollow(0);
                        }
                    }));
        } else {
            rxManager.add(ApiManager.getService().postDomainType("follow", "user", authorUid)
                    .compose(LoadingTransformer.create())
                    .subscribe(new ProgressSubscriber<CommonResult>(context) {
                        @Override
                        protected void onSuccess(CommonResult result) {
                            onResult(result);
                        }

                        protected void onResult(CommonResult result) {
                            updateFollow(1);
                        }
                    }));
        }
    }

    private void toggleAgree() {
        if (iv_agree.getTag() == null) {
            return;
        }
        // Same pattern as toggleFollow, keyed on reportId with the "agree" type under
        // "house_report".
        if ((boolean) iv_agree.getTag()) {
            rxManager.add(ApiManager.getService().deleteDomainByType("agree", "house_report", reportId)
                    .compose(LoadingTransformer.create())
                    .subscribe(new ProgressSubscriber<CommonResult>(context) {
                        @Override
                        protected void onSuccess(CommonResult result) {
                            onResult(result);
                        }

                        protected void onResult(CommonResult result) {
                            updateAgree(0);
                        }
                    }));
        } else {
            rxManager.add(ApiManager.getService().postDomainType("agree", "house_report", reportId)
                    .compose(LoadingTransformer.create())
                    .subscribe(new ProgressSubscriber<CommonResult>(context) {
                        @Override
                        protected void onSuccess(CommonResult result) {
                            onResult(result);
                        }

                        protected void onResult(CommonResult result) {
                            updateAgree(1);
                        }
                    }));
        }
    }

    private void toggleCollection() {
        if (iv_collection.getTag() == null) {
            return;
        }
        // Same pattern again, using the "favorite" type. On success, the icon, the text and the
        // tag flip through updateCollection.
        if ((boolean) iv_collection.getTag()) {
            rxManager.add(ApiManager.getService().deleteDomainByType("favorite", "house_report", reportId)
                    .compose(LoadingTransformer.create())
                    .subscribe(new ProgressSubscriber<CommonResult>(context) {
                        @Override
                        protected void onSuccess(CommonResult result) {
                            onResult(result);
                        }

                        protected void onResult(CommonResult result) {
                            updateCollection(0);
                        }
                    }));
        } else {
            rxManager.add(ApiManager.getService().postDomainType("favorite", "house_report", reportId)
                    .compose(LoadingTransformer.create())
                    .subscribe(new ProgressSubscriber<CommonResult>(context) {
                        @Override
                        protected void onSuccess(CommonResult result) {
                            onResult(result);
                        }

                        protected void onResult(CommonResult result) {
                            updateCollection(1);
                        }
                    }));
        }
    }
}
