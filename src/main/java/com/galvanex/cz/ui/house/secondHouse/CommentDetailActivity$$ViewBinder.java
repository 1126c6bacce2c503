/*
 * Binds CommentDetailActivity's twelve view fields from the inflated layout and routes the publish
 * view's clicks to onLogin. unbind sets the same twelve fields back to null. bind has to complete
 * before the activity uses any of these fields, including nsv and irvReply, which the reply list
 * setup depends on.
 */
package com.galvanex.cz.ui.house.secondHouse;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.aspsine.irecyclerview.IRecyclerView;
import com.galvanex.cz.R;

public class CommentDetailActivity$$ViewBinder<T extends CommentDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup uses findRequiredView, so a layout without any one of these ids stops bind with
    // an error that names the field given in the quoted string, instead of leaving that field null
    // for later code to trip over.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.t_bar, "field 'tBar'");
    target.tBar = finder.castView(view, R.id.t_bar, "field 'tBar'");
    view = finder.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar'");
    target.ivAvatar = finder.castView(view, R.id.iv_avatar, "field 'ivAvatar'");
    view = finder.findRequiredView(source, R.id.tv_nick, "field 'tvNick'");
    target.tvNick = finder.castView(view, R.id.tv_nick, "field 'tvNick'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.iv_agree, "field 'ivAgree'");
    target.ivAgree = finder.castView(view, R.id.iv_agree, "field 'ivAgree'");
    view = finder.findRequiredView(source, R.id.tv_agree_count, "field 'tvAgreeCount'");
    target.tvAgreeCount = finder.castView(view, R.id.tv_agree_count, "field 'tvAgreeCount'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.irv_reply, "field 'irvReply'");
    target.irvReply = finder.castView(view, R.id.irv_reply, "field 'irvReply'");
    view = finder.findRequiredView(source, R.id.tv_reply_count, "field 'tvReplyCount'");
    target.tvReplyCount = finder.castView(view, R.id.tv_reply_count, "field 'tvReplyCount'");
    view = finder.findRequiredView(source, R.id.et_content, "field 'et_content'");
    target.et_content = finder.castView(view, R.id.et_content, "field 'et_content'");
    // nsv is the scroll container whose scroll listener drives loading of later reply pages, so
    // this binding has to succeed before the reply list is set up.
    view = finder.findRequiredView(source, R.id.nsv, "field 'nsv'");
    target.nsv = finder.castView(view, R.id.nsv, "field 'nsv'");
    // tv_publish has no field on the target. Its view is looked up only so the debouncing click
    // listener can be attached, and that listener forwards each click to onLogin.
    view = finder.findRequiredView(source, R.id.tv_publish, "method 'onLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLogin(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.tBar = null;
    target.ivAvatar = null;
    target.tvNick = null;
    target.tvContent = null;
    target.ivAgree = null;
    target.tvAgreeCount = null;
    target.tvDate = null;
    target.irvReply = null;
    target.tvReplyCount = null;
    target.et_content = null;
    target.nsv = null;
  }
}
