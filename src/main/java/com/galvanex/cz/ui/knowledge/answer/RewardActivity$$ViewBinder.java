/*
 * Butter Knife binding for RewardActivity. bind looks up each required view by id and casts it
 * into the matching target field, throwing if any is missing from source. It also wires the
 * immediate-deal button to onViewClicked. unbind clears the same nine fields, so the activity must
 * not touch them after unbinding.
 */
package com.galvanex.cz.ui.knowledge.answer;

import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galvanex.cz.R;
import com.galvanex.cz.views.MyRadioGroup;

public class RewardActivity$$ViewBinder<T extends RewardActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.t_bar, "field 'tBar'");
    target.tBar = finder.castView(view, R.id.t_bar, "field 'tBar'");
    view = finder.findRequiredView(source, R.id.tv_question_name, "field 'tvQuestionName'");
    target.tvQuestionName = finder.castView(view, R.id.tv_question_name, "field 'tvQuestionName'");
    view = finder.findRequiredView(source, R.id.tv_answer_count, "field 'tvAnswerCount'");
    target.tvAnswerCount = finder.castView(view, R.id.tv_answer_count, "field 'tvAnswerCount'");
    view = finder.findRequiredView(source, R.id.tv_tips, "field 'tvTips'");
    target.tvTips = finder.castView(view, R.id.tv_tips, "field 'tvTips'");
    view = finder.findRequiredView(source, R.id.rg_money, "field 'rgMoney'");
    target.rgMoney = finder.castView(view, R.id.rg_money, "field 'rgMoney'");
    view = finder.findRequiredView(source, R.id.et_money, "field 'etMoney'");
    target.etMoney = finder.castView(view, R.id.et_money, "field 'etMoney'");
    view = finder.findRequiredView(source, R.id.line_input_money, "field 'lineInputMoney'");
    target.lineInputMoney = finder.castView(view, R.id.line_input_money, "field 'lineInputMoney'");
    view = finder.findRequiredView(source, R.id.toggle_b, "field 'toggleB'");
    target.toggleB = finder.castView(view, R.id.toggle_b, "field 'toggleB'");
    // The button is looked up only to attach the listener and is not stored in a field. The
    // debouncing wrapper drops repeated taps that arrive in quick succession, so a double tap does
    // not call onViewClicked twice.
    view = finder.findRequiredView(source, R.id.bt_immediately_deal, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  /**
   * Only the field references are cleared here. The click listener set in bind stays on the button
   * view.
   */
  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.tBar = null;
    target.tvQuestionName = null;
    target.tvAnswerCount = null;
    target.tvTips = null;
    target.rgMoney = null;
    target.etMoney = null;
    target.lineInputMoney = null;
    target.toggleB = null;
  }
}
