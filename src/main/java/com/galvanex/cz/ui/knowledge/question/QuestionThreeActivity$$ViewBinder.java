/*
 * Connects QuestionThreeActivity's title bar, topic flow layout, list view and search view to
 * their layout views in bind, looking each up by ID and casting it to the field's type. unbind
 * releases all four views by setting the fields back to null.
 */
package com.galvanex.cz.ui.knowledge.question;

import android.view.View;

import butterknife.ButterKnife;

import com.galvanex.cz.R;

public class QuestionThreeActivity$$ViewBinder<T extends QuestionThreeActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_bar, "field 'title_bar'");
    target.title_bar = finder.castView(view, R.id.title_bar, "field 'title_bar'");
    view = finder.findRequiredView(source, R.id.flow_topic, "field 'flow_topic'");
    target.flow_topic = finder.castView(view, R.id.flow_topic, "field 'flow_topic'");
    view = finder.findRequiredView(source, R.id.irv, "field 'irv'");
    target.irv = finder.castView(view, R.id.irv, "field 'irv'");
    view = finder.findRequiredView(source, R.id.sv_content, "field 'sv_content'");
    target.sv_content = finder.castView(view, R.id.sv_content, "field 'sv_content'");
  }

  @Override
  public void unbind(T target) {
    target.title_bar = null;
    target.flow_topic = null;
    target.irv = null;
    target.sv_content = null;
  }
}
