/*
 * Binds the views of SubscriberDetailActivity's layout to its fields, routes four clickable views
 * to its onViewClicked method, and clears those fields again on unbind. bind looks up each view by
 * resource id in the source through the Finder and casts it into the matching target field. For
 * the deal button and three rows, it also attaches a DebouncingOnClickListener that forwards the
 * clicked view to the target. If the layout lacks a required id, findRequiredView fails, and the
 * quoted description names the missing field or method.
 */
package com.galvanex.cz.ui.finance.activity.zhenlicai;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galvanex.cz.R;

/**
 * The type parameter lets the binder write the package-private fields of SubscriberDetailActivity
 * or any subclass directly.
 */
public class SubscriberDetailActivity$$ViewBinder<T extends com.galvanex.cz.ui.finance.activity.zhenlicai.SubscriberDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The third argument only describes this binding in the error raised when tv_title is missing,
    // so it should keep matching the field name.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.t_bar, "field 'tBar'");
    target.tBar = finder.castView(view, R.id.t_bar, "field 'tBar'");
    view = finder.findRequiredView(source, R.id.tv_balance_money, "field 'tvBalanceMoney'");
    target.tvBalanceMoney = finder.castView(view, R.id.tv_balance_money, "field 'tvBalanceMoney'");
    view = finder.findRequiredView(source, R.id.tv_expected_annual, "field 'tvExpectedAnnual'");
    target.tvExpectedAnnual = finder.castView(view, R.id.tv_expected_annual, "field 'tvExpectedAnnual'");
    view = finder.findRequiredView(source, R.id.tv_inancial_fperiod, "field 'tvInancialFperiod'");
    target.tvInancialFperiod = finder.castView(view, R.id.tv_inancial_fperiod, "field 'tvInancialFperiod'");
    view = finder.findRequiredView(source, R.id.tv_project_total, "field 'tvProjectTotal'");
    target.tvProjectTotal = finder.castView(view, R.id.tv_project_total, "field 'tvProjectTotal'");
    view = finder.findRequiredView(source, R.id.tv_turnover, "field 'tvTurnover'");
    target.tvTurnover = finder.castView(view, R.id.tv_turnover, "field 'tvTurnover'");
    view = finder.findRequiredView(source, R.id.tv_raise_time, "field 'tvRaiseTime'");
    target.tvRaiseTime = finder.castView(view, R.id.tv_raise_time, "field 'tvRaiseTime'");
    view = finder.findRequiredView(source, R.id.tv_interest_time, "field 'tvInterestTime'");
    target.tvInterestTime = finder.castView(view, R.id.tv_interest_time, "field 'tvInterestTime'");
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
    // The deal button is both a field and a click target, so its description names both, and the
    // listener goes on the same view reference that was cast into the field.
    view = finder.findRequiredView(source, R.id.bt_immediately_deal, "field 'btImmediatelyDeal' and method 'onViewClicked'");
    target.btImmediatelyDeal = finder.castView(view, R.id.bt_immediately_deal, "field 'btImmediatelyDeal'");
    // ButterKnife's DebouncingOnClickListener ignores a click that comes in before the main thread
    // has re-enabled clicks after the previous one, and it shares that state across all such
    // listeners, so a double tap does not open two screens.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View clicked
        ) {
          target.onViewClicked(clicked);
        }
      });
    // The three rows have no field; they are looked up only to attach a listener, and
    // onViewClicked tells them apart by view id.
    view = finder.findRequiredView(source, R.id.rel_project_status, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View clicked
        ) {
          target.onViewClicked(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.rel_investment_record, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View clicked
        ) {
          target.onViewClicked(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.rel_faq, "method 'onViewClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View clicked
        ) {
          target.onViewClicked(clicked);
        }
      });
  }

  /**
   * Only the fifteen fields set in bind are cleared here; the four listeners stay on their views,
   * and each still holds the target through its anonymous class.
   */
  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.tBar = null;
    target.tvBalanceMoney = null;
    target.tvExpectedAnnual = null;
    target.tvInancialFperiod = null;
    target.tvProjectTotal = null;
    target.tvTurnover = null;
    target.tvRaiseTime = null;
    target.tvInterestTime = null;
    target.tvRepaymentWay = null;
    target.tvDateDue = null;
    target.idCard = null;
    target.houseCertificate = null;
    target.loanContract = null;
    target.btImmediatelyDeal = null;
  }
}
