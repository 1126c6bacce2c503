/*
 * Wires the activity's views into its fields and connects the pay button's clicks to its handler.
 * bind looks up each view by resource id through the finder, casts it to the field's declared type
 * and stores it on the target. unbind resets those same fields to null. bind needs the layout
 * already in place, since every lookup is required, and unbind drops the view references when the
 * target is torn down.
 */
package com.galvanex.cz.ui.my.myPoints;

import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galvanex.cz.R;
import com.galvanex.cz.views.MyRadioGroup;

/**
 * T is bounded by PointsRechargeActivity so bind can write that class's package-private view
 * fields directly.
 */
public class PointsRechargeActivity$$ViewBinder<T extends PointsRechargeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the id is absent, and the quoted
    // description names the field in that failure; castView likewise reports a view whose type
    // does not match the field.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.t_bar, "field 'tBar'");
    target.tBar = (Toolbar) finder.castView(view, R.id.t_bar, "field 'tBar'");
    view = finder.findRequiredView(source, R.id.rb_0, "field 'rb0'");
    target.rb0 = (RadioButton) finder.castView(view, R.id.rb_0, "field 'rb0'");
    view = finder.findRequiredView(source, R.id.rb_1, "field 'rb1'");
    target.rb1 = (RadioButton) finder.castView(view, R.id.rb_1, "field 'rb1'");
    view = finder.findRequiredView(source, R.id.rb_2, "field 'rb2'");
    target.rb2 = (RadioButton) finder.castView(view, R.id.rb_2, "field 'rb2'");
    view = finder.findRequiredView(source, R.id.rb_3, "field 'rb3'");
    target.rb3 = (RadioButton) finder.castView(view, R.id.rb_3, "field 'rb3'");
    view = finder.findRequiredView(source, R.id.rb_4, "field 'rb4'");
    target.rb4 = (RadioButton) finder.castView(view, R.id.rb_4, "field 'rb4'");
    view = finder.findRequiredView(source, R.id.rb_5, "field 'rb5'");
    target.rb5 = (RadioButton) finder.castView(view, R.id.rb_5, "field 'rb5'");
    view = finder.findRequiredView(source, R.id.rg_money, "field 'rgMoney'");
    target.rgMoney = (MyRadioGroup) finder.castView(view, R.id.rg_money, "field 'rgMoney'");
    view = finder.findRequiredView(source, R.id.et_money, "field 'etMoney'");
    target.etMoney = (AppCompatEditText) finder.castView(view, R.id.et_money, "field 'etMoney'");
    view = finder.findRequiredView(source, R.id.line_input_money, "field 'lineInputMoney'");
    target.lineInputMoney = (LinearLayout) finder.castView(view, R.id.line_input_money, "field 'lineInputMoney'");
    view = finder.findRequiredView(source, R.id.toggle_b, "field 'toggleB'");
    target.toggleB = (ToggleButton) finder.castView(view, R.id.toggle_b, "field 'toggleB'");
    view = finder.findRequiredView(source, R.id.tv_pay_amount, "field 'tvPayAmount'");
    target.tvPayAmount = (TextView) finder.castView(view, R.id.tv_pay_amount, "field 'tvPayAmount'");
    // The pay button is only looked up to attach a listener and is not stored, so unbind has
    // nothing to reset for it. The debouncing listener drops clicks that follow each other too
    // quickly, so a double tap does not run onViewClicked twice.
    view = finder.findRequiredView(source, R.id.bt_immediately_pay, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears the thirteen fields set in bind, in the same order.
    target.tvTitle = null;
    target.tBar = null;
    target.rb0 = null;
    target.rb1 = null;
    target.rb2 = null;
    target.rb3 = null;
    target.rb4 = null;
    target.rb5 = null;
    target.rgMoney = null;
    target.etMoney = null;
    target.lineInputMoney = null;
    target.toggleB = null;
    target.tvPayAmount = null;
  }
}
