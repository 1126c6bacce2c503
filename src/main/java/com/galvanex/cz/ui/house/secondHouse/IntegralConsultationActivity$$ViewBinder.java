/*
 * Wires the views of the integral consultation screen to the target's fields, and clears those
 * fields again on unbind. bind looks up each required view by its resource id in the source, casts
 * it to the field's type and stores it on the target. The rule row also gets a click listener that
 * calls the target's onViewClicked. unbind sets the same six fields back to null, so the target
 * must not read them after that call.
 */
package com.galvanex.cz.ui.house.secondHouse;

import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galvanex.cz.R;

public class IntegralConsultationActivity$$ViewBinder<T extends IntegralConsultationActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView uses the quoted description when the id is absent from the source, so
    // binding stops at the first view the layout lacks instead of leaving a field null.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.t_bar, "field 'tBar'");
    target.tBar = finder.castView(view, R.id.t_bar, "field 'tBar'");
    view = finder.findRequiredView(source, R.id.et_content, "field 'etContent'");
    target.etContent = finder.castView(view, R.id.et_content, "field 'etContent'");
    view = finder.findRequiredView(source, R.id.et_integral, "field 'etIntegral'");
    target.etIntegral = finder.castView(view, R.id.et_integral, "field 'etIntegral'");
    view = finder.findRequiredView(source, R.id.switch_anonymous_consulting, "field 'switchAnonymousConsulting'");
    target.switchAnonymousConsulting = finder.castView(view, R.id.switch_anonymous_consulting, "field 'switchAnonymousConsulting'");
    view = finder.findRequiredView(source, R.id.rel_rule, "field 'relRule' and method 'onViewClicked'");
    target.relRule = finder.castView(view, R.id.rel_rule, "field 'relRule'");
    // The listener keeps the final target passed to bind and forwards each click on the rule row
    // to onViewClicked. The debouncing base class drops a repeat click that arrives before the
    // first one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the six fields are cleared; the listener set on the rule row is left in place.
    target.tvTitle = null;
    target.tBar = null;
    target.etContent = null;
    target.etIntegral = null;
    target.switchAnonymousConsulting = null;
    target.relRule = null;
  }
}
