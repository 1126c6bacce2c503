/*
 * Connects AnswerDetailActivity to the views of its layout and to its click handlers. bind looks
 * up each view by id in source through the Finder, casts it to the field's type and stores it on
 * the target. Clickable views get a DebouncingOnClickListener that forwards to target.onClick(v),
 * or to onViewClicked() for rel_comment. unbind clears the sixteen view fields again.
 */
package com.galvanex.cz.ui.knowledge.answer;

import android.view.View;

import butterknife.ButterKnife;

import com.galvanex.cz.R;

public class AnswerDetailActivity$$ViewBinder<T extends AnswerDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so a layout lacking any of these ids stops binding with an
   * error that quotes the description string. castView likewise fails, naming the field, when the
   * view's class does not match the field type. The final target is captured by the listener
   * classes below.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_comment_total, "field 'tvCommentTotal'");
    target.tvCommentTotal = finder.castView(view, R.id.tv_comment_total, "field 'tvCommentTotal'");
    view = finder.findRequiredView(source, R.id.t_bar, "field 't_bar'");
    target.t_bar = finder.castView(view, R.id.t_bar, "field 't_bar'");
    view = finder.findRequiredView(source, R.id.sv_content, "field 'sv_content'");
    target.sv_content = finder.castView(view, R.id.sv_content, "field 'sv_content'");
    view = finder.findRequiredView(source, R.id.tv_question_name, "field 'tv_question_name'");
    target.tv_question_name = finder.castView(view, R.id.tv_question_name, "field 'tv_question_name'");
    view = finder.findRequiredView(source, R.id.iv_avatar, "field 'iv_avatar'");
    target.iv_avatar = finder.castView(view, R.id.iv_avatar, "field 'iv_avatar'");
    view = finder.findRequiredView(source, R.id.tv_nick, "field 'tv_nick'");
    target.tv_nick = finder.castView(view, R.id.tv_nick, "field 'tv_nick'");
    view = finder.findRequiredView(source, R.id.tv_user_intro, "field 'tv_user_intro'");
    target.tv_user_intro = finder.castView(view, R.id.tv_user_intro, "field 'tv_user_intro'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tv_content'");
    target.tv_content = finder.castView(view, R.id.tv_content, "field 'tv_content'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tv_date'");
    target.tv_date = finder.castView(view, R.id.tv_date, "field 'tv_date'");
    view = finder.findRequiredView(source, R.id.tv_version, "field 'tv_version'");
    target.tv_version = finder.castView(view, R.id.tv_version, "field 'tv_version'");
    // bt_follow is both stored and made clickable, which is why its description names the field
    // and the method. The debouncing listener passes on one click and ignores further clicks until
    // the main thread re-enables it after that one.
    view = finder.findRequiredView(source, R.id.bt_follow, "field 'bt_follow' and method 'onClick'");
    target.bt_follow = finder.castView(view, R.id.bt_follow, "field 'bt_follow'");
    ((View) view).setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
          View v
      ) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_agree, "field 'iv_agree'");
    target.iv_agree = finder.castView(view, R.id.iv_agree, "field 'iv_agree'");
    view = finder.findRequiredView(source, R.id.tv_agree, "field 'tv_agree'");
    target.tv_agree = finder.castView(view, R.id.tv_agree, "field 'tv_agree'");
    view = finder.findRequiredView(source, R.id.iv_collection, "field 'iv_collection'");
    target.iv_collection = finder.castView(view, R.id.iv_collection, "field 'iv_collection'");
    view = finder.findRequiredView(source, R.id.tv_collection, "field 'tv_collection'");
    target.tv_collection = finder.castView(view, R.id.tv_collection, "field 'tv_collection'");
    view = finder.findRequiredView(source, R.id.irv, "field 'irv'");
    target.irv = finder.castView(view, R.id.irv, "field 'irv'");
    // line_agree, line_collection, line_give_a_reward and line_feedback have no field. They are
    // looked up only to attach listeners, and they all share target.onClick, which tells them
    // apart by view id.
    view = finder.findRequiredView(source, R.id.line_agree, "method 'onClick'");
    ((View) view).setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
          View v
      ) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.line_collection, "method 'onClick'");
    ((View) view).setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
          View v
      ) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.line_give_a_reward, "method 'onClick'");
    ((View) view).setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
          View v
      ) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.line_feedback, "method 'onClick'");
    ((View) view).setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
          View v
      ) {
        target.onClick(v);
      }
    });
    // rel_comment calls the no-argument onViewClicked instead, so the clicked view is not passed
    // on.
    view = finder.findRequiredView(source, R.id.rel_comment, "method 'onViewClicked'");
    ((View) view).setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
          View v
      ) {
        target.onViewClicked();
      }
    });
  }

  /**
   * Drops the target's references to the sixteen views bound above; the click listeners stay
   * attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.tvCommentTotal = null;
    target.t_bar = null;
    target.sv_content = null;
    target.tv_question_name = null;
    target.iv_avatar = null;
    target.tv_nick = null;
    target.tv_user_intro = null;
    target.tv_content = null;
    target.tv_date = null;
    target.tv_version = null;
    target.bt_follow = null;
    target.iv_agree = null;
    target.tv_agree = null;
    target.iv_collection = null;
    target.tv_collection = null;
    target.irv = null;
  }
}
