/*
 * Shows one residential plot, whose id comes from the launching intent. The screen loads the plot
 * detail and a short list of consultation answers from the server, then fills the banner, the
 * counts and the follow button. Login and logout events reload both requests, and a consultation
 * commit event reloads only the answer list. Clicks split into two groups: actions open to
 * everyone (back, share, the answer list) and actions that need login (follow, feedback, owner
 * claim, asking a question). The follow state is kept as a Boolean tag on the follow icon:
 * updateFollowState writes it and toggleFollow reads it to choose between unfollowing and
 * following.
 */
package com.galvanex.cz.ui.house.secondHouse;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import rx.functions.Action1;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.universaladapter.AdapterViewHolder;
import com.aspsine.irecyclerview.universaladapter.recyclerview.ItemAdapter;
import com.jaydenxiao.common.rx.LoadingTransformer;
import com.jaydenxiao.common.rx.ProgressSubscriber;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ActivityUtil;
import com.jaydenxiao.common.commonutils.BannerImageLoader;
import com.jaydenxiao.common.commonutils.DialogHelp;
import com.galvanex.cz.R;
import com.galvanex.cz.api.ApiManager;
import com.galvanex.cz.app.AppApplication;
import com.galvanex.cz.entity.common.CommonListResult;
import com.galvanex.cz.entity.common.CommonResult;
import com.galvanex.cz.entity.common.LoginResult;
import com.galvanex.cz.entity.house.PlotDetailResult;
import com.galvanex.cz.entity.konwledge.AnswerItems;
import com.galvanex.cz.ui.house.rentHouse.BaseShareActivity;
import com.galvanex.cz.ui.my.myData.OwnerIdentificationListActivity;
import com.galvanex.cz.ui.my.myHouse.PublishHouseActivity;
import com.galvanex.cz.util.ShareHelper;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.Arrays;
import java.util.List;

public class PlotDetailActivity extends BaseShareActivity implements OnBannerListener {

    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.iv_share)
    ImageView ivShare;
    @Bind(R.id.banner)
    Banner banner;
    /**
     * Holds -1 when the launch extra is missing. It is passed to every request and to every screen
     * opened from here.
     */
    private int plotId;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_second_count)
    TextView tvSecondCount;
    @Bind(R.id.tv_rent_count)
    TextView tvRentCount;
    @Bind(R.id.tv_historical_trade_count)
    TextView tvHistoricalTradeCount;
    @Bind(R.id.rel_integral_consultation)
    RelativeLayout relIntegralConsultation;
    @Bind(R.id.irv_integral_consultation)
    IRecyclerView irvIntegralConsultation;
    @Bind(R.id.tv_busitrict_name)
    TextView tvBusitrictName;
    @Bind(R.id.tv_integral_consultation)
    TextView tvIntegralConsultation;
    @Bind(R.id.iv_follow)
    ImageView ivFollow;
    @Bind(R.id.tv_follow)
    TextView tvFollow;
    @Bind(R.id.line_follow)
    LinearLayout lineFollow;
    @Bind(R.id.line_feedback)
    LinearLayout lineFeedback;
    @Bind(R.id.line_owner)
    LinearLayout lineOwner;
    @Bind(R.id.line_integral_consultation)
    LinearLayout lineIntegralConsultation;
    @Bind(R.id.tv_follow_count)
    TextView tvFollowCount;
    /**
     * Built on the first owner row tap and then reused, so the option list and listener are
     * created once.
     */
    private AlertDialog ownerDialog;


    /**
     * Created in initRecycler before any request starts, because the answer list callback calls
     * replaceAll on it.
     */
    private ItemAdapter<AnswerItems> adapter;
    /**
     * Cover image taken from the last plot detail load and handed to the share call. It stays null
     * until a load succeeds with data.
     */
    private String cover;

    @Override
    public int getLayoutId() {
        return R.layout.act_plot_detail;
    }

    /**
     * init() reads the id under the "id" key, so callers must go through this method.
     */
    public static void start(BaseActivity activity, int id) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        activity.startActivity(PlotDetailActivity.class, bundle);
    }

    @Override
    public void init() {
        // -1 is the fallback when the "id" extra is absent.
        plotId = getIntent().getIntExtra("id", -1);
        // The adapter has to exist before refreshData fires the requests whose callbacks fill it.
        initRecycler();
        refreshData();
        // A login or logout re-fetches both the detail and the answer list, so the screen reflects
        // the new session.
        rxManager.on("onlogin", new Action1<LoginResult>() {
            @Override
            public void call(LoginResult result) {
                refreshData();
            }
        });
        rxManager.on("onlogout", new Action1<Object>() {
            @Override
            public void call(Object result) {
                refreshData();
            }
        });
        // A submitted consultation only changes the answer list, so the plot detail is not
        // reloaded.
        rxManager.on("integralConsultationCommit", new Action1<Void>() {
            @Override
            public void call(Void vo) {
                loadCommunityList();
            }
        });
    }

    /**
     * Fires two independent requests, and their replies can arrive in either order. Each callback
     * updates only its own views.
     */
    private void refreshData() {
        loadPlotDetail();
        loadCommunityList();
    }

    private void loadCommunityList() {
        // Asks for the "community" answer list of this plot with the fixed arguments 1 and 3. The
        // subscription is added to rxManager alongside the screen's other requests.
        rxManager.add(ApiManager.getService().getAnswerList("community", plotId, 1, 3
                , null, ApiManager.cacheControl())
                .compose(LoadingTransformer.create(false))
                .subscribe(new ProgressSubscriber(true, context) {
                    @Override
                    protected void onSuccess(Object o) {
                        // onSuccess receives Object, so the result is cast to the list type this
                        // request returns.
                        handleResult((CommonListResult<AnswerItems>) o);
                    }

                    protected void handleResult(CommonListResult<AnswerItems> result) {
                        // replaceAll swaps in the new items, so reloads after login or a commit
                        // never stack duplicates.
                        adapter.replaceAll(result.getItems());
                    }
                }));
    }

    private void loadPlotDetail() {
        rxManager.add(ApiManager.getService().getPlotDetail(plotId, ApiManager.cacheControl())
                .compose(LoadingTransformer.create(false))
                .subscribe(new ProgressSubscriber(true, context) {
                    @Override
                    protected void onSuccess(Object o) {
                        handleResult((PlotDetailResult) o);
                    }

                    protected void handleResult(PlotDetailResult result) {
                        // Pictures arrive as one pipe-separated string. The pipe is escaped
                        // because split takes a regex, and a bare "|" would split between every
                        // character. For example, "a.jpg|b.jpg" becomes [a.jpg, b.jpg]. With no
                        // data or no pics the banner keeps its old images.
                        if (result.getData() != null && result.getData().getPics() != null)
                            setBannerImages(Arrays.asList(result.getData().getPics().split("\\|")));
                        // Called even when getData() is null, because bindPlotData checks for null
                        // itself.
                        bindPlotData(result.getData());
                    }
                }));
    }

    /**
     * Does nothing for null data, so a reply without data leaves the previous texts, follow state
     * and cover in place.
     */
    private void bindPlotData(PlotDetailResult.DataBean data) {
        if (data != null) {
            tvTitle.setText(data.getName());
            tvBusitrictName.setText(data.getBusitrict_name());
            // Builds text such as total + 12 + person_follow from string resources around the raw
            // count.
            tvFollowCount.setText(getString(R.string.total) + data.getFollow_count() + getString(R.string.person_follow));
            tvSecondCount.setText(data.getHouse_second_count() + getString(R.string.suite));
            tvRentCount.setText(data.getHouse_rent_count() + getString(R.string.suite));
            tvHistoricalTradeCount.setText(data.getDeal_count() + getString(R.string.suite));
            // This is the first place the follow tag gets set, so follow taps work only after one
            // successful detail load.
            updateFollowState(data.getIs_follow());
            cover = data.getCover();
        }
    }


    /**
     * Each row shows the answerer's avatar, nickname and the answer title. Auto-measure lets the
     * list size itself to its items, and turning off nested scrolling stops the list from handling
     * scroll gestures itself.
     */
    private void initRecycler() {
        adapter = new ItemAdapter<AnswerItems>(context, R.layout.adapter_integral_consultation) {
            @Override
            public void convert(AdapterViewHolder holder, AnswerItems item) {
                holder.setAvatarUrl(R.id.iv_avatar, item.getUser_avatar());
                holder.setText(R.id.tv_nick, item.getUser_nickname());
                holder.setText(R.id.tv_title, item.getTitle());
            }
        };
        irvIntegralConsultation.setAdapter(adapter);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        irvIntegralConsultation.setLayoutManager(manager);
        irvIntegralConsultation.setNestedScrollingEnabled(false);
    }

    /**
     * Called on every detail load; start() rebuilds the banner with the new image list, the loader
     * and this activity as tap listener.
     */
    private void setBannerImages(List<String> images) {

        banner.setImages(images)
                .setImageLoader(new BannerImageLoader())
                .setOnBannerListener(this)
                .start();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Auto-play runs only between onStart and onStop, so the banner does not cycle while the
        // screen is hidden.
        banner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        //结束轮播
        banner.stopAutoPlay();
    }

    @Override
    public void OnBannerClick(int position) {


    }

    /**
     * These three actions skip the login check that onViewClicked does.
     */
    @OnClick({R.id.iv_back, R.id.iv_share, R.id.rel_integral_consultation})
    public void onNoLogin(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                ActivityUtil.finish(context);
                break;
            case R.id.iv_share:
                requestStorage();
                break;

            case R.id.rel_integral_consultation:
                IntegralConsultationListActivity.start(context, plotId);
                break;
        }
    }

    /**
     * 0 means not followed and any other value means followed. The text, the icon and the Boolean
     * tag are updated together so toggleFollow reads the same state the user sees.
     */
    private void updateFollowState(int follow) {
        if (follow == 0) {
            tvFollow.setText(R.string.follow);
            ivFollow.setImageResource(R.mipmap.atttent);
            ivFollow.setTag(false);

        } else {
            tvFollow.setText(R.string.followed);
            ivFollow.setImageResource(R.mipmap.attent_focus);
            ivFollow.setTag(true);
        }
    }

    @OnClick({R.id.line_follow, R.id.line_feedback, R.id.line_owner, R.id.line_integral_consultation})
    public void onViewClicked(View view) {
        // requireLogin returning true ends the click here, so none of the four actions below runs.
        if (AppApplication.getInstance().requireLogin(context))
            return;
        switch (view.getId()) {
            case R.id.line_follow:
                toggleFollow();
                break;
            case R.id.line_feedback:
                // "community" is the same type key used by the answer list and the follow
                // requests.
                FeedBackActivity.start(context, plotId, "community");
                break;
            case R.id.line_owner:
                showOwnerDialog();
                break;
            case R.id.line_integral_consultation:
                IntegralConsultationActivity.start(context, plotId);
                break;
            default:
                break;
        }
    }

    /**
     * Option 0 and option 1 open PublishHouseActivity with 0 or 1, and option 2 opens owner
     * identification for this plot. Any later option in the array does nothing.
     */
    private void showOwnerDialog() {
        if (ownerDialog == null) {
            ownerDialog = DialogHelp.getSelectDialog(context, getResources().getStringArray(R.array.my_is_owner)
                    , new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            switch (which) {
                                case 0:
                                    PublishHouseActivity.start(context, 0);
                                    break;
                                case 1:
                                    PublishHouseActivity.start(context, 1);
                                    break;
                                case 2:
                                    // The title is read when the option is tapped, so it is
                                    // whatever the last detail load wrote.
                                    OwnerIdentificationListActivity.start(context, plotId, tvTitle.getText().toString());
                                    break;

                            }
                        }
                    }).create();
        }
        ownerDialog.show();
    }

    /**
     * The state flips only in onSuccess after the server answers, so a failed request leaves the icon
     * and tag unchanged.
     */
    private void toggleFollow() {
        // The tag is still null before the first detail load binds the follow state, and a tap at
        // that point does nothing.
        if (ivFollow.getTag() == null) return;
        boolean ifFollow = (boolean) ivFollow.getTag();
        if (ifFollow) {
            // Already followed, so this deletes the follow record, and only a successful reply
            // switches the view to 0.
            rxManager.add(ApiManager.getService().deleteDomainByType("follow", "community", plotId)
                    .compose(LoadingTransformer.create())
                    .subscribe(new ProgressSubscriber(context) {
                        @Override
                        protected void onSuccess(Object o) {
                            handleResult((CommonResult) o);
                        }

                        protected void handleResult(CommonResult result) {
                            updateFollowState(0);
                        }
                    }));
        } else {
            // Not followed yet, so this posts a follow record and switches the view to followed on
            // success.
            rxManager.add(ApiManager.getService().postDomainType("follow", "community", plotId)
                    .compose(LoadingTransformer.create())
                    .subscribe(new ProgressSubscriber(context) {
                        @Override
                        protected void onSuccess(Object o) {
                            handleResult((CommonResult) o);
                        }

                        protected void handleResult(CommonResult result) {
                            updateFollowState(1);
                        }
                    }));
        }
    }

    @Override
    protected void performStorageAction() {
        // The inherited helper is created on first share and reused after that. The title and
        // cover come from the last detail load.
        if (shareHelper == null) shareHelper = new ShareHelper(context);
        shareHelper.share(tvTitle.getText().toString(), "666", cover, "http://www.baidu.com");
    }
}
