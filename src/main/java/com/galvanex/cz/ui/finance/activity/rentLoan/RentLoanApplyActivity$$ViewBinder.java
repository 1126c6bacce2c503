/*
 * Connects a RentLoanApplyActivity to its form layout. bind looks up nine views and stores them in
 * the activity's fields. It then gives four tappable rows and the commit button one shared
 * handler, onViewClicked, which tells them apart by view id. unbind nulls the same nine fields, so
 * the two lists must change together when a view is added or removed.
 */
package com.galvanex.cz.ui.finance.activity.rentLoan;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galvanex.cz.R;

public class RentLoanApplyActivity$$ViewBinder<T extends RentLoanApplyActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Each lookup throws if the id is missing from the source and names the field in the
        // message; castView converts the view to the field's own type, such as TextView or
        // AppCompatEditText.
        target.tvTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.tBar = finder.castView((View) finder.findRequiredView(source, R.id.t_bar, "field 'tBar'"), R.id.t_bar, "field 'tBar'");
        // The icon fields are kept so the activity can later swap their images once a row is
        // filled in.
        target.ivRightHouseAddress = finder.castView((View) finder.findRequiredView(source, R.id.iv_right_house_address, "field 'ivRightHouseAddress'"), R.id.iv_right_house_address, "field 'ivRightHouseAddress'");
        target.etRental = finder.castView((View) finder.findRequiredView(source, R.id.et_rental, "field 'etRental'"), R.id.et_rental, "field 'etRental'");
        target.tvRentLimit = finder.castView((View) finder.findRequiredView(source, R.id.tv_rent_limit, "field 'tvRentLimit'"), R.id.tv_rent_limit, "field 'tvRentLimit'");
        target.etOwnerPhone = finder.castView((View) finder.findRequiredView(source, R.id.et_owner_phone, "field 'etOwnerPhone'"), R.id.et_owner_phone, "field 'etOwnerPhone'");
        target.etRentPhone = finder.castView((View) finder.findRequiredView(source, R.id.et_rent_phone, "field 'etRentPhone'"), R.id.et_rent_phone, "field 'etRentPhone'");
        target.ivRightOtherDesc = finder.castView((View) finder.findRequiredView(source, R.id.iv_right_other_desc, "field 'ivRightOtherDesc'"), R.id.iv_right_other_desc, "field 'ivRightOtherDesc'");
        target.tvPayWay = finder.castView((View) finder.findRequiredView(source, R.id.tv_pay_way, "field 'tvPayWay'"), R.id.tv_pay_way, "field 'tvPayWay'");
        ((View) finder.findRequiredView(source, R.id.rel_house_address, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        ((View) finder.findRequiredView(source, R.id.rel_pay_way, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        ((View) finder.findRequiredView(source, R.id.rel_rent_limit, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        ((View) finder.findRequiredView(source, R.id.rel_other_desc, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        ((View) finder.findRequiredView(source, R.id.bt_commit, "method 'onViewClicked'")).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared; the five click listeners stay attached to their views and
        // still hold the target.
        target.tvTitle = null;
        target.tBar = null;
        target.ivRightHouseAddress = null;
        target.etRental = null;
        target.tvRentLimit = null;
        target.etOwnerPhone = null;
        target.etRentPhone = null;
        target.ivRightOtherDesc = null;
        target.tvPayWay = null;
    }
}
