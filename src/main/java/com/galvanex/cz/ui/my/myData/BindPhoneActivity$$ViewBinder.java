/*
 * Connects BindPhoneActivity's views by id and routes clicks on the code button and the bind
 * button to its single onClick. bind finds each required view, casting it when the field has a
 * narrower type. The two underline views are stored as plain View without a cast. unbind clears
 * the seven fields; bt_bind has no field, so only its listener exists.
 */
package com.galvanex.cz.ui.my.myData;

import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galvanex.cz.R;
import com.galvanex.cz.views.TimeButtonV1;

public class BindPhoneActivity$$ViewBinder<T extends BindPhoneActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.t_bar, "field 't_bar'");
    target.t_bar = finder.castView(view, R.id.t_bar, "field 't_bar'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.line_phone, "field 'line_phone'");
    target.line_phone = view;
    view = finder.findRequiredView(source, R.id.line_verify_code, "field 'line_verify_code'");
    target.line_verify_code = view;
    view = finder.findRequiredView(source, R.id.et_phone, "field 'et_phone'");
    target.et_phone = finder.castView(view, R.id.et_phone, "field 'et_phone'");
    view = finder.findRequiredView(source, R.id.et_verify_code, "field 'et_verify_code'");
    target.et_verify_code = finder.castView(view, R.id.et_verify_code, "field 'et_verify_code'");
    // The code button is both a field and a click target, so one lookup serves both and the
    // description mentions each.
    view = finder.findRequiredView(source, R.id.tbt_obtain_code, "field 'tbt_obtain_code' and method 'onClick'");
    target.tbt_obtain_code = finder.castView(view, R.id.tbt_obtain_code, "field 'tbt_obtain_code'");
    // ButterKnife's debouncing listener drops clicks that arrive right after an earlier one, so a
    // double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // bt_bind is looked up only to attach the listener; no field keeps it, which is why unbind
    // leaves it out.
    view = finder.findRequiredView(source, R.id.bt_bind, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.t_bar = null;
    target.tv_title = null;
    target.line_phone = null;
    target.line_verify_code = null;
    target.et_phone = null;
    target.et_verify_code = null;
    target.tbt_obtain_code = null;
  }
}
