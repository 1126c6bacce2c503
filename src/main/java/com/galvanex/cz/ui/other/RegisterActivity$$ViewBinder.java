/*
 * Binds RegisterActivity's toolbar, title, three underline views, three input fields and countdown
 * button by id. Clicks on the countdown button, the register button and the protocol link are all
 * routed to the activity's single onClick. unbind nulls only the fields; the click listeners stay
 * attached to the views.
 */
package com.galvanex.cz.ui.other;

import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galvanex.cz.R;
import com.galvanex.cz.views.TimeButtonV1;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.t_bar, "field 't_bar'");
    target.t_bar = finder.castView(view, R.id.t_bar, "field 't_bar'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.line_pwd, "field 'line_pwd'");
    // The underline views are declared as plain View, so they are assigned without a cast.
    target.line_pwd = view;
    view = finder.findRequiredView(source, R.id.line_phone, "field 'line_phone'");
    target.line_phone = view;
    view = finder.findRequiredView(source, R.id.line_verify_code, "field 'line_verify_code'");
    target.line_verify_code = view;
    view = finder.findRequiredView(source, R.id.et_phone, "field 'et_phone'");
    target.et_phone = finder.castView(view, R.id.et_phone, "field 'et_phone'");
    view = finder.findRequiredView(source, R.id.et_pwd, "field 'et_pwd'");
    target.et_pwd = finder.castView(view, R.id.et_pwd, "field 'et_pwd'");
    view = finder.findRequiredView(source, R.id.et_verify_code, "field 'et_verify_code'");
    target.et_verify_code = finder.castView(view, R.id.et_verify_code, "field 'et_verify_code'");
    // This view is both a field and a click source, so one lookup feeds the cast and the listener
    // below.
    view = finder.findRequiredView(source, R.id.tbt_obtain_code, "field 'tbt_obtain_code' and method 'onClick'");
    target.tbt_obtain_code = finder.castView(view, R.id.tbt_obtain_code, "field 'tbt_obtain_code'");
    // DebouncingOnClickListener ignores further clicks on debounced views until the main thread
    // has finished handling the current one, so a double tap does not start two code requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The register button and the protocol link have no fields; they are looked up only to attach
    // listeners. Each listener forwards the clicked view, so onClick can switch on its id.
    view = finder.findRequiredView(source, R.id.bt_register, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_protocol, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.t_bar = null;
    target.tv_title = null;
    target.line_pwd = null;
    target.line_phone = null;
    target.line_verify_code = null;
    target.et_phone = null;
    target.et_pwd = null;
    target.et_verify_code = null;
    target.tbt_obtain_code = null;
  }
}
