/*
 * Wires the detail screen's views and click handling into an AssignmentDetailActivity. bind looks
 * up each required view in source and casts it into the matching target field. It also attaches
 * click listeners that all forward to target.onViewClicked, which tells the views apart by id.
 * unbind clears the same fields again, so the target stops holding the views. Fourteen fields are
 * filled. The buy button is both a field and a click source, while the project status, investment
 * record and FAQ rows only get listeners and have no field.
 */
package com.galvanex.cz.ui.finance.activity.zhenlicai;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galvanex.cz.R;

public class AssignmentDetailActivity$$ViewBinder<T extends AssignmentDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the layout lacks the id, so renaming
    // a field or id in the activity means changing the id and the text here as well; castView then
    // casts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.t_bar, "field 'tBar'");
    target.tBar = finder.castView(view, R.id.t_bar, "field 'tBar'");
    view = finder.findRequiredView(source, R.id.tv_balance_money, "field 'tvBalanceMoney'");
    target.tvBalanceMoney = finder.castView(view, R.id.tv_balance_money, "field 'tvBalanceMoney'");
    view = finder.findRequiredView(source, R.id.tv_expected_annual, "field 'tvExpectedAnnual'");
    target.tvExpectedAnnual = finder.castView(view, R.id.tv_expected_annual, "field 'tvExpectedAnnual'");
    view = finder.findRequiredView(source, R.id.tv_residual_maturity, "field 'tvResidualMaturity'");
    target.tvResidualMaturity = finder.castView(view, R.id.tv_residual_maturity, "field 'tvResidualMaturity'");
    view = finder.findRequiredView(source, R.id.tv_transfer_amount_total, "field 'tvTransferAmountTotal'");
    target.tvTransferAmountTotal = finder.castView(view, R.id.tv_transfer_amount_total, "field 'tvTransferAmountTotal'");
    view = finder.findRequiredView(source, R.id.tv_to_yield_amount, "field 'tvToYieldAmount'");
    target.tvToYieldAmount = finder.castView(view, R.id.tv_to_yield_amount, "field 'tvToYieldAmount'");
    view = finder.findRequiredView(source, R.id.tv_repayment_date, "field 'tvRepaymentDate'");
    target.tvRepaymentDate = finder.castView(view, R.id.tv_repayment_date, "field 'tvRepaymentDate'");
    view = finder.findRequiredView(source, R.id.tv_repayment_way, "field 'tvRepaymentWay'");
    target.tvRepaymentWay = finder.castView(view, R.id.tv_repayment_way, "field 'tvRepaymentWay'");
    view = finder.findRequiredView(source, R.id.tv_date_due, "field 'tvDateDue'");
    target.tvDateDue = finder.castView(view, R.id.tv_date_due, "field 'tvDateDue'");
    view = finder.findRequiredView(source, R.id.id_card, "field 'idCard'");
    target.idCard = finder.castView(view, R.id.id_card, "field 'idCard'");
    view = finder.findRequiredView(source, R.id.house_certificate, "field 'houseCertificate'");
    target.houseCertificate = finder.castView(view, R.id.house_certificate, "field 'houseCertificate'");
    view = finder.findRequiredView(source, R.id.loan_contract, "field 'loanContract'");
    target.loanContract = finder.castView(view, R.id.loan_contract, "field 'loanContract'");
    // The description names both the field and the handler because this one view fills the field
    // and also receives a click listener.
    view = finder.findRequiredView(source, R.id.bt_immediately_deal, "field 'btImmediatelyDeal' and method 'onViewClicked'");
    target.btImmediatelyDeal = finder.castView(view, R.id.bt_immediately_deal, "field 'btImmediatelyDeal'");
    // DebouncingOnClickListener drops repeat clicks that arrive too quickly, so one tap cannot
    // open the next screen twice; the handler receives the clicked view, and onViewClicked
    // switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These rows are looked up only to attach the listener; no field is set, which is why unbind
    // has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.rel_project_status, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_investment_record, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_faq, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Only fields are reset here; the listeners set in bind are left on the views.
   */
  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.tBar = null;
    target.tvBalanceMoney = null;
    target.tvExpectedAnnual = null;
    target.tvResidualMaturity = null;
    target.tvTransferAmountTotal = null;
    target.tvToYieldAmount = null;
    target.tvRepaymentDate = null;
    target.tvRepaymentWay = null;
    target.tvDateDue = null;
    target.idCard = null;
    target.houseCertificate = null;
    target.loanContract = null;
    target.btImmediatelyDeal = null;
  }
}
