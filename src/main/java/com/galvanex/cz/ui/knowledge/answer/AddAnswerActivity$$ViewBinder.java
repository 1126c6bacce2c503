/*
 * Binds the three views an AddAnswerActivity needs into its fields, and clears them again later.
 * bind looks up each id in the given source, requires it to exist, and casts it to the field's
 * type; unbind sets the same fields back to null.
 */
package com.galvanex.cz.ui.knowledge.answer;

import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galvanex.cz.R;

public class AddAnswerActivity$$ViewBinder<T extends AddAnswerActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.castView((View) finder.findRequiredView(source, R.id.t_bar, "field 't_bar'"), R.id.t_bar, "field 't_bar'");
    target.t_bar = (Toolbar) view;
    view = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'");
    target.tv_title = (TextView) view;
    view = finder.castView((View) finder.findRequiredView(source, R.id.et_content, "field 'et_content'"), R.id.et_content, "field 'et_content'");
    target.et_content = (AppCompatEditText) view;
  }

  /**
   * Nulling the fields lets the views be freed once the activity is torn down.
   */
  @Override public void unbind(T target) {
    target.t_bar = null;
    target.tv_title = null;
    target.et_content = null;
  }
}
