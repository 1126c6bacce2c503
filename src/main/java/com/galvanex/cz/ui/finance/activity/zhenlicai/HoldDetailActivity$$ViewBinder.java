/*
 * Wires the holding-detail screen's views onto the activity's fields and detaches them again. bind
 * looks up each required view by its id in the finder's source, casts it to the field's declared
 * type, and stores it on the target. The quoted description names the field, so a missing view
 * fails with a readable message. The action button is the only view that also gets a click
 * handler, which forwards to the target's onViewClicked. unbind clears the same fields so the
 * target stops referring to the views.
 */
package com.galvanex.cz.ui.finance.activity.zhenlicai;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galvanex.cz.R;

public class HoldDetailActivity$$ViewBinder<T extends HoldDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup here is required, so the layout must contain all fourteen ids or binding fails at
   * the first one absent; target is final because the click listener below captures it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.t_bar, "field 'tBar'");
    target.tBar = finder.castView(view, R.id.t_bar, "field 'tBar'");
    view = finder.findRequiredView(source, R.id.tv_hold_amount, "field 'tvHoldAmount'");
    target.tvHoldAmount = finder.castView(view, R.id.tv_hold_amount, "field 'tvHoldAmount'");
    view = finder.findRequiredView(source, R.id.tv_procedure_rates, "field 'tvProcedureRates'");
    target.tvProcedureRates = finder.castView(view, R.id.tv_procedure_rates, "field 'tvProcedureRates'");
    view = finder.findRequiredView(source, R.id.tv_yield_progress, "field 'tvYieldProgress'");
    target.tvYieldProgress = finder.castView(view, R.id.tv_yield_progress, "field 'tvYieldProgress'");
    view = finder.findRequiredView(source, R.id.tv_investment_amount_total, "field 'tvInvestmentAmountTotal'");
    target.tvInvestmentAmountTotal = finder.castView(view, R.id.tv_investment_amount_total, "field 'tvInvestmentAmountTotal'");
    view = finder.findRequiredView(source, R.id.tv_transferred_amount, "field 'tvTransferredAmount'");
    target.tvTransferredAmount = finder.castView(view, R.id.tv_transferred_amount, "field 'tvTransferredAmount'");
    view = finder.findRequiredView(source, R.id.tv_amount_returned, "field 'tvAmountReturned'");
    target.tvAmountReturned = finder.castView(view, R.id.tv_amount_returned, "field 'tvAmountReturned'");
    view = finder.findRequiredView(source, R.id.tv_yield_amount, "field 'tvYieldAmount'");
    target.tvYieldAmount = finder.castView(view, R.id.tv_yield_amount, "field 'tvYieldAmount'");
    view = finder.findRequiredView(source, R.id.tv_to_yield_amount, "field 'tvToYieldAmount'");
    target.tvToYieldAmount = finder.castView(view, R.id.tv_to_yield_amount, "field 'tvToYieldAmount'");
    view = finder.findRequiredView(source, R.id.tv_repayment_date, "field 'tvRepaymentDate'");
    target.tvRepaymentDate = finder.castView(view, R.id.tv_repayment_date, "field 'tvRepaymentDate'");
    view = finder.findRequiredView(source, R.id.tv_repayment_way, "field 'tvRepaymentWay'");
    target.tvRepaymentWay = finder.castView(view, R.id.tv_repayment_way, "field 'tvRepaymentWay'");
    view = finder.findRequiredView(source, R.id.tv_date_due, "field 'tvDateDue'");
    target.tvDateDue = finder.castView(view, R.id.tv_date_due, "field 'tvDateDue'");
    // The description names both the field and the method because this one view serves both
    // bindings.
    view = finder.findRequiredView(source, R.id.bt_immediately_deal, "field 'btImmediatelyDeal' and method 'onViewClicked'");
    target.btImmediatelyDeal = finder.castView(view, R.id.bt_immediately_deal, "field 'btImmediatelyDeal'");
    // ButterKnife's debouncing listener drops repeat clicks that arrive in quick succession, so a
    // rapid double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  /**
   * Nulls exactly the fields set in bind; the click listener stays attached to the button view
   * itself.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.tBar = null;
    target.tvHoldAmount = null;
    target.tvProcedureRates = null;
    target.tvYieldProgress = null;
    target.tvInvestmentAmountTotal = null;
    target.tvTransferredAmount = null;
    target.tvAmountReturned = null;
    target.tvYieldAmount = null;
    target.tvToYieldAmount = null;
    target.tvRepaymentDate = null;
    target.tvRepaymentWay = null;
    target.tvDateDue = null;
    target.btImmediatelyDeal = null;
  }
}
