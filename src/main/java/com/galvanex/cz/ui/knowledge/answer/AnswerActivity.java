/*
 * Screen for answering questions. It shows four RecommendFragment pages, created with the
 * arguments 1 to 4, under tabs whose titles come from a string array resource. init sets up the
 * toolbar and pager, then subscribes to the "onlogin" and "onlogout" events through rxManager;
 * either event makes every page reload. The fragments list is built in initViewPager and read by
 * refreshFragments, and init runs the pager setup before registering those handlers.
 */
package com.galvanex.cz.ui.knowledge.answer;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import rx.functions.Action1;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ActivityUtil;
import com.galvanex.cz.R;
import com.galvanex.cz.entity.common.LoginResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 回答问题
 */

public class AnswerActivity extends BaseActivity {

    @Bind(R.id.t_bar)
    Toolbar t_bar;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tabs)
    TabLayout tabs;
    @Bind(R.id.view_pager)
    ViewPager viewPager;

    private List<Fragment> fragments;
    private List<String> titles;

    public static void start(BaseActivity activity) {
        activity.startActivity(AnswerActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_answer;
    }

    @Override
    public void init() {
        initToolbar();
        initViewPager();

        rxManager.on("onlogin", new Action1<LoginResult>() {
            @Override
            public void call(LoginResult result) {
                refreshFragments();
            }
        });
        rxManager.on("onlogout", new Action1<Object>() {
            @Override
            public void call(Object o) {
                refreshFragments();
            }
        });
    }

    /**
     * 登录，登出时回调. 刷新RecommendFragment
     */
    private void refreshFragments() {
        // All four pages are RecommendFragment, so the type check passes for each; a fragment of
        // any other type would be skipped.
        for(Fragment fragment : fragments){
            if(fragment instanceof RecommendFragment){
                ((RecommendFragment) fragment).reload();
            }
        }
    }

    private FragmentPagerAdapter pagerAdapter;

    private void initViewPager() {
        fragments = new ArrayList<>();
        fragments.add(RecommendFragment.newInstance(1));
        fragments.add(RecommendFragment.newInstance(2));
        fragments.add(RecommendFragment.newInstance(3));
        fragments.add(RecommendFragment.newInstance(4));

        titles = new ArrayList<>((Arrays.asList(getResources().getStringArray(R.array.answer_tabs_pay))));

        pagerAdapter = new com.jaydenxiao.common.base.BaseFragmentAdapter(getSupportFragmentManager(), fragments, titles);

        viewPager.setAdapter(pagerAdapter);
        // With four pages, a limit of 3 keeps every page alive: from page 0, pages 1 to 3 all lie
        // within three positions, so none is destroyed while swiping.
        viewPager.setOffscreenPageLimit(3);
        // The tabs are built from the adapter's pages, so this call must follow setAdapter.
        tabs.setupWithViewPager(viewPager);

    }

    private void initToolbar() {
        tv_title.setText(R.string.answer_question);

        t_bar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtil.finish(context);
            }
        });
    }
}
