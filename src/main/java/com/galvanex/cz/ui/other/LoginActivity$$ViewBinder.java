/*
 * Connects LoginActivity to its layout. bind looks up six views by id, casts them to the field
 * types and assigns them, then routes clicks on seven controls to the activity's single onClick,
 * which switches on the view id. unbind clears only the six fields; the click listeners stay
 * attached to their views.
 */
package com.galvanex.cz.ui.other;

import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galvanex.cz.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails with the quoted description if the id is missing from source,
   * so every id here must exist in the bound layout or binding stops at the first missing one.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.t_bar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.t_bar, "field 't_bar'"), R.id.t_bar, "field 't_bar'");
    target.tv_title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'");
    target.line_pwd = (View) finder.findRequiredView(source, R.id.line_pwd, "field 'line_pwd'");
    target.line_phone = (View) finder.findRequiredView(source, R.id.line_phone, "field 'line_phone'");
    target.et_phone = (AppCompatEditText) finder.castView((View) finder.findRequiredView(source, R.id.et_phone, "field 'et_phone'"), R.id.et_phone, "field 'et_phone'");
    target.et_pwd = (AppCompatEditText) finder.castView((View) finder.findRequiredView(source, R.id.et_pwd, "field 'et_pwd'"), R.id.et_pwd, "field 'et_pwd'");
    View view;
    view = finder.findRequiredView(source, R.id.tv_register, "method 'onClick'");
    // Wrapping in the debouncing listener drops a second tap that arrives before it re-enables
    // itself, so a quick double tap on bt_login or a social-login row triggers one onClick rather
    // than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_forget_pwd, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_login, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_protocol, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_wx_login, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_qq_login, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_sina_login, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * After this, any of the six fields read by LoginActivity is null, so callbacks that outlive the
   * view binding must not use them.
   */
  @Override public void unbind(T target) {
    target.t_bar = null;
    target.tv_title = null;
    target.line_pwd = null;
    target.line_phone = null;
    target.et_phone = null;
    target.et_pwd = null;
  }
}
