/*
 * Binds the toolbar, title, tab strip and view pager of an AnswerActivity to its fields, and
 * clears them again on unbind. Each view is looked up by id as required, so a layout lacking one
 * of these ids fails at bind time instead of leaving a null field.
 */
package com.galvanex.cz.ui.knowledge.answer;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galvanex.cz.R;

public class AnswerActivity$$ViewBinder<T extends AnswerActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.castView((View) finder.findRequiredView(source, R.id.t_bar, "field 't_bar'"), R.id.t_bar, "field 't_bar'");
    target.t_bar = (Toolbar) view;
    view = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'");
    target.tv_title = (TextView) view;
    view = finder.castView((View) finder.findRequiredView(source, R.id.tabs, "field 'tabs'"), R.id.tabs, "field 'tabs'");
    target.tabs = (TabLayout) view;
    // The message names the field viewPager, while the id is view_pager.
    view = finder.castView((View) finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'"), R.id.view_pager, "field 'viewPager'");
    target.viewPager = (ViewPager) view;
  }

  @Override public void unbind(T target) {
    target.t_bar = null;
    target.tv_title = null;
    target.tabs = null;
    target.viewPager = null;
  }
}
