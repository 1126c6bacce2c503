/*
 * Butter Knife binding for RecommendFragment: bind finds the required irv view in source and casts
 * it into target.irv, failing when it is absent, and unbind sets the field back to null.
 */
package com.galvanex.cz.ui.knowledge.answer;

import android.view.View;

import butterknife.ButterKnife;

import com.aspsine.irecyclerview.IRecyclerView;
import com.galvanex.cz.R;

public class RecommendFragment$$ViewBinder<T extends RecommendFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.irv, "field 'irv'");
    target.irv = finder.castView(view, R.id.irv, "field 'irv'");
  }

  @Override
  public void unbind(T target) {
    target.irv = null;
  }
}
