/*
 * Finds each view that the subject detail screen needs by its id within the given source and casts
 * it into the matching field of the target. It also attaches debounced click listeners for the
 * follow button and the topic-list row, which forward to the target's handlers. The quoted strings
 * name the field or method in the error that is raised when a required view is absent. unbind
 * later clears the view fields once the screen no longer needs them.
 */
package com.galvanex.cz.ui.knowledge.topic;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galvanex.cz.R;

public class SubjectDetailActivity$$ViewBinder<T extends SubjectDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.sv_content, "field 'svContent'");
        target.svContent = finder.castView(view, R.id.sv_content, "field 'svContent'");
        view = finder.findRequiredView(source, R.id.t_bar, "field 'tBar'");
        target.tBar = finder.castView(view, R.id.t_bar, "field 'tBar'");
        view = finder.findRequiredView(source, R.id.iv_cover, "field 'ivCover'");
        target.ivCover = finder.castView(view, R.id.iv_cover, "field 'ivCover'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.tv_follow_count, "field 'tvFollowCount'");
        target.tvFollowCount = finder.castView(view, R.id.tv_follow_count, "field 'tvFollowCount'");
        view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
        target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
        view = finder.findRequiredView(source, R.id.tv_parent, "field 'tvParent'");
        target.tvParent = finder.castView(view, R.id.tv_parent, "field 'tvParent'");
        view = finder.findRequiredView(source, R.id.line_topic_list, "field 'lineTopicList'");
        target.lineTopicList = finder.castView(view, R.id.line_topic_list, "field 'lineTopicList'");
        view = finder.findRequiredView(source, R.id.irv, "field 'irv'");
        target.irv = finder.castView(view, R.id.irv, "field 'irv'");
        view = finder.findRequiredView(source, R.id.nsv, "field 'nsv'");
        target.nsv = finder.castView(view, R.id.nsv, "field 'nsv'");
        // The same view backs both a field and a click method, so the description names both for
        // whichever lookup fails.
        view = finder.findRequiredView(source, R.id.bt_follow, "field 'btFollow' and method 'onViewClicked'");
        target.btFollow = finder.castView(view, R.id.bt_follow, "field 'btFollow'");
        // The debouncing listener suppresses rapid repeat taps, so one burst of taps reaches
        // onViewClicked once and does not start several follow requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // rel_topic_list is looked up only to attach a listener and is never stored in a field, so
        // unbind has nothing of it to clear.
        view = finder.findRequiredView(source, R.id.rel_topic_list, "method 'onClickNoLogin'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickNoLogin(clickedView);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the stored view fields are nulled here; the click listeners set in bind stay
        // attached to their views.
        target.svContent = null;
        target.tBar = null;
        target.ivCover = null;
        target.tvName = null;
        target.tvFollowCount = null;
        target.tvContent = null;
        target.tvParent = null;
        target.lineTopicList = null;
        target.irv = null;
        target.nsv = null;
        target.btFollow = null;
    }
}
