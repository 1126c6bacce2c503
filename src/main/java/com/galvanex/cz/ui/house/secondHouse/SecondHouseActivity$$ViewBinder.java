/*
 * Binds the search box, toolbar and drop-down menu fields of SecondHouseActivity to their layout
 * views by id, and releases them again on unbind.
 */
package com.galvanex.cz.ui.house.secondHouse;

import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.galvanex.cz.R;
import com.yyydjk.library.DropDownMenu;

public class SecondHouseActivity$$ViewBinder<T extends SecondHouseActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The quoted field name goes into the error that ButterKnife raises when the id is missing
        // from the layout; castView then converts the found view to the field's type.
        target.sv_content = finder.castView((View) finder.findRequiredView(source, R.id.sv_content, "field 'sv_content'"), R.id.sv_content, "field 'sv_content'");
        target.t_bar = finder.castView((View) finder.findRequiredView(source, R.id.t_bar, "field 't_bar'"), R.id.t_bar, "field 't_bar'");
        target.dropDownMenu = finder.castView((View) finder.findRequiredView(source, R.id.dropDownMenu, "field 'dropDownMenu'"), R.id.dropDownMenu, "field 'dropDownMenu'");
    }

    @Override
    public void unbind(T target) {
        // Dropping these references lets the views be freed even while the activity object is
        // still held.
        target.sv_content = null;
        target.t_bar = null;
        target.dropDownMenu = null;
    }
}
