/*
 * Connects FinanceFragment's views and click handlers to a laid-out view tree. bind looks up each
 * view by resource id, casts it to the type of the target field and stores it. For click rows it
 * attaches a listener that calls back into the fragment, and unbind later nulls the fields. Every
 * lookup is required, so the layout given to bind must contain all twenty-two ids. The description
 * strings only show up in the error raised when an id is missing or has the wrong type.
 */
package com.galvanex.cz.ui.finance;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galvanex.cz.R;

public class FinanceFragment$$ViewBinder<T extends FinanceFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, and each castView or setOnClickListener applies to
        // the view found just before it.
        View view;
        // findRequiredView throws if source has no view with this id, so bind fails at the first
        // missing id rather than leaving a null field.
        view = finder.findRequiredView(source, R.id.irv_dynamic, "field 'irv_dynamic'");
        // castView casts to the declared type of irv_dynamic; a layout element of another class
        // fails here, with the field name in the message.
        target.irv_dynamic = finder.castView(view, R.id.irv_dynamic, "field 'irv_dynamic'");
        view = finder.findRequiredView(source, R.id.irv_money, "field 'irv_money'");
        target.irv_money = finder.castView(view, R.id.irv_money, "field 'irv_money'");
        // The _0 and _1 fields come in pairs, one set per slot, so the views for both slots must
        // be in the layout.
        view = finder.findRequiredView(source, R.id.iv_cover_0, "field 'iv_cover_0'");
        target.iv_cover_0 = finder.castView(view, R.id.iv_cover_0, "field 'iv_cover_0'");
        view = finder.findRequiredView(source, R.id.iv_cover_1, "field 'iv_cover_1'");
        target.iv_cover_1 = finder.castView(view, R.id.iv_cover_1, "field 'iv_cover_1'");
        view = finder.findRequiredView(source, R.id.tv_position_0, "field 'tv_position_0'");
        target.tv_position_0 = finder.castView(view, R.id.tv_position_0, "field 'tv_position_0'");
        view = finder.findRequiredView(source, R.id.tv_position_1, "field 'tv_position_1'");
        target.tv_position_1 = finder.castView(view, R.id.tv_position_1, "field 'tv_position_1'");
        view = finder.findRequiredView(source, R.id.tv_name_0, "field 'tv_name_0'");
        target.tv_name_0 = finder.castView(view, R.id.tv_name_0, "field 'tv_name_0'");
        view = finder.findRequiredView(source, R.id.tv_name_1, "field 'tv_name_1'");
        target.tv_name_1 = finder.castView(view, R.id.tv_name_1, "field 'tv_name_1'");
        view = finder.findRequiredView(source, R.id.tv_desc_0, "field 'tv_desc_0'");
        target.tv_desc_0 = finder.castView(view, R.id.tv_desc_0, "field 'tv_desc_0'");
        view = finder.findRequiredView(source, R.id.tv_desc_1, "field 'tv_desc_1'");
        target.tv_desc_1 = finder.castView(view, R.id.tv_desc_1, "field 'tv_desc_1'");
        view = finder.findRequiredView(source, R.id.rel_manager_0, "field 'rel_manager_0'");
        target.rel_manager_0 = finder.castView(view, R.id.rel_manager_0, "field 'rel_manager_0'");
        view = finder.findRequiredView(source, R.id.rel_manager_1, "field 'rel_manager_1'");
        target.rel_manager_1 = finder.castView(view, R.id.rel_manager_1, "field 'rel_manager_1'");
        // The two ZhenLiCai headers are both fields and click targets of onLogin.
        view = finder.findRequiredView(source, R.id.rel_zhenlicai, "field 'rel_zhenlicai' and method 'onLogin'");
        target.rel_zhenlicai = finder.castView(view, R.id.rel_zhenlicai, "field 'rel_zhenlicai'");
        // DebouncingOnClickListener drops a click that arrives before the previous one has been
        // processed, so a fast double tap runs onLogin only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is passed on, so onLogin can tell the two headers apart by id.
                target.onLogin(v);
            }
        });
        // The second header is handled like the first: it is stored and also wired to onLogin.
        view = finder.findRequiredView(source, R.id.rel_zhenlicai_1, "field 'rel_zhenlicai_1' and method 'onLogin'");
        target.rel_zhenlicai_1 = finder.castView(view, R.id.rel_zhenlicai_1, "field 'rel_zhenlicai_1'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLogin(v);
            }
        });
        // banner is only stored; no listener is attached to it here.
        view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
        target.banner = finder.castView(view, R.id.banner, "field 'banner'");
        // The entry rows have no field; they are looked up only to attach onNoLogin.
        view = finder.findRequiredView(source, R.id.rel_mortgage, "method 'onNoLogin'");
        // Each of the seven entry rows gets its own listener instance, and every one calls
        // onNoLogin with the clicked view. A row added to onNoLogin's ids needs a matching lookup
        // block here.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onNoLogin(v);
            }
        });
        view = finder.findRequiredView(source, R.id.rel_pledge, "method 'onNoLogin'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onNoLogin(v);
            }
        });
        view = finder.findRequiredView(source, R.id.rel_credit, "method 'onNoLogin'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onNoLogin(v);
            }
        });
        view = finder.findRequiredView(source, R.id.rel_rent_loan, "method 'onNoLogin'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onNoLogin(v);
            }
        });
        view = finder.findRequiredView(source, R.id.rel_short_term, "method 'onNoLogin'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onNoLogin(v);
            }
        });
        view = finder.findRequiredView(source, R.id.rel_dynamic, "method 'onNoLogin'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onNoLogin(v);
            }
        });
        view = finder.findRequiredView(source, R.id.rel_manager, "method 'onNoLogin'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onNoLogin(v);
            }
        });
    }

    /**
     * Only the fields are cleared; the click listeners stay attached to their views.
     */
    @Override
    public void unbind(T target) {
        // Nulls the same fifteen fields that bind set, in the same order. The rows found only for
        // onNoLogin have no field, so nothing is cleared for them.
        target.irv_dynamic = null;
        target.irv_money = null;
        target.iv_cover_0 = null;
        target.iv_cover_1 = null;
        target.tv_position_0 = null;
        target.tv_position_1 = null;
        target.tv_name_0 = null;
        target.tv_name_1 = null;
        target.tv_desc_0 = null;
        target.tv_desc_1 = null;
        target.rel_manager_0 = null;
        target.rel_manager_1 = null;
        target.rel_zhenlicai = null;
        target.rel_zhenlicai_1 = null;
        target.banner = null;
    }
}
