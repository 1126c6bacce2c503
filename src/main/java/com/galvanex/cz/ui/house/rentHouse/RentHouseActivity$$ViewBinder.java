/*
 * Connects three views of a RentHouseActivity to its fields. bind looks each id up in the source
 * with findRequiredView, which fails with the quoted field description if the id is absent, then
 * casts the view into the field; unbind nulls the same three fields.
 */
package com.galvanex.cz.ui.house.rentHouse;

import android.view.View;

import butterknife.ButterKnife;

import com.galvanex.cz.R;

public class RentHouseActivity$$ViewBinder<T extends com.galvanex.cz.ui.house.rentHouse.RentHouseActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.sv_content, "field 'sv_content'");
        target.sv_content = finder.castView(view, R.id.sv_content, "field 'sv_content'");
        view = finder.findRequiredView(source, R.id.t_bar, "field 't_bar'");
        target.t_bar = finder.castView(view, R.id.t_bar, "field 't_bar'");
        view = finder.findRequiredView(source, R.id.dropDownMenu, "field 'dropDownMenu'");
        target.dropDownMenu = finder.castView(view, R.id.dropDownMenu, "field 'dropDownMenu'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields drops the activity's references to the bound views.
        target.sv_content = null;
        target.t_bar = null;
        target.dropDownMenu = null;
    }
}
