/*
 * Base class for fragments. onCreateView inflates the layout, binds views, takes the host activity
 * as context, creates an RxManager and calls init. onDestroyView unbinds the views and clears the
 * RxManager. Both run once per view, so a fragment whose view is rebuilt runs init again with a
 * fresh RxManager.
 */
package com.jaydenxiao.common.base;

import com.jaydenxiao.common.rx.RxManager;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * Fragment 基类：加载 getLayoutId() 布局、绑定 View、准备 Context 和订阅管理，然后调用 init() 初始化
 */
public abstract class BaseFragment extends Fragment {
    protected Context context;
    protected RxManager rxManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        context = getActivity();
        rxManager = new RxManager();
        init();
        return view;
    }

    /**
     * 布局 id
     */
    protected abstract int getLayoutId();

    /**
     * 初始化
     */
    protected abstract void init();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        rxManager.clear();
    }
}
