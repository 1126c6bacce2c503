/*
 * Connects ShortTermApplyActivity to its layout. Nine views are looked up by id and cast into the
 * activity's fields, and seven clickable rows or buttons get listeners. All seven listeners call
 * the same onViewClicked(View), which then switches on the clicked view's id. bind must run before
 * the activity touches any of these fields. unbind sets the nine fields back to null while the
 * listeners stay attached to their views.
 */
package com.galvanex.cz.ui.finance.activity.shortTerm;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galvanex.cz.R;

public class ShortTermApplyActivity$$ViewBinder<T extends ShortTermApplyActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup uses findRequiredView, so a layout missing any of these ids fails here instead
    // of leaving a null field. The quoted text only names the field or method in that error.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.t_bar, "field 'tBar'");
    target.tBar = finder.castView(view, R.id.t_bar, "field 'tBar'");
    // The four image views are the row icons that the activity switches with ViewUtils.setOkIcon
    // once the matching edit screen reports back.
    view = finder.findRequiredView(source, R.id.iv_right_personal_natural, "field 'ivRightPersonalNatural'");
    target.ivRightPersonalNatural = finder.castView(view, R.id.iv_right_personal_natural, "field 'ivRightPersonalNatural'");
    view = finder.findRequiredView(source, R.id.tv_use_money_time, "field 'tvUseMoneyTime'");
    target.tvUseMoneyTime = finder.castView(view, R.id.tv_use_money_time, "field 'tvUseMoneyTime'");
    // The activity gives this edit text its DecimalInputFilter and reads the loan amount from it
    // during validation.
    view = finder.findRequiredView(source, R.id.et_use_money_amount, "field 'etUseMoneyAmount'");
    target.etUseMoneyAmount = finder.castView(view, R.id.et_use_money_amount, "field 'etUseMoneyAmount'");
    view = finder.findRequiredView(source, R.id.tv_use_money_period, "field 'tvUseMoneyPeriod'");
    target.tvUseMoneyPeriod = finder.castView(view, R.id.tv_use_money_period, "field 'tvUseMoneyPeriod'");
    view = finder.findRequiredView(source, R.id.iv_right_use, "field 'ivRightUse'");
    target.ivRightUse = finder.castView(view, R.id.iv_right_use, "field 'ivRightUse'");
    view = finder.findRequiredView(source, R.id.iv_right_repayment_power_explain, "field 'ivRightRepaymentPowerExplain'");
    target.ivRightRepaymentPowerExplain = finder.castView(view, R.id.iv_right_repayment_power_explain, "field 'ivRightRepaymentPowerExplain'");
    view = finder.findRequiredView(source, R.id.iv_right_other_desc, "field 'ivRightOtherDesc'");
    target.ivRightOtherDesc = finder.castView(view, R.id.iv_right_other_desc, "field 'ivRightOtherDesc'");
    // Each row listener passes the clicked view v, so the single handler can tell the rows apart
    // by getId(). The debouncing wrapper ignores clicks that arrive in quick succession.
    view = finder.findRequiredView(source, R.id.rel_personal_natural, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_use_money_time, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_use_money_period, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_use, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_repayment_power_explain, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_other_desc, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The commit button shares the same handler; validation and submission happen there, not in
    // the binder.
    view = finder.findRequiredView(source, R.id.bt_commit, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Only the field references are cleared; the seven listeners created in bind still hold target
   * for as long as their views live.
   */
  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.tBar = null;
    target.ivRightPersonalNatural = null;
    target.tvUseMoneyTime = null;
    target.etUseMoneyAmount = null;
    target.tvUseMoneyPeriod = null;
    target.ivRightUse = null;
    target.ivRightRepaymentPowerExplain = null;
    target.ivRightOtherDesc = null;
  }
}
