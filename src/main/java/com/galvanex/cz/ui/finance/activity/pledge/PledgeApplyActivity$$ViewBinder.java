/*
 * Wires the views of PledgeApplyActivity for ButterKnife. bind looks up each required view by id
 * and casts it into the matching field of the target. It also attaches one debounced click
 * listener to each clickable row and to the commit button, and all of them route to onViewClicked.
 * unbind clears the view fields afterwards. The ids, field names and method name here must stay in
 * step with the @Bind and @OnClick annotations on the activity, because each binding is written
 * out against them by hand.
 */
package com.galvanex.cz.ui.finance.activity.pledge;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galvanex.cz.R;

/**
 * Typed on T extends PledgeApplyActivity so that the package-level fields and onViewClicked can be
 * assigned and called directly, which requires this class to sit in the activity's package.
 */
public class PledgeApplyActivity$$ViewBinder<T extends PledgeApplyActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when an id is absent from source, and the quoted description names the
   * field or method in the message, so a layout lacking any of these ids fails at bind time rather
   * than later through a null field. castView checks the found view against the field's declared
   * type.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.t_bar, "field 'tBar'");
    target.tBar = finder.castView(view, R.id.t_bar, "field 'tBar'");
    view = finder.findRequiredView(source, R.id.iv_right_type, "field 'ivRightType'");
    target.ivRightType = finder.castView(view, R.id.iv_right_type, "field 'ivRightType'");
    view = finder.findRequiredView(source, R.id.iv_right_house_address, "field 'ivRightHouseAddress'");
    target.ivRightHouseAddress = finder.castView(view, R.id.iv_right_house_address, "field 'ivRightHouseAddress'");
    view = finder.findRequiredView(source, R.id.et_original_value, "field 'etOriginalValue'");
    target.etOriginalValue = finder.castView(view, R.id.et_original_value, "field 'etOriginalValue'");
    view = finder.findRequiredView(source, R.id.et_residue_loan_money, "field 'etResidueLoanMoney'");
    target.etResidueLoanMoney = finder.castView(view, R.id.et_residue_loan_money, "field 'etResidueLoanMoney'");
    view = finder.findRequiredView(source, R.id.et_current_value, "field 'etCurrentValue'");
    target.etCurrentValue = finder.castView(view, R.id.et_current_value, "field 'etCurrentValue'");
    view = finder.findRequiredView(source, R.id.tv_use_money_time, "field 'tvUseMoneyTime'");
    target.tvUseMoneyTime = finder.castView(view, R.id.tv_use_money_time, "field 'tvUseMoneyTime'");
    view = finder.findRequiredView(source, R.id.et_use_money_amount, "field 'etUseMoneyAmount'");
    target.etUseMoneyAmount = finder.castView(view, R.id.et_use_money_amount, "field 'etUseMoneyAmount'");
    view = finder.findRequiredView(source, R.id.tv_use_money_period, "field 'tvUseMoneyPeriod'");
    target.tvUseMoneyPeriod = finder.castView(view, R.id.tv_use_money_period, "field 'tvUseMoneyPeriod'");
    view = finder.findRequiredView(source, R.id.iv_right_repayment_power_explain, "field 'ivRightRepaymentPowerExplain'");
    target.ivRightRepaymentPowerExplain = finder.castView(view, R.id.iv_right_repayment_power_explain, "field 'ivRightRepaymentPowerExplain'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
    // Six views share one handler, and onViewClicked tells them apart by view.getId(). The
    // debouncing listener drops a click that arrives before its re-enable has run, which keeps a
    // quick double tap on commit from firing two submissions.
    view = finder.findRequiredView(source, R.id.rel_type, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_house_address, "method 'onViewClicked'");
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
    view = finder.findRequiredView(source, R.id.rel_repayment_power_explain, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_commit, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Only the twelve bound fields are nulled; the click listeners set in bind stay attached to
   * their views.
   */
  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.tBar = null;
    target.ivRightType = null;
    target.ivRightHouseAddress = null;
    target.etOriginalValue = null;
    target.etResidueLoanMoney = null;
    target.etCurrentValue = null;
    target.tvUseMoneyTime = null;
    target.etUseMoneyAmount = null;
    target.tvUseMoneyPeriod = null;
    target.ivRightRepaymentPowerExplain = null;
    target.etPhone = null;
  }
}
