/*
 * Binds the claim screen's toolbar, title and the host, flatmate and owner rows to fields on the
 * target activity. Five rows, including broker and other, get a debounced click listener that
 * calls the target's onClick. Broker and other are looked up only to attach that listener and have
 * no field. unbind clears the five bound fields.
 */
package com.galvanex.cz.ui.house.secondHouse;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galvanex.cz.R;

/**
 * Sets the activity's package-private fields directly, so the target must be
 * PublishClaimHouseActivity or a subclass.
 */
public class PublishClaimHouseActivity$$ViewBinder<T extends PublishClaimHouseActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.t_bar, "field 't_bar'");
    target.t_bar = finder.castView(view, R.id.t_bar, "field 't_bar'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    // rel_host is both stored and wired to onClick, which is why its description names a field and
    // a method.
    view = finder.findRequiredView(source, R.id.rel_host, "field 'rel_host' and method 'onClick'");
    target.rel_host = finder.castView(view, R.id.rel_host, "field 'rel_host'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_flatmate, "field 'rel_flatmate' and method 'onClick'");
    target.rel_flatmate = finder.castView(view, R.id.rel_flatmate, "field 'rel_flatmate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_owner, "field 'rel_owner' and method 'onClick'");
    target.rel_owner = finder.castView(view, R.id.rel_owner, "field 'rel_owner'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Only the listener is attached here; the activity keeps no reference to the broker or other
    // rows.
    view = finder.findRequiredView(source, R.id.rel_broker, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_other, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Only the five stored fields are cleared. The broker and other rows were never assigned, and
   * all five listeners stay on their views.
   */
  @Override
  public void unbind(T target) {
    target.t_bar = null;
    target.tv_title = null;
    target.rel_host = null;
    target.rel_flatmate = null;
    target.rel_owner = null;
  }
}
