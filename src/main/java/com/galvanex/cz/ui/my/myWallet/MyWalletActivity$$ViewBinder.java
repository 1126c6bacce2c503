/*
 * Binds MyWalletActivity's toolbar, title and list fields to their views by id, and sends clicks
 * on the line_recharge view to the activity's onClick; unbind clears the three fields again.
 */
package com.galvanex.cz.ui.my.myWallet;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galvanex.cz.R;

public class MyWalletActivity$$ViewBinder<T extends MyWalletActivity> implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// findRequiredView throws an exception naming the field when the id is missing from the
		// inflated layout, so every id bound here must exist in it.
		view = finder.findRequiredView(source, R.id.t_bar, "field 't_bar'");
		target.t_bar = finder.castView(view, R.id.t_bar, "field 't_bar'");
		view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
		target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
		view = finder.findRequiredView(source, R.id.irv, "field 'irv'");
		target.irv = finder.castView(view, R.id.irv, "field 'irv'");
		view = finder.findRequiredView(source, R.id.line_recharge, "method 'onClick'");
		// The debouncing listener drops a second click that arrives before the first has been
		// handled, so a fast double tap opens recharge only once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View v) {
				target.onClick(v);
			}
		});
	}

	@Override public void unbind(T target) {
		target.t_bar = null;
		target.tv_title = null;
		target.irv = null;
	}
}
