/*
 * Connects the product detail screen's views to the activity's fields by resource id and sends
 * taps on the comment row to onViewClicked. bind fills the fields and unbind clears them again.
 */
package com.galvanex.cz.ui.finance.activity.mortgage;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galvanex.cz.R;

public class ProduceDetailActivity$$ViewBinder<T extends ProduceDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView and castView pair looks up the view under the activity's root and
    // casts it to the field's type. ButterKnife throws if a view is missing, and the quoted
    // description names the field in that error.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.t_bar, "field 'tBar'");
    target.tBar = finder.castView(view, R.id.t_bar, "field 'tBar'");
    view = finder.findRequiredView(source, R.id.tv_consult, "field 'tvConsult'");
    target.tvConsult = finder.castView(view, R.id.tv_consult, "field 'tvConsult'");
    view = finder.findRequiredView(source, R.id.iv_logo, "field 'ivLogo'");
    target.ivLogo = finder.castView(view, R.id.iv_logo, "field 'ivLogo'");
    view = finder.findRequiredView(source, R.id.tv_bank_name, "field 'tvBankName'");
    target.tvBankName = finder.castView(view, R.id.tv_bank_name, "field 'tvBankName'");
    view = finder.findRequiredView(source, R.id.tv_branch_name, "field 'tvBranchName'");
    target.tvBranchName = finder.castView(view, R.id.tv_branch_name, "field 'tvBranchName'");
    view = finder.findRequiredView(source, R.id.tv_interest_rate, "field 'tvInterestRate'");
    target.tvInterestRate = finder.castView(view, R.id.tv_interest_rate, "field 'tvInterestRate'");
    view = finder.findRequiredView(source, R.id.tv_receive_loan_time, "field 'tvReceiveLoanTime'");
    target.tvReceiveLoanTime = finder.castView(view, R.id.tv_receive_loan_time, "field 'tvReceiveLoanTime'");
    view = finder.findRequiredView(source, R.id.tv_comment_total, "field 'tvCommentTotal'");
    target.tvCommentTotal = finder.castView(view, R.id.tv_comment_total, "field 'tvCommentTotal'");
    view = finder.findRequiredView(source, R.id.irv_consult, "field 'irvConsult'");
    target.irvConsult = finder.castView(view, R.id.irv_consult, "field 'irvConsult'");
    // rel_comment is looked up only to attach a listener. No field holds it, so unbind has nothing
    // to clear for it.
    view = finder.findRequiredView(source, R.id.rel_comment, "method 'onViewClicked'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      // The debouncing base class drops a second tap that arrives before the first one has been
      // handled, so a double tap opens the comment list only once.
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  /**
   * Clears exactly the ten fields set in bind. The click listener stays attached to the
   * rel_comment view.
   */
  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.tBar = null;
    target.tvConsult = null;
    target.ivLogo = null;
    target.tvBankName = null;
    target.tvBranchName = null;
    target.tvInterestRate = null;
    target.tvReceiveLoanTime = null;
    target.tvCommentTotal = null;
    target.irvConsult = null;
  }
}
