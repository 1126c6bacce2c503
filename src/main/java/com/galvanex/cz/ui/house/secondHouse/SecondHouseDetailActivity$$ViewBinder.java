package com.galvanex.cz.ui.house.secondHouse;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.aspsine.irecyclerview.IRecyclerView;
import com.galvanex.cz.R;
import com.youth.banner.Banner;

/**
 * Binds every view field of SecondHouseDetailActivity and attaches its click handlers; the target
 * keeps these references until unbind.
 */
public class SecondHouseDetailActivity$$ViewBinder<T extends SecondHouseDetailActivity>
		implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// findRequiredView throws when the id is absent, so each id here must exist in the
		// inflated layout; the description string only names the field or method in that error.
		view = (View) finder.findRequiredView(source, R.id.banner, "field 'banner'");
		target.banner = (Banner) finder.castView(view, R.id.banner, "field 'banner'");
		// iv_back is both a field and an onNoLogin target, so the error text names both.
		view = (View) finder.findRequiredView(source, R.id.iv_back,
				"field 'iv_back' and method 'onNoLogin'");
		target.iv_back = (ImageView) finder.castView(view, R.id.iv_back, "field 'iv_back'");
		// DebouncingOnClickListener ignores clicks that arrive before the main thread has finished
		// with the previous one, so a fast double tap calls onNoLogin once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onNoLogin(v);
			}
		});
		view = (View) finder.findRequiredView(source, R.id.iv_share,
				"field 'iv_share' and method 'onNoLogin'");
		target.iv_share = (ImageView) finder.castView(view, R.id.iv_share, "field 'iv_share'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onNoLogin(v);
			}
		});
		view = (View) finder.findRequiredView(source, R.id.irv_data_resource,
				"field 'irv_data_resource'");
		target.irv_data_resource = (IRecyclerView) finder.castView(view, R.id.irv_data_resource,
				"field 'irv_data_resource'");
		view = (View) finder.findRequiredView(source, R.id.irv_price_change,
				"field 'irv_price_change'");
		target.irv_price_change = (IRecyclerView) finder.castView(view, R.id.irv_price_change,
				"field 'irv_price_change'");
		view = (View) finder.findRequiredView(source, R.id.irv_house_report,
				"field 'irv_house_report'");
		target.irv_house_report = (IRecyclerView) finder.castView(view, R.id.irv_house_report,
				"field 'irv_house_report'");
		view = (View) finder.findRequiredView(source, R.id.irv_claim_house,
				"field 'irv_claim_house'");
		target.irv_claim_house = (IRecyclerView) finder.castView(view, R.id.irv_claim_house,
				"field 'irv_claim_house'");
		view = (View) finder.findRequiredView(source, R.id.irv_comment, "field 'irv_comment'");
		target.irv_comment = (IRecyclerView) finder.castView(view, R.id.irv_comment,
				"field 'irv_comment'");
		view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
		target.tv_title = (TextView) finder.castView(view, R.id.tv_title, "field 'tv_title'");
		view = (View) finder.findRequiredView(source, R.id.tv_price, "field 'tv_price'");
		target.tv_price = (TextView) finder.castView(view, R.id.tv_price, "field 'tv_price'");
		view = (View) finder.findRequiredView(source, R.id.tv_room_type, "field 'tv_room_type'");
		target.tv_room_type = (TextView) finder.castView(view, R.id.tv_room_type,
				"field 'tv_room_type'");
		view = (View) finder.findRequiredView(source, R.id.tv_area, "field 'tv_area'");
		target.tv_area = (TextView) finder.castView(view, R.id.tv_area, "field 'tv_area'");
		view = (View) finder.findRequiredView(source, R.id.tv_unit_price, "field 'tv_unit_price'");
		target.tv_unit_price = (TextView) finder.castView(view, R.id.tv_unit_price,
				"field 'tv_unit_price'");
		view = (View) finder.findRequiredView(source, R.id.tv_first_pay, "field 'tv_first_pay'");
		target.tv_first_pay = (TextView) finder.castView(view, R.id.tv_first_pay,
				"field 'tv_first_pay'");
		view = (View) finder.findRequiredView(source, R.id.tv_orientation, "field 'tv_orientation'");
		target.tv_orientation = (TextView) finder.castView(view, R.id.tv_orientation,
				"field 'tv_orientation'");
		view = (View) finder.findRequiredView(source, R.id.tv_storey, "field 'tv_storey'");
		target.tv_storey = (TextView) finder.castView(view, R.id.tv_storey, "field 'tv_storey'");
		view = (View) finder.findRequiredView(source, R.id.tv_floor_type, "field 'tv_floor_type'");
		target.tv_floor_type = (TextView) finder.castView(view, R.id.tv_floor_type,
				"field 'tv_floor_type'");
		view = (View) finder.findRequiredView(source, R.id.tv_elevator, "field 'tv_elevator'");
		target.tv_elevator = (TextView) finder.castView(view, R.id.tv_elevator,
				"field 'tv_elevator'");
		view = (View) finder.findRequiredView(source, R.id.tv_decoration, "field 'tv_decoration'");
		target.tv_decoration = (TextView) finder.castView(view, R.id.tv_decoration,
				"field 'tv_decoration'");
		view = (View) finder.findRequiredView(source, R.id.tv_build_time, "field 'tv_build_time'");
		target.tv_build_time = (TextView) finder.castView(view, R.id.tv_build_time,
				"field 'tv_build_time'");
		view = (View) finder.findRequiredView(source, R.id.tv_purpose, "field 'tv_purpose'");
		target.tv_purpose = (TextView) finder.castView(view, R.id.tv_purpose, "field 'tv_purpose'");
		view = (View) finder.findRequiredView(source, R.id.tv_plot, "field 'tv_plot'");
		target.tv_plot = (TextView) finder.castView(view, R.id.tv_plot, "field 'tv_plot'");
		view = (View) finder.findRequiredView(source, R.id.tv_ownership, "field 'tv_ownership'");
		target.tv_ownership = (TextView) finder.castView(view, R.id.tv_ownership,
				"field 'tv_ownership'");
		view = (View) finder.findRequiredView(source, R.id.tv_full_five_years,
				"field 'tv_full_five_years'");
		target.tv_full_five_years = (TextView) finder.castView(view, R.id.tv_full_five_years,
				"field 'tv_full_five_years'");
		view = (View) finder.findRequiredView(source, R.id.tv_full_two_years,
				"field 'tv_full_two_years'");
		target.tv_full_two_years = (TextView) finder.castView(view, R.id.tv_full_two_years,
				"field 'tv_full_two_years'");
		view = (View) finder.findRequiredView(source, R.id.tv_person_house, "field 'tv_person_house'");
		target.tv_person_house = (TextView) finder.castView(view, R.id.tv_person_house,
				"field 'tv_person_house'");
		view = (View) finder.findRequiredView(source, R.id.tv_near_subway, "field 'tv_near_subway'");
		target.tv_near_subway = (TextView) finder.castView(view, R.id.tv_near_subway,
				"field 'tv_near_subway'");
		view = (View) finder.findRequiredView(source, R.id.tv_un_name_house,
				"field 'tv_un_name_house'");
		target.tv_un_name_house = (TextView) finder.castView(view, R.id.tv_un_name_house,
				"field 'tv_un_name_house'");
		view = (View) finder.findRequiredView(source, R.id.tv_urgent_sale, "field 'tv_urgent_sale'");
		target.tv_urgent_sale = (TextView) finder.castView(view, R.id.tv_urgent_sale,
				"field 'tv_urgent_sale'");
		view = (View) finder.findRequiredView(source, R.id.tv_new_house, "field 'tv_new_house'");
		target.tv_new_house = (TextView) finder.castView(view, R.id.tv_new_house,
				"field 'tv_new_house'");
		view = (View) finder.findRequiredView(source, R.id.tv_collection, "field 'tv_collection'");
		target.tv_collection = (TextView) finder.castView(view, R.id.tv_collection,
				"field 'tv_collection'");
		view = (View) finder.findRequiredView(source, R.id.tv_property, "field 'tv_property'");
		target.tv_property = (TextView) finder.castView(view, R.id.tv_property, "field 'tv_property'");
		view = (View) finder.findRequiredView(source, R.id.tv_school_district,
				"field 'tv_school_district'");
		target.tv_school_district = (TextView) finder.castView(view, R.id.tv_school_district,
				"field 'tv_school_district'");
		view = (View) finder.findRequiredView(source, R.id.tv_comment_total,
				"field 'tv_comment_total'");
		target.tv_comment_total = (TextView) finder.castView(view, R.id.tv_comment_total,
				"field 'tv_comment_total'");
		view = (View) finder.findRequiredView(source, R.id.iv_collection, "field 'iv_collection'");
		target.iv_collection = (ImageView) finder.castView(view, R.id.iv_collection,
				"field 'iv_collection'");
		// The line_* views get no field; they are looked up only to attach listeners, and all go
		// to onClick, which applies the login check.
		view = (View) finder.findRequiredView(source, R.id.line_collection,
				"method 'onClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = (View) finder.findRequiredView(source, R.id.line_feedback,
				"method 'onClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = (View) finder.findRequiredView(source, R.id.line_claim_house,
				"method 'onClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = (View) finder.findRequiredView(source, R.id.line_report,
				"method 'onClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		// The rel_* views go to onNoLogin, which has no login check, as do iv_back and iv_share.
		view = (View) finder.findRequiredView(source, R.id.rel_house_report,
				"method 'onNoLogin'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onNoLogin(v);
			}
		});
		view = (View) finder.findRequiredView(source, R.id.rel_claim,
				"method 'onNoLogin'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onNoLogin(v);
			}
		});
		view = (View) finder.findRequiredView(source, R.id.rel_comment,
				"method 'onNoLogin'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onNoLogin(v);
			}
		});
		view = (View) finder.findRequiredView(source, R.id.rel_plot,
				"method 'onNoLogin'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onNoLogin(v);
			}
		});
	}

	/**
	 * Only fields are cleared here; the click listeners stay attached to the views and still hold
	 * the target.
	 */
	@Override
	public void unbind(T target) {
		// After this, any use of a bound field from the activity finds null.
		target.banner = null;
		target.iv_back = null;
		target.iv_share = null;
		target.irv_data_resource = null;
		target.irv_price_change = null;
		target.irv_house_report = null;
		target.irv_claim_house = null;
		target.irv_comment = null;
		target.tv_title = null;
		target.tv_price = null;
		target.tv_room_type = null;
		target.tv_area = null;
		target.tv_unit_price = null;
		target.tv_first_pay = null;
		target.tv_orientation = null;
		target.tv_storey = null;
		target.tv_floor_type = null;
		target.tv_elevator = null;
		target.tv_decoration = null;
		target.tv_build_time = null;
		target.tv_purpose = null;
		target.tv_plot = null;
		target.tv_ownership = null;
		target.tv_full_five_years = null;
		target.tv_full_two_years = null;
		target.tv_person_house = null;
		target.tv_near_subway = null;
		target.tv_un_name_house = null;
		target.tv_urgent_sale = null;
		target.tv_new_house = null;
		target.tv_collection = null;
		target.tv_property = null;
		target.tv_school_district = null;
		target.tv_comment_total = null;
		target.iv_collection = null;
	}
}
