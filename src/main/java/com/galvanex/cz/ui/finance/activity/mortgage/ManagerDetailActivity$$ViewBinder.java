/*
 * Connects ManagerDetailActivity's view fields and click handlers to its inflated layout, in the
 * form ButterKnife emits for @Bind and @OnClick. bind runs once per layout. For each id it finds
 * the view in source, casts it to the field's type and stores it on target. For clickable ids it
 * also attaches a debouncing listener that forwards to the activity's handler. unbind clears the
 * same seventeen fields, so the activity no longer holds the views.
 */
package com.galvanex.cz.ui.finance.activity.mortgage;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.aspsine.irecyclerview.IRecyclerView;
import com.galvanex.cz.R;

public class ManagerDetailActivity$$ViewBinder<T extends ManagerDetailActivity> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. Each pair of statements below finds one id and
        // then casts it. The quoted text names the field or method in the error ButterKnife raises
        // when a required view is missing from the layout.
        View view;
		view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
		target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
		view = finder.findRequiredView(source, R.id.t_bar, "field 'tBar'");
		target.tBar = finder.castView(view, R.id.t_bar, "field 'tBar'");
		view = finder.findRequiredView(source, R.id.tv_consult, "field 'tvConsult'");
		target.tvConsult = finder.castView(view, R.id.tv_consult, "field 'tvConsult'");
		view = finder.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto'");
		target.ivPhoto = finder.castView(view, R.id.iv_photo, "field 'ivPhoto'");
		view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
		target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
		view = finder.findRequiredView(source, R.id.tv_position, "field 'tvPosition'");
		target.tvPosition = finder.castView(view, R.id.tv_position, "field 'tvPosition'");
		view = finder.findRequiredView(source, R.id.tv_bank_name, "field 'tvBankName'");
		target.tvBankName = finder.castView(view, R.id.tv_bank_name, "field 'tvBankName'");
		view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
		target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
		view = finder.findRequiredView(source, R.id.tv_skill, "field 'tvSkill'");
		target.tvSkill = finder.castView(view, R.id.tv_skill, "field 'tvSkill'");
		view = finder.findRequiredView(source, R.id.tv_comment_num, "field 'tvCommentNum'");
		target.tvCommentNum = finder.castView(view, R.id.tv_comment_num, "field 'tvCommentNum'");
		view = finder.findRequiredView(source, R.id.tv_agree_count, "field 'tvAgreeCount'");
		target.tvAgreeCount = finder.castView(view, R.id.tv_agree_count, "field 'tvAgreeCount'");
		view = finder.findRequiredView(source, R.id.tv_comment_total, "field 'tv_comment_total'");
		target.tv_comment_total = finder.castView(view, R.id.tv_comment_total, "field 'tv_comment_total'");
		// rel_comment is both a bound field and a click source, so this one lookup serves both,
		// and its description names each.
		view = finder.findRequiredView(source, R.id.rel_comment, "field 'relComment' and method 'onViewClicked'");
		target.relComment = finder.castView(view, R.id.rel_comment, "field 'relComment'");
		// DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap does not run
		// the handler twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = finder.findRequiredView(source, R.id.irv_consult, "field 'irvConsult'");
		target.irvConsult = finder.castView(view, R.id.irv_consult, "field 'irvConsult'");
		view = finder.findRequiredView(source, R.id.iv_agree, "field 'iv_agree'");
		target.iv_agree = finder.castView(view, R.id.iv_agree, "field 'iv_agree'");
		view = finder.findRequiredView(source, R.id.tv_agree, "field 'tv_agree'");
		target.tv_agree = finder.castView(view, R.id.tv_agree, "field 'tv_agree'");
		view = finder.findRequiredView(source, R.id.tv_integral, "field 'tv_integral'");
		target.tv_integral = finder.castView(view, R.id.tv_integral, "field 'tv_integral'");
		// The three line_* views below have no field. They are looked up only to attach listeners,
		// and all three go to onNeedLogin, which tells them apart by view id.
		view = finder.findRequiredView(source, R.id.line_agree, "method 'onNeedLogin'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View v) {
				target.onNeedLogin(v);
			}
		});
		view = finder.findRequiredView(source, R.id.line_feedback, "method 'onNeedLogin'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View v) {
				target.onNeedLogin(v);
			}
		});
		view = finder.findRequiredView(source, R.id.line_integral, "method 'onNeedLogin'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View v) {
				target.onNeedLogin(v);
			}
		});
		// line_consult shares onViewClicked with rel_comment, and both open the same comment
		// screen.
		view = finder.findRequiredView(source, R.id.line_consult, "method 'onViewClicked'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
	}

	/**
	 * Only the fields are nulled here. The listeners set in bind stay on their views, and the
	 * line_* views had no field to clear.
	 */
	@Override public void unbind(T target) {
		target.tvTitle = null;
		target.tBar = null;
		target.tvConsult = null;
		target.ivPhoto = null;
		target.tvName = null;
		target.tvPosition = null;
		target.tvBankName = null;
		target.tvPhone = null;
		target.tvSkill = null;
		target.tvCommentNum = null;
		target.tvAgreeCount = null;
		target.tv_comment_total = null;
		target.relComment = null;
		target.irvConsult = null;
		target.iv_agree = null;
		target.tv_agree = null;
		target.tv_integral = null;
	}
}
