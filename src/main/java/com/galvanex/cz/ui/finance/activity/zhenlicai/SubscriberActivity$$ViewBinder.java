/*
 * Connects SubscriberActivity's eight view fields to the inflated layout and sends taps on
 * bt_immediately_deal to onViewClicked. bind looks up each id with findRequiredView, which fails
 * with the quoted description if the id is missing, and then casts the view to the field's type.
 */
package com.galvanex.cz.ui.finance.activity.zhenlicai;

import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galvanex.cz.R;

public class SubscriberActivity$$ViewBinder<T extends SubscriberActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.t_bar, "field 'tBar'");
    target.tBar = finder.castView(view, R.id.t_bar, "field 'tBar'");
    view = finder.findRequiredView(source, R.id.tv_project_total, "field 'tvProjectTotal'");
    target.tvProjectTotal = finder.castView(view, R.id.tv_project_total, "field 'tvProjectTotal'");
    view = finder.findRequiredView(source, R.id.tv_buy_amount, "field 'tvBuyAmount'");
    target.tvBuyAmount = finder.castView(view, R.id.tv_buy_amount, "field 'tvBuyAmount'");
    view = finder.findRequiredView(source, R.id.et_money, "field 'etMoney'");
    target.etMoney = finder.castView(view, R.id.et_money, "field 'etMoney'");
    view = finder.findRequiredView(source, R.id.tv_account_balance, "field 'tvAccountBalance'");
    target.tvAccountBalance = finder.castView(view, R.id.tv_account_balance, "field 'tvAccountBalance'");
    view = finder.findRequiredView(source, R.id.tv_coupon, "field 'tvCoupon'");
    target.tvCoupon = finder.castView(view, R.id.tv_coupon, "field 'tvCoupon'");
    view = finder.findRequiredView(source, R.id.tv_anticipated_income, "field 'tvAnticipatedIncome'");
    target.tvAnticipatedIncome = finder.castView(view, R.id.tv_anticipated_income, "field 'tvAnticipatedIncome'");
    // The description says method rather than field because this id is only wired to a click
    // handler and is never stored on the target.
    view = finder.findRequiredView(source, R.id.bt_immediately_deal, "method 'onViewClicked'");
    // DebouncingOnClickListener ignores further clicks until its re-enable has been run on the
    // main thread, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  /**
   * Clears the eight fields set in bind. The click listener on the button view is not removed
   * here.
   */
  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.tBar = null;
    target.tvProjectTotal = null;
    target.tvBuyAmount = null;
    target.etMoney = null;
    target.tvAccountBalance = null;
    target.tvCoupon = null;
    target.tvAnticipatedIncome = null;
  }
}
