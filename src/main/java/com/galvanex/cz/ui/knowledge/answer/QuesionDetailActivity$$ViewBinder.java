/*
 * Connects the question detail activity to its layout: each required view is looked up by id, cast
 * into one of twelve fields on the target, and six views get click listeners that forward to
 * onClick or onClickNoLogin. bind must run before the activity reads those fields, and unbind
 * clears only the fields. The listeners stay on the views.
 */
package com.galvanex.cz.ui.knowledge.answer;

import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.aspsine.irecyclerview.IRecyclerView;
import com.galvanex.cz.R;

public class QuesionDetailActivity$$ViewBinder<T extends QuesionDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each step looks a view up in source by id and then casts it to the field's type. The quoted
   * text names the field or method in the error raised when the id is absent from the layout, so a
   * missing view fails here rather than later as a null field.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.t_bar, "field 't_bar'");
    target.t_bar = finder.castView(view, R.id.t_bar, "field 't_bar'");
    view = finder.findRequiredView(source, R.id.irv, "field 'irv'");
    target.irv = finder.castView(view, R.id.irv, "field 'irv'");
    view = finder.findRequiredView(source, R.id.sv_content, "field 'sv_content'");
    target.sv_content = finder.castView(view, R.id.sv_content, "field 'sv_content'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tv_content'");
    target.tv_content = finder.castView(view, R.id.tv_content, "field 'tv_content'");
    view = finder.findRequiredView(source, R.id.tv_follow_count, "field 'tv_follow_count'");
    target.tv_follow_count = finder.castView(view, R.id.tv_follow_count, "field 'tv_follow_count'");
    // The description names both a field and a method because this one view is stored in
    // tv_comment_num and also opens comments through onClickNoLogin.
    view = finder.findRequiredView(source, R.id.tv_comment_num, "field 'tv_comment_num' and method 'onClickNoLogin'");
    target.tv_comment_num = finder.castView(view, R.id.tv_comment_num, "field 'tv_comment_num'");
    // DebouncingOnClickListener drops a rapid repeat click before calling doClick, so a double tap
    // does not open the comment screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNoLogin(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_answer_count, "field 'tv_answer_count'");
    target.tv_answer_count = finder.castView(view, R.id.tv_answer_count, "field 'tv_answer_count'");
    // The follow and reward buttons share onClick with the invite and add-answer rows, and onClick
    // tells them apart by view id.
    view = finder.findRequiredView(source, R.id.bt_follow, "field 'bt_follow' and method 'onClick'");
    target.bt_follow = finder.castView(view, R.id.bt_follow, "field 'bt_follow'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_reward, "field 'bt_reward' and method 'onClick'");
    target.bt_reward = finder.castView(view, R.id.bt_reward, "field 'bt_reward'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.line_topic_list, "field 'line_topic_list'");
    target.line_topic_list = finder.castView(view, R.id.line_topic_list, "field 'line_topic_list'");
    view = finder.findRequiredView(source, R.id.spinner_sort, "field 'spinner_sort'");
    target.spinner_sort = finder.castView(view, R.id.spinner_sort, "field 'spinner_sort'");
    // These three views have no field on the target, so only a listener is attached and nothing
    // for them is cleared in unbind.
    view = finder.findRequiredView(source, R.id.line_invite_answer, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.line_add_answer, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_topic_list, "method 'onClickNoLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNoLogin(p0);
      }
    });
  }

  /**
   * Nulls each of the twelve bound fields so the activity no longer holds its views after
   * unbinding.
   */
  @Override
  public void unbind(T target) {
    target.t_bar = null;
    target.irv = null;
    target.sv_content = null;
    target.tv_title = null;
    target.tv_content = null;
    target.tv_follow_count = null;
    target.tv_comment_num = null;
    target.tv_answer_count = null;
    target.bt_follow = null;
    target.bt_reward = null;
    target.line_topic_list = null;
    target.spinner_sort = null;
  }
}
