/*
 * Looks up the splash logo ImageView by id into ivLogo on bind and sets it to null on unbind. If
 * iv_logo is missing from the layout, bind fails with the quoted field name.
 */
package com.galvanex.cz.ui.other;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.galvanex.cz.R;

public class SplashActivity$$ViewBinder<T extends SplashActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_logo, "field 'ivLogo'");
    target.ivLogo = finder.castView(view, R.id.iv_logo, "field 'ivLogo'");
  }

  @Override public void unbind(T target) {
    target.ivLogo = null;
  }
}
