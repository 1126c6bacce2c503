/*
 * Binds the topic detail screen's views into the activity's annotated fields and connects two
 * click handlers. bind() looks up each view in the source by its resource id and assigns it to the
 * matching field. It attaches debounced click listeners: the follow button calls onClick, and the
 * parent topic row calls onClickNoLogin. unbind() clears the field references but leaves the
 * listeners on the views.
 */
package com.galvanex.cz.ui.knowledge.topic;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galvanex.cz.R;

public class TopicDetailActivity$$ViewBinder<T extends TopicDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the quoted field description if the layout has no view with
        // this id, so every id here must exist in the bound layout.
        target.svContent = finder.castView(finder.findRequiredView(source, R.id.sv_content, "field 'svContent'"), R.id.sv_content, "field 'svContent'");
        target.t_bar = finder.castView(finder.findRequiredView(source, R.id.t_bar, "field 't_bar'"), R.id.t_bar, "field 't_bar'");
        target.tabs = finder.castView(finder.findRequiredView(source, R.id.tabs, "field 'tabs'"), R.id.tabs, "field 'tabs'");
        target.viewPager = finder.castView(finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'"), R.id.view_pager, "field 'viewPager'");
        target.iv_cover = finder.castView(finder.findRequiredView(source, R.id.iv_cover, "field 'iv_cover'"), R.id.iv_cover, "field 'iv_cover'");
        target.tv_name = finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'"), R.id.tv_name, "field 'tv_name'");
        target.tv_follow_count = finder.castView(finder.findRequiredView(source, R.id.tv_follow_count, "field 'tv_follow_count'"), R.id.tv_follow_count, "field 'tv_follow_count'");
        target.tv_content = finder.castView(finder.findRequiredView(source, R.id.tv_content, "field 'tv_content'"), R.id.tv_content, "field 'tv_content'");
        View view;
        // One lookup serves two purposes: it fills the bt_follow field and receives the click
        // listener, which is why the description names both the field and the method.
        view = finder.findRequiredView(source, R.id.bt_follow, "field 'bt_follow' and method 'onClick'");
        target.bt_follow = finder.castView(view, R.id.bt_follow, "field 'bt_follow'");
        // DebouncingOnClickListener drops a click that arrives right after another, so a fast
        // double tap does not send two follow requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.line_topic_list = finder.castView(finder.findRequiredView(source, R.id.line_topic_list, "field 'line_topic_list'"), R.id.line_topic_list, "field 'line_topic_list'");
        // rel_topic_list only gets a listener and is not stored in any field, which is why unbind
        // has nothing to clear for it.
        view = finder.findRequiredView(source, R.id.rel_topic_list, "method 'onClickNoLogin'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickNoLogin(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the fields are set to null here; the two click listeners set in bind stay on their
        // views.
        target.svContent = null;
        target.t_bar = null;
        target.tabs = null;
        target.viewPager = null;
        target.iv_cover = null;
        target.tv_name = null;
        target.tv_follow_count = null;
        target.tv_content = null;
        target.bt_follow = null;
        target.line_topic_list = null;
    }
}
