/*
 * Connects PublishArticleActivity's title bar and two edit fields to the views of its layout in
 * bind, and detaches them in unbind by setting the same three fields to null.
 */
package com.galvanex.cz.ui.knowledge.article;

import android.view.View;

import butterknife.ButterKnife;

import com.galvanex.cz.R;

public class PublishArticleActivity$$ViewBinder<T extends PublishArticleActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with a message naming the field when the ID is missing, and castView
    // converts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.title_bar, "field 'title_bar'");
    target.title_bar = finder.castView(view, R.id.title_bar, "field 'title_bar'");
    view = finder.findRequiredView(source, R.id.et_title, "field 'et_title'");
    target.et_title = finder.castView(view, R.id.et_title, "field 'et_title'");
    view = finder.findRequiredView(source, R.id.et_content, "field 'et_content'");
    target.et_content = finder.castView(view, R.id.et_content, "field 'et_content'");
  }

  @Override
  public void unbind(T target) {
    target.title_bar = null;
    target.et_title = null;
    target.et_content = null;
  }
}
