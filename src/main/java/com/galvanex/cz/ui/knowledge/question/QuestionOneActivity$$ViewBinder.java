/*
 * Connects QuestionOneActivity's title bar, text field and list view to their layout views in
 * bind, looking each up by ID and casting it to the field's type, and releases them in unbind by
 * setting all three fields to null.
 */
package com.galvanex.cz.ui.knowledge.question;

import android.view.View;

import butterknife.ButterKnife;

import com.galvanex.cz.R;

public class QuestionOneActivity$$ViewBinder<T extends QuestionOneActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_bar, "field 'title_bar'");
    target.title_bar = finder.castView(view, R.id.title_bar, "field 'title_bar'");
    view = finder.findRequiredView(source, R.id.et_content, "field 'et_content'");
    target.et_content = finder.castView(view, R.id.et_content, "field 'et_content'");
    view = finder.findRequiredView(source, R.id.irv, "field 'irv'");
    target.irv = finder.castView(view, R.id.irv, "field 'irv'");
  }

  @Override
  public void unbind(T target) {
    target.title_bar = null;
    target.et_content = null;
    target.irv = null;
  }
}
