package com.galvanex.cz.ui.my;

import butterknife.ButterKnife;

import com.galvanex.cz.R;

/**
 * Assigns the three credit screen views to the activity's fields by resource id and sets them back
 * to null on unbind; the list field is bound to R.id.irv_claim.
 */
public class MyCreditActivity$$ViewBinder<T extends MyCreditActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.tBar = finder.castView(finder.findRequiredView(source, R.id.t_bar, "field 'tBar'"), R.id.t_bar, "field 'tBar'");
        target.irv = finder.castView(finder.findRequiredView(source, R.id.irv_claim, "field 'irv'"), R.id.irv_claim, "field 'irv'");
    }

    @Override
    public void unbind(T target) {
        target.tvTitle = null;
        target.tBar = null;
        target.irv = null;
    }
}
