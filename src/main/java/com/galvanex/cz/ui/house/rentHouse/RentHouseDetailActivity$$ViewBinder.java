/*
 * Wires RentHouseDetailActivity's views to its fields and click handlers, and clears those fields
 * again. bind() looks up each id through the ButterKnife Finder in source, casts the view to the
 * field's declared type and stores it on target. Ten views, including iv_back, get a
 * DebouncingOnClickListener that passes the clicked View to target.onClick or target.onNoLogin.
 * unbind() only nulls the 30 view fields that bind() set, and the listeners stay on their views.
 * The activity can use these fields only after bind() has run, and they read null after unbind().
 */
package com.galvanex.cz.ui.house.rentHouse;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.aspsine.irecyclerview.IRecyclerView;
import com.galvanex.cz.R;
import com.youth.banner.Banner;

/**
 * The binder is generic in T, so it serves RentHouseDetailActivity and any subclass of it. The
 * fields it writes have no access modifier in the activity, so this class has to sit in the same
 * package to reach them.
 */
public class RentHouseDetailActivity$$ViewBinder<T extends com.galvanex.cz.ui.house.rentHouse.RentHouseDetailActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView throws when an id is missing from source, and castView throws when the view
     * is not of the field's type. The string argument names the field or method in that error. If
     * a lookup fails part way through, the fields and listeners set before it stay assigned on
     * target.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.banner = finder.castView(finder.findRequiredView(source, R.id.banner, "field 'banner'"), R.id.banner, "field 'banner'");
        // One local is reused for every view that gets a listener. Each listener captures the
        // final target, not view.
        View view;
        // iv_back is both a field and a click source, so it is looked up once. The same View is
        // cast for the field and also given the listener.
        view = finder.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onNoLogin'");
        target.iv_back = finder.castView(view, R.id.iv_back, "field 'iv_back'");
        ((View) view).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onNoLogin(p0);
                    }
                });
        // The four IRecyclerView fields are only stored here. The activity's init*List methods
        // give them their adapters and layout managers.
        target.irv_price_change = finder.castView(finder.findRequiredView(source, R.id.irv_price_change, "field 'irv_price_change'"), R.id.irv_price_change, "field 'irv_price_change'");
        target.irv_house_report = finder.castView(finder.findRequiredView(source, R.id.irv_house_report, "field 'irv_house_report'"), R.id.irv_house_report, "field 'irv_house_report'");
        target.irv_claim_house = finder.castView(finder.findRequiredView(source, R.id.irv_claim_house, "field 'irv_claim_house'"), R.id.irv_claim_house, "field 'irv_claim_house'");
        target.irv_comment = finder.castView(finder.findRequiredView(source, R.id.irv_comment, "field 'irv_comment'"), R.id.irv_comment, "field 'irv_comment'");
        target.tv_full_five_years = finder.castView(finder.findRequiredView(source, R.id.tv_full_five_years, "field 'tv_full_five_years'"), R.id.tv_full_five_years, "field 'tv_full_five_years'");
        target.tv_full_two_years = finder.castView(finder.findRequiredView(source, R.id.tv_full_two_years, "field 'tv_full_two_years'"), R.id.tv_full_two_years, "field 'tv_full_two_years'");
        target.tv_person_house = finder.castView(finder.findRequiredView(source, R.id.tv_person_house, "field 'tv_person_house'"), R.id.tv_person_house, "field 'tv_person_house'");
        target.tv_near_subway = finder.castView(finder.findRequiredView(source, R.id.tv_near_subway, "field 'tv_near_subway'"), R.id.tv_near_subway, "field 'tv_near_subway'");
        target.tv_un_name_house = finder.castView(finder.findRequiredView(source, R.id.tv_un_name_house, "field 'tv_un_name_house'"), R.id.tv_un_name_house, "field 'tv_un_name_house'");
        target.tv_urgent_sale = finder.castView(finder.findRequiredView(source, R.id.tv_urgent_sale, "field 'tv_urgent_sale'"), R.id.tv_urgent_sale, "field 'tv_urgent_sale'");
        target.tv_new_house = finder.castView(finder.findRequiredView(source, R.id.tv_new_house, "field 'tv_new_house'"), R.id.tv_new_house, "field 'tv_new_house'");
        target.tv_title = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'");
        target.tv_rental = finder.castView(finder.findRequiredView(source, R.id.tv_rental, "field 'tv_rental'"), R.id.tv_rental, "field 'tv_rental'");
        target.tv_room_type = finder.castView(finder.findRequiredView(source, R.id.tv_room_type, "field 'tv_room_type'"), R.id.tv_room_type, "field 'tv_room_type'");
        target.tv_area = finder.castView(finder.findRequiredView(source, R.id.tv_area, "field 'tv_area'"), R.id.tv_area, "field 'tv_area'");
        target.tv_storey = finder.castView(finder.findRequiredView(source, R.id.tv_storey, "field 'tv_storey'"), R.id.tv_storey, "field 'tv_storey'");
        target.tv_orientation = finder.castView(finder.findRequiredView(source, R.id.tv_orientation, "field 'tv_orientation'"), R.id.tv_orientation, "field 'tv_orientation'");
        target.tv_decoration = finder.castView(finder.findRequiredView(source, R.id.tv_decoration, "field 'tv_decoration'"), R.id.tv_decoration, "field 'tv_decoration'");
        target.tv_heating = finder.castView(finder.findRequiredView(source, R.id.tv_heating, "field 'tv_heating'"), R.id.tv_heating, "field 'tv_heating'");
        target.tv_build_time = finder.castView(finder.findRequiredView(source, R.id.tv_build_time, "field 'tv_build_time'"), R.id.tv_build_time, "field 'tv_build_time'");
        target.tv_floor_type = finder.castView(finder.findRequiredView(source, R.id.tv_floor_type, "field 'tv_floor_type'"), R.id.tv_floor_type, "field 'tv_floor_type'");
        target.tv_mode = finder.castView(finder.findRequiredView(source, R.id.tv_mode, "field 'tv_mode'"), R.id.tv_mode, "field 'tv_mode'");
        target.tv_now_state = finder.castView(finder.findRequiredView(source, R.id.tv_now_state, "field 'tv_now_state'"), R.id.tv_now_state, "field 'tv_now_state'");
        target.tv_plot = finder.castView(finder.findRequiredView(source, R.id.tv_plot, "field 'tv_plot'"), R.id.tv_plot, "field 'tv_plot'");
        target.tv_collection = finder.castView(finder.findRequiredView(source, R.id.tv_collection, "field 'tv_collection'"), R.id.tv_collection, "field 'tv_collection'");
        target.tv_property = finder.castView(finder.findRequiredView(source, R.id.tv_property, "field 'tv_property'"), R.id.tv_property, "field 'tv_property'");
        target.tv_comment_total = finder.castView(finder.findRequiredView(source, R.id.tv_comment_total, "field 'tv_comment_total'"), R.id.tv_comment_total, "field 'tv_comment_total'");
        target.iv_collection = finder.castView(finder.findRequiredView(source, R.id.iv_collection, "field 'iv_collection'"), R.id.iv_collection, "field 'iv_collection'");
        // The line_* views are used only as click sources, and no field holds them, so unbind()
        // has nothing to clear for them. All four go to target.onClick, which chooses its action
        // by view id.
        view = finder.findRequiredView(source, R.id.line_collection, "method 'onClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.line_claim_house, "method 'onClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.line_report, "method 'onClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.line_feedback, "method 'onClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // The remaining five views go to target.onNoLogin, which also chooses by view id. An id
        // that has no case in its switch falls to the default branch and does nothing.
        view = finder.findRequiredView(source, R.id.iv_share, "method 'onNoLogin'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onNoLogin(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.rel_house_report, "method 'onNoLogin'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onNoLogin(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.rel_claim, "method 'onNoLogin'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onNoLogin(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.rel_comment, "method 'onNoLogin'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onNoLogin(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.rel_plot, "method 'onNoLogin'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onNoLogin(p0);
                    }
                });
    }

    /**
     * Sets each field that bind() assigned back to null, so the activity no longer refers to its
     * views. Listeners are not removed and still hold target.
     */
    @Override
    public void unbind(T target) {
        target.banner = null;
        target.iv_back = null;
        target.irv_price_change = null;
        target.irv_house_report = null;
        target.irv_claim_house = null;
        target.irv_comment = null;
        target.tv_full_five_years = null;
        target.tv_full_two_years = null;
        target.tv_person_house = null;
        target.tv_near_subway = null;
        target.tv_un_name_house = null;
        target.tv_urgent_sale = null;
        target.tv_new_house = null;
        target.tv_title = null;
        target.tv_rental = null;
        target.tv_room_type = null;
        target.tv_area = null;
        target.tv_storey = null;
        target.tv_orientation = null;
        target.tv_decoration = null;
        target.tv_heating = null;
        target.tv_build_time = null;
        target.tv_floor_type = null;
        target.tv_mode = null;
        target.tv_now_state = null;
        target.tv_plot = null;
        target.tv_collection = null;
        target.tv_property = null;
        target.tv_comment_total = null;
        target.iv_collection = null;
    }
}
