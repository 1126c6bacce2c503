/*
 * Binds the views of a HouseFragment's layout to the fragment's fields and click handler, and
 * releases them again. bind finds each id in the source through the Finder, casts the view to the
 * field's type and assigns it. Seven ids also get a debouncing click listener that calls
 * target.onClick. unbind clears the thirteen fields. bind must run before the fragment touches any
 * of these fields, and the fields are null again after unbind.
 */
package com.galvanex.cz.ui.house;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class HouseFragment$$ViewBinder<T extends HouseFragment>
		implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {

		// findRequiredView throws when the id is not in source, and uses the quoted text in its
		// message. A layout missing any of these views therefore fails at bind time, not at first
		// use. castView then converts the found View to the field's declared type.
		target.spinner_city = finder
				.castView(
						(View) finder.findRequiredView(source,
								com.galvanex.cz.R.id.spinner_city,
								"field 'spinner_city'"),
						com.galvanex.cz.R.id.spinner_city, "field 'spinner_city'");
		target.irv_house_report = finder
				.castView(
						(View) finder.findRequiredView(source,
								com.galvanex.cz.R.id.irv_house_report,
								"field 'irv_house_report'"),
						com.galvanex.cz.R.id.irv_house_report,
						"field 'irv_house_report'");
		target.irv_claim = finder.castView((View) finder.findRequiredView(
				source, com.galvanex.cz.R.id.irv_claim, "field 'irv_claim'"),
				com.galvanex.cz.R.id.irv_claim, "field 'irv_claim'");
		target.irv_recommend = finder
				.castView(
						(View) finder.findRequiredView(source,
								com.galvanex.cz.R.id.irv_recommend,
								"field 'irv_recommend'"),
						com.galvanex.cz.R.id.irv_recommend, "field 'irv_recommend'");
		target.tv_house_total_count = finder
				.castView(
						(View) finder.findRequiredView(source,
								com.galvanex.cz.R.id.tv_house_total_count,
								"field 'tv_house_total_count'"),
						com.galvanex.cz.R.id.tv_house_total_count,
						"field 'tv_house_total_count'");
		target.tv_house_total = finder.castView((View) finder
				.findRequiredView(source, com.galvanex.cz.R.id.tv_house_total,
						"field 'tv_house_total'"), com.galvanex.cz.R.id.tv_house_total,
				"field 'tv_house_total'");
		target.tv_house_personal_count = finder
				.castView(
						(View) finder.findRequiredView(source,
								com.galvanex.cz.R.id.tv_house_personal_count,
								"field 'tv_house_personal_count'"),
						com.galvanex.cz.R.id.tv_house_personal_count,
						"field 'tv_house_personal_count'");
		target.tv_house_personal = finder.castView((View) finder
				.findRequiredView(source, com.galvanex.cz.R.id.tv_house_personal,
						"field 'tv_house_personal'"),
				com.galvanex.cz.R.id.tv_house_personal, "field 'tv_house_personal'");
		target.tv_house_owner_count = finder
				.castView(
						(View) finder.findRequiredView(source,
								com.galvanex.cz.R.id.tv_house_owner_count,
								"field 'tv_house_owner_count'"),
						com.galvanex.cz.R.id.tv_house_owner_count,
						"field 'tv_house_owner_count'");
		target.tv_house_owner = finder.castView((View) finder
				.findRequiredView(source, com.galvanex.cz.R.id.tv_house_owner,
						"field 'tv_house_owner'"), com.galvanex.cz.R.id.tv_house_owner,
				"field 'tv_house_owner'");

		// This local holds each looked-up view only long enough to attach its listener, and is
		// reused for every later click target.
		View view;
		view = (View) finder.findRequiredView(source,
				com.galvanex.cz.R.id.tv_current_city, "field 'tv_current_city' and method 'onClick'");
		// tv_current_city is both stored in a field and made clickable, so it is looked up once
		// and that same instance gets the listener.
		target.tv_current_city = finder.castView(view,
				com.galvanex.cz.R.id.tv_current_city, "field 'tv_current_city'");
		((View) view).setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				// Every listener here forwards to the single target.onClick, which tells the
				// sources apart by view id. The debouncing base class ignores clicks that arrive
				// before it has re-enabled itself after the previous one.
				target.onClick(v);
			}
		});

		target.nsv = finder.castView(
				(View) finder.findRequiredView(source, com.galvanex.cz.R.id.nsv,
						"field 'nsv'"), com.galvanex.cz.R.id.nsv, "field 'nsv'");

		target.sv_content = finder.castView(
				(View) finder.findRequiredView(source,
						com.galvanex.cz.R.id.sv_content, "field 'sv_content'"),
				com.galvanex.cz.R.id.sv_content, "field 'sv_content'");

		// The remaining six ids are looked up only to attach listeners and are not kept in any
		// field, so unbind has nothing to clear for them.
		view = (View) finder.findRequiredView(source,
				com.galvanex.cz.R.id.rel_second_house,
				"method 'onClick'");
		((View) view).setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});

		view = (View) finder.findRequiredView(source,
				com.galvanex.cz.R.id.rel_rent_house,
				"method 'onClick'");
		((View) view).setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});

		view = (View) finder.findRequiredView(source,
				com.galvanex.cz.R.id.rel_claim,
				"method 'onClick'");
		((View) view).setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});

		view = (View) finder.findRequiredView(source,
				com.galvanex.cz.R.id.rel_house_report,
				"method 'onClick'");
		((View) view).setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});

		// The ids ending in an underscore are separate views, but onClick routes each to the same
		// branch as its counterpart without the underscore.
		view = (View) finder.findRequiredView(source,
				com.galvanex.cz.R.id.rel_house_report_, "method 'onClick'");
		((View) view).setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});

		view = (View) finder.findRequiredView(source,
				com.galvanex.cz.R.id.rel_claim_, "method 'onClick'");
		((View) view).setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});

	}

	/**
	 * Nulls every field that bind set, so the fragment stops referencing the views. The click
	 * listeners stay on the views and still point at target.
	 */
	@Override
	public void unbind(final T target) {

		target.spinner_city = null;

		target.irv_house_report = null;

		target.irv_claim = null;

		target.irv_recommend = null;

		target.tv_house_total_count = null;

		target.tv_house_total = null;

		target.tv_house_personal_count = null;

		target.tv_house_personal = null;

		target.tv_house_owner_count = null;

		target.tv_house_owner = null;

		target.tv_current_city = null;

		target.nsv = null;

		target.sv_content = null;

	}
}
