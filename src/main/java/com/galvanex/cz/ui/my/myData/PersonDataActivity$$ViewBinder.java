/*
 * Binds the person-data screen's views to the activity's fields and wires four clickable rows to
 * its shared click handler. bind looks up every required view in the source, casts it to the
 * field's declared type and assigns it. It then gives each clickable row a debouncing listener
 * that forwards the clicked view to onViewClicked. unbind clears only the field references. The
 * rows are never stored, so their listeners stay attached to the views.
 */
package com.galvanex.cz.ui.my.myData;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galvanex.cz.R;

public class PersonDataActivity$$ViewBinder<T extends PersonDataActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The last argument of each lookup is the description ButterKnife puts into its error message. A
   * missing id or a view of the wrong type makes bind fail with that message before the activity
   * can use the field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each field takes two steps: findRequiredView throws if the id is absent from the source, and
    // castView converts the View to the field's type, such as TextView for tvTitle.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.t_bar, "field 'tBar'");
    target.tBar = finder.castView(view, R.id.t_bar, "field 'tBar'");
    view = finder.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar'");
    target.ivAvatar = finder.castView(view, R.id.iv_avatar, "field 'ivAvatar'");
    view = finder.findRequiredView(source, R.id.tv_nick, "field 'tvNick'");
    target.tvNick = finder.castView(view, R.id.tv_nick, "field 'tvNick'");
    view = finder.findRequiredView(source, R.id.tv_phone_num, "field 'tvPhoneNum'");
    target.tvPhoneNum = finder.castView(view, R.id.tv_phone_num, "field 'tvPhoneNum'");
    view = finder.findRequiredView(source, R.id.tv_email, "field 'tvEmail'");
    target.tvEmail = finder.castView(view, R.id.tv_email, "field 'tvEmail'");
    view = finder.findRequiredView(source, R.id.iv_id_photo, "field 'ivIdPhoto'");
    target.ivIdPhoto = finder.castView(view, R.id.iv_id_photo, "field 'ivIdPhoto'");
    view = finder.findRequiredView(source, R.id.tv_certification, "field 'tvCertification'");
    target.tvCertification = finder.castView(view, R.id.tv_certification, "field 'tvCertification'");
    view = finder.findRequiredView(source, R.id.iv_right_phone_num_, "field 'iv_right_phone_num_'");
    target.iv_right_phone_num_ = finder.castView(view, R.id.iv_right_phone_num_, "field 'iv_right_phone_num_'");
    // The four rows share onViewClicked, which tells them apart by view id. Their views are looked
    // up only to attach listeners and are not kept on the target.
    view = finder.findRequiredView(source, R.id.rel_phone, "method 'onViewClicked'");
    // ButterKnife's DebouncingOnClickListener drops a click that arrives while a previous click is
    // still being dispatched, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_email, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_certification, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_bank_card, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Only the nine bound fields are nulled, so the activity no longer holds view references. The
   * click listeners set in bind are left on the row views.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.tBar = null;
    target.ivAvatar = null;
    target.tvNick = null;
    target.tvPhoneNum = null;
    target.tvEmail = null;
    target.ivIdPhoto = null;
    target.tvCertification = null;
    target.iv_right_phone_num_ = null;
  }
}
