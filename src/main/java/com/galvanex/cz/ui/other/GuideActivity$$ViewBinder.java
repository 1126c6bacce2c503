/*
 * Binds GuideActivity's vp field to the ViewPager with id vp, failing if the layout lacks that id,
 * and sets the field back to null on unbind.
 */
package com.galvanex.cz.ui.other;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.galvanex.cz.R;

public class GuideActivity$$ViewBinder<T extends GuideActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.vp = (ViewPager) finder.castView((View) finder.findRequiredView(source, R.id.vp, "field 'vp'"), R.id.vp, "field 'vp'");
  }

  @Override public void unbind(T target) {
    target.vp = null;
  }
}
