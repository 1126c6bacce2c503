/*
 * Assigns MainActivity's tabLayout from the view with id tab_layout, failing if it is absent, and
 * nulls it on unbind; onSaveInstanceState checks for that null.
 */
package com.galvanex.cz.ui.other;

import android.view.View;

import butterknife.ButterKnife;

import com.flyco.tablayout.CommonTabLayout;
import com.galvanex.cz.R;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.tabLayout = (CommonTabLayout) finder.castView((View) finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'"), R.id.tab_layout, "field 'tabLayout'");
  }

  @Override public void unbind(T target) {
    target.tabLayout = null;
  }
}
