/*
 * Shows one topic: its cover, name, description and follower count, a row of parent topic titles,
 * and four tabbed lists of content. The detail request runs asynchronously, while the tabs are
 * built at once from the intent's id and type. The request result fills the header, stores
 * followCount and parentIds, and stores a Boolean follow state on the follow button's tag.
 * toggleFollow reads that tag to choose between the follow and unfollow calls, and on success it
 * changes followCount locally by one and redraws the button. The parent row hands the stored
 * parentIds to TopicActivity.
 */
package com.galvanex.cz.ui.knowledge.topic;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.base.BaseFragmentAdapter;
import com.jaydenxiao.common.commonutils.ActivityUtil;
import com.jaydenxiao.common.commonutils.ImageLoaderUtils;
import com.jaydenxiao.common.commonutils.LogUtils;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.jaydenxiao.common.rx.LoadingTransformer;
import com.jaydenxiao.common.rx.ProgressSubscriber;
import com.galvanex.cz.R;
import com.galvanex.cz.api.ApiManager;
import com.galvanex.cz.app.AppApplication;
import com.galvanex.cz.entity.common.CommonResult;
import com.galvanex.cz.entity.konwledge.TopicDetailResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Describe:话题详情
 */
public class TopicDetailActivity extends BaseActivity implements View.OnClickListener {
    /**
     * These fields are package-private so the generated ViewBinder can assign them directly; they
     * are null until binding has run.
     */
    @Bind(R.id.sv_content)
    SearchView svContent;
    @Bind(R.id.t_bar)
    Toolbar t_bar;
    @Bind(R.id.tabs)
    TabLayout tabs;
    @Bind(R.id.view_pager)
    ViewPager viewPager;
    @Bind(R.id.iv_cover)
    ImageView iv_cover;
    @Bind(R.id.tv_name)
    TextView tv_name;
    @Bind(R.id.tv_follow_count)
    TextView tv_follow_count;
    @Bind(R.id.tv_content)
    TextView tv_content;
    @Bind(R.id.bt_follow)
    Button bt_follow;
    @Bind(R.id.line_topic_list)
    LinearLayout line_topic_list;
    /**
     * BaseFragmentAdapter matches each fragment to the title at the same index in titles, so the
     * two lists are built together in setupViewPager.
     */
    private FragmentPagerAdapter pagerAdapter;
    private List<String> titles;
    private List<Fragment> fragments;
    /**
     * Holds -1 when the intent has no "id" extra.
     */
    private int topicId;
    private int type;
    private String domain;
    /**
     * Seeded from the detail response, then moved by one after each successful follow or unfollow;
     * the server is not asked for it again.
     */
    private int followCount;//关注人数
    /**
     * Stays null until the detail request succeeds, so onClickNoLogin passes null if the row is
     * tapped before then.
     */
    private String parentIds;

    /**
     * The keys "id", "type" and "domain" must match the ones init reads back; a type of 5 selects
     * the paid tab set.
     */
    public static void start(BaseActivity baseActivity, int topicId, String domain, int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", topicId);
        bundle.putInt("type", type);
        bundle.putString("domain", domain);
        baseActivity.startActivity(TopicDetailActivity.class, bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_topic_detail;
    }

    private final String tag = "TopicDetailActivity===";

    @Override
    public void init() {
        LogUtils.logi(tag + "onCreate");
        setupToolbar();
        // A missing "type" extra defaults to 1, which is not 5, so the screen falls back to the
        // Other tab set.
        topicId = getIntent().getIntExtra("id", -1);
        type = getIntent().getIntExtra("type", 1);
        domain = getIntent().getStringExtra("domain");
        // Only starts the request; setupViewPager runs right after it and does not wait for the
        // response.
        loadTopicDetail();
        setupViewPager();
    }

    private void loadTopicDetail() {
        // Adding the subscription to rxManager ties the request to the activity's own subscription
        // manager.
        rxManager.add(ApiManager
                .getService()
                .getTopicDomainDetail(domain, topicId, ApiManager.cacheControl())
                .compose(LoadingTransformer.create(false))
                .subscribe(new ProgressSubscriber(true, context) {
                    @Override
                    protected void onSuccess(Object o) {
                        // The cast assumes getTopicDomainDetail emits a TopicDetailResult; any
                        // other type would throw a ClassCastException here.
                        handleResult((TopicDetailResult) o);
                    }

                    protected void handleResult(TopicDetailResult result) {
                        showTopicInfo(result.getData());
                        showParentTopics(result.getParent_list());
                    }
                }));
    }

    private void showTopicInfo(TopicDetailResult.DataBean dataBean) {
        ImageLoaderUtils.display(context, iv_cover, dataBean.getCover());
        tv_name.setText(dataBean.getName());
        // followCount must be set before updateFollowState, because that method builds the count
        // label from it.
        followCount = dataBean.getFollow_count();
        tv_content.setText(dataBean.getDescription());
        updateFollowState(dataBean.getIs_follow());
        parentIds=dataBean.getParent_ids();
    }

    private void showParentTopics(List<TopicDetailResult.Parent_List> list) {
        // A null parent list leaves the row empty. Each parent adds one inflated title view, so a
        // list of three parents shows three titles.
        if (list != null) {
            for (TopicDetailResult.Parent_List parent_list : list) {
                // The view is inflated with no parent, so any layout params on the root of
                // lay_topic_title are not applied until addView attaches it.
                View topic_item = LayoutInflater.from(context).inflate(R.layout.lay_topic_title, null);
                ((TextView) topic_item.findViewById(R.id.tv_topic)).setText(parent_list.getName());
                line_topic_list.addView(topic_item);
            }
        }
    }

    private void setupViewPager() {
        fragments = new ArrayList<>();
        // Type 5 builds the Pay fragments with the topic_tabs_pay titles; every other type builds
        // the Other fragments with topic_tabs_other. Either way there are four tabs.
        if (type == 5) {
            fragments.add(PayNewfragment.getInstance(topicId));
            fragments.add(PayRecommendFragment.getInstance(topicId));
            fragments.add(PayAllFragment.getInstance(topicId));
            fragments.add(PayHotFragment.getInstance(topicId));
            titles = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.topic_tabs_pay)));
        } else {//其它专区
            fragments.add(OtherNewFragment.newInstance(topicId));
            fragments.add(OtherRecommendFragment.newInstance(topicId));
            fragments.add(OtherAllFragment.newInstance(topicId));
            fragments.add(OtherCreditsFragment.newInstance(topicId));
            titles = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.topic_tabs_other)));
        }
        pagerAdapter = new BaseFragmentAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(pagerAdapter);
        // With four pages, a limit of 3 keeps every tab's fragment alive while the user switches
        // tabs.
        viewPager.setOffscreenPageLimit(3);
        // Tab labels come from the adapter's page titles, so the adapter must be set on the pager
        // before this call.
        tabs.setupWithViewPager(viewPager);
    }


    private void setupToolbar() {
        t_bar.inflateMenu(R.menu.topic_detail);
        t_bar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The SearchView is passed along with the context when the activity finishes.
                ActivityUtil.finish(context, svContent);
            }
        });
        t_bar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.share:
                        ToastUitl.showShort("share");
                        break;
                }
                // Returning true consumes every menu item, including ids that no case handles.
                return true;
            }
        });
    }

    /**
     * 更新关注状态
     *
     * @param state 0:未关注,1:已关注
     */
    private void updateFollowState(int state) {
        // Only 0 counts as not followed; any other value, such as 2, is shown as followed.
        if (state == 0) {//未关注
            bt_follow.setText(R.string.unFollowed);
            // The Boolean tag is the follow state that toggleFollow reads, and it stays null until
            // the first detail response arrives.
            bt_follow.setTag(false);
        } else {
            bt_follow.setText(R.string.followed);
            bt_follow.setTag(true);
        }
        // For example, followCount 12 produces "12" followed by the space_0 and person_follow
        // strings.
        tv_follow_count.setText(followCount + getString(R.string.space_0) + getString(R.string.person_follow));
    }

    @OnClick({R.id.bt_follow})
    @Override
    public void onClick(View v) {
        // When requireLogin returns true, the click stops here and no follow request is sent.
        if (AppApplication.getInstance().requireLogin(context)) {
            return;
        } else {
            switch (v.getId()) {
                case R.id.bt_follow:
                    toggleFollow();
                    break;
            }
        }
    }

    @OnClick({R.id.rel_topic_list})
    public void onClickNoLogin(View v) {
        switch (v.getId()) {
            case R.id.rel_topic_list:
                TopicActivity.startWithContent(context,parentIds);
                break;
        }
    }

    private void toggleFollow() {
        // A null tag means the detail has not loaded yet, so the click does nothing.
        if (bt_follow.getTag() == null) {
            return;
        }
        // A true tag sends the unfollow call, and a false tag sends the follow call.
        if ((boolean) bt_follow.getTag()) {//已关注则取消关注
            rxManager.add(ApiManager
                    .getService()
                    .deleteDomainByType("follow", "topic", topicId)
                    .compose(LoadingTransformer.create())
                    .subscribe(new ProgressSubscriber(context) {
                        @Override
                        protected void onSuccess(Object o) {
                            handleResult((CommonResult) o);
                        }

                        protected void handleResult(CommonResult result) {
                            // The count changes only after the server call succeeds. For example,
                            // 12 with the topic followed becomes 11, and the button then reads
                            // unFollowed.
                            followCount = followCount - 1;
                            updateFollowState(0);
                        }
                    }));
        } else {
            rxManager.add(ApiManager
                    .getService()
                    .postDomainType("follow", "topic", topicId)
                    .compose(LoadingTransformer.create())
                    .subscribe(new ProgressSubscriber(context) {
                        @Override
                        protected void onSuccess(Object o) {
                            handleResult((CommonResult) o);
                        }

                        protected void handleResult(CommonResult result) {
                            followCount = followCount + 1;
                            updateFollowState(1);
                        }
                    }));
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        LogUtils.logi(tag + "onStart");
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.logi("TopicDetailActivity===onResume");
    }
}
