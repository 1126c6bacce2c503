/*
 * Binds the broker form's toolbar, title, four text inputs and company check icon to the target's
 * fields. It also routes clicks on the company row and the commit button to the target's single
 * onClick handler, which tells them apart by view id. unbind clears the seven stored fields; the
 * two clickable views are never stored.
 */
package com.galvanex.cz.ui.house.secondHouse;

import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galvanex.cz.R;

public class MyIsBrokerActivity$$ViewBinder<T extends MyIsBrokerActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.t_bar, "field 't_bar'");
    target.t_bar = finder.castView(view, R.id.t_bar, "field 't_bar'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'et_phone'");
    target.et_phone = finder.castView(view, R.id.et_phone, "field 'et_phone'");
    view = finder.findRequiredView(source, R.id.et_advantage, "field 'et_advantage'");
    target.et_advantage = finder.castView(view, R.id.et_advantage, "field 'et_advantage'");
    view = finder.findRequiredView(source, R.id.et_disadvantage, "field 'et_disadvantage'");
    target.et_disadvantage = finder.castView(view, R.id.et_disadvantage, "field 'et_disadvantage'");
    view = finder.findRequiredView(source, R.id.et_special_introduce, "field 'et_special_introduce'");
    target.et_special_introduce = finder.castView(view, R.id.et_special_introduce, "field 'et_special_introduce'");
    view = finder.findRequiredView(source, R.id.iv_right_company, "field 'iv_right_company'");
    target.iv_right_company = finder.castView(view, R.id.iv_right_company, "field 'iv_right_company'");
    // The company row is looked up only to attach a listener. It has no field, so the description
    // names just the method.
    view = finder.findRequiredView(source, R.id.rel_company, "method 'onClick'");
    // The clicked view is passed through, so onClick gets the view whose id is rel_company. The
    // debouncing base class drops a second click that arrives before the first is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // The commit button likewise has no field and forwards its view, so onClick sees the bt_commit
    // id.
    view = finder.findRequiredView(source, R.id.bt_commit, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only fields are cleared here; the two click listeners set in bind stay attached.
    target.t_bar = null;
    target.tv_title = null;
    target.et_phone = null;
    target.et_advantage = null;
    target.et_disadvantage = null;
    target.et_special_introduce = null;
    target.iv_right_company = null;
  }
}
