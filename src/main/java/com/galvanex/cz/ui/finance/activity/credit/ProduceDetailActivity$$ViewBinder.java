/*
 * Binds ProduceDetailActivity's sixteen view fields and its two clickable rows to the inflated
 * layout. Each field is found with findRequiredView, so a layout that lacks any of these ids fails
 * binding, and castView then converts the view to the field's declared type. The quoted string
 * names the field or method so that errors point to it. Clicks on the manager row and the comment
 * row both reach onViewClicked through a DebouncingOnClickListener. unbind nulls every field that
 * bind set.
 */
package com.galvanex.cz.ui.finance.activity.credit;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.aspsine.irecyclerview.IRecyclerView;
import com.galvanex.cz.R;

public class ProduceDetailActivity$$ViewBinder<T extends ProduceDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, because each found view is stored or given a
        // listener at once.
        View view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.t_bar, "field 'tBar'");
        target.tBar = finder.castView(view, R.id.t_bar, "field 'tBar'");
        view = finder.findRequiredView(source, R.id.iv_logo, "field 'ivLogo'");
        target.ivLogo = finder.castView(view, R.id.iv_logo, "field 'ivLogo'");
        // The field names mix two naming styles. Each quoted name must match the field it
        // describes so that errors point to the right member.
        view = finder.findRequiredView(source, R.id.tv_procedure_rates, "field 'tv_procedure_rates'");
        target.tv_procedure_rates = finder.castView(view, R.id.tv_procedure_rates, "field 'tv_procedure_rates'");
        view = finder.findRequiredView(source, R.id.tv_loan_limit, "field 'tv_loan_limit'");
        target.tv_loan_limit = finder.castView(view, R.id.tv_loan_limit, "field 'tv_loan_limit'");
        view = finder.findRequiredView(source, R.id.tv_repayment_way, "field 'tvRepaymentWay'");
        target.tvRepaymentWay = finder.castView(view, R.id.tv_repayment_way, "field 'tvRepaymentWay'");
        view = finder.findRequiredView(source, R.id.tv_receive_loan_time, "field 'tvReceiveLoanTime'");
        target.tvReceiveLoanTime = finder.castView(view, R.id.tv_receive_loan_time, "field 'tvReceiveLoanTime'");
        view = finder.findRequiredView(source, R.id.tv_prospective_borrower, "field 'tvProspectiveBorrower'");
        target.tvProspectiveBorrower = finder.castView(view, R.id.tv_prospective_borrower, "field 'tvProspectiveBorrower'");
        view = finder.findRequiredView(source, R.id.tv_need_materials, "field 'tvNeedMaterials'");
        target.tvNeedMaterials = finder.castView(view, R.id.tv_need_materials, "field 'tvNeedMaterials'");
        view = finder.findRequiredView(source, R.id.tv_credit_conditions, "field 'tvCreditConditions'");
        target.tvCreditConditions = finder.castView(view, R.id.tv_credit_conditions, "field 'tvCreditConditions'");
        // There are two list views here: irvManager holds the product's managers and irvConsult
        // holds its comments.
        view = finder.findRequiredView(source, R.id.irv_manager, "field 'irvManager'");
        target.irvManager = finder.castView(view, R.id.irv_manager, "field 'irvManager'");
        view = finder.findRequiredView(source, R.id.tv_consult, "field 'tvConsult'");
        target.tvConsult = finder.castView(view, R.id.tv_consult, "field 'tvConsult'");
        view = finder.findRequiredView(source, R.id.tv_comment_total, "field 'tvCommentTotal'");
        target.tvCommentTotal = finder.castView(view, R.id.tv_comment_total, "field 'tvCommentTotal'");
        view = finder.findRequiredView(source, R.id.tv_bank_name, "field 'tvBankName'");
        target.tvBankName = finder.castView(view, R.id.tv_bank_name, "field 'tvBankName'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
        target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
        view = finder.findRequiredView(source, R.id.irv_consult, "field 'irvConsult'");
        target.irvConsult = finder.castView(view, R.id.irv_consult, "field 'irvConsult'");
        // Taps on this row and the comment row both go to one handler, which branches on the view
        // id.
        view = finder.findRequiredView(source, R.id.rel_product_manager, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v
            ) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.rel_comment, "method 'onViewClicked'");
        // The debouncing drops a repeat click that arrives before the first has been handled, so
        // the comment screen opens only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v
            ) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Every field that bind set is nulled here in the same set. A new binding needs a matching
        // line in both methods.
        target.tvTitle = null;
        target.tBar = null;
        target.ivLogo = null;
        target.tv_procedure_rates = null;
        target.tv_loan_limit = null;
        target.tvRepaymentWay = null;
        target.tvReceiveLoanTime = null;
        target.tvProspectiveBorrower = null;
        target.tvNeedMaterials = null;
        target.tvCreditConditions = null;
        target.irvManager = null;
        target.tvConsult = null;
        target.tvCommentTotal = null;
        target.tvBankName = null;
        target.tv_name = null;
        target.irvConsult = null;
    }
}
