/*
 * Binds PayActivity's toolbar, title, order texts, confirm button and three payment radio buttons
 * to their views, and sends confirm-button clicks to onClick; unbind nulls all eight fields.
 */
package com.galvanex.cz.ui.my.myWallet;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galvanex.cz.R;

public class PayActivity$$ViewBinder<T extends PayActivity> implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.t_bar, "field 't_bar'");
		target.t_bar = finder.castView(view, R.id.t_bar, "field 't_bar'");
		view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
		target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
		view = finder.findRequiredView(source, R.id.tv_type, "field 'tv_type'");
		target.tv_type = finder.castView(view, R.id.tv_type, "field 'tv_type'");
		view = finder.findRequiredView(source, R.id.tv_content, "field 'tv_content'");
		target.tv_content = finder.castView(view, R.id.tv_content, "field 'tv_content'");
		// One lookup serves both the field and the click listener, so the error message names both
		// uses if the id is missing.
		view = finder.findRequiredView(source, R.id.bt_sure_pay, "field 'bt_sure_pay' and method 'onClick'");
		target.bt_sure_pay = finder.castView(view, R.id.bt_sure_pay, "field 'bt_sure_pay'");
		// The debounced listener drops a tap that arrives before the previous one is handled, so a
		// fast double tap on confirm runs onClick once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View v) {
				target.onClick(v);
			}
		});
		// These three radio buttons map, in this order, to payMethod 0, 1 and 2 in
		// checkPaySelection: balance, Alipay and WeChat.
		view = finder.findRequiredView(source, R.id.rb_0, "field 'rb_0'");
		target.rb_0 = finder.castView(view, R.id.rb_0, "field 'rb_0'");
		view = finder.findRequiredView(source, R.id.rb_1, "field 'rb_1'");
		target.rb_1 = finder.castView(view, R.id.rb_1, "field 'rb_1'");
		view = finder.findRequiredView(source, R.id.rb_2, "field 'rb_2'");
		target.rb_2 = finder.castView(view, R.id.rb_2, "field 'rb_2'");
	}

	@Override public void unbind(T target) {
		target.t_bar = null;
		target.tv_title = null;
		target.tv_type = null;
		target.tv_content = null;
		target.bt_sure_pay = null;
		target.rb_0 = null;
		target.rb_1 = null;
		target.rb_2 = null;
	}
}
