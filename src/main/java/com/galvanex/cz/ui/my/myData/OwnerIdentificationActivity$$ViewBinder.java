/*
 * Connects the owner identification screen's layout views to the fields of its target and sends
 * clicks to the target's single handler. bind looks up each view by id in the source and casts it
 * into the matching field. It attaches a debouncing listener that calls target.onViewClicked to
 * the stay-time row, the commit button, the plot-name row and the house-address row. unbind only
 * nulls the nine view fields, so the target stops holding those views once the screen is gone.
 */
package com.galvanex.cz.ui.my.myData;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaydenxiao.common.commonwidget.NoScrollGridView;
import com.galvanex.cz.R;

public class OwnerIdentificationActivity$$ViewBinder<T extends OwnerIdentificationActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView does not return null for a missing id; the quoted text names the field so
    // ButterKnife's error can point to the absent view. Every id here must therefore exist in the
    // bound layout.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.t_bar, "field 'tBar'");
    target.tBar = finder.castView(view, R.id.t_bar, "field 'tBar'");
    view = finder.findRequiredView(source, R.id.tv_plot, "field 'tvPlot'");
    target.tvPlot = finder.castView(view, R.id.tv_plot, "field 'tvPlot'");
    view = finder.findRequiredView(source, R.id.tv_house_adress, "field 'tvHouseAdress'");
    target.tvHouseAdress = finder.castView(view, R.id.tv_house_adress, "field 'tvHouseAdress'");
    view = finder.findRequiredView(source, R.id.iv_right_house_adress, "field 'ivRightHouseAdress'");
    target.ivRightHouseAdress = finder.castView(view, R.id.iv_right_house_adress, "field 'ivRightHouseAdress'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.rel_stay_time, "field 'relStayTime' and method 'onViewClicked'");
    target.relStayTime = finder.castView(view, R.id.rel_stay_time, "field 'relStayTime'");
    // The debouncing listener ignores a click that arrives while an earlier click is still being
    // handled, so a quick double tap is handled as one click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.gv_pic, "field 'gvPic'");
    target.gvPic = finder.castView(view, R.id.gv_pic, "field 'gvPic'");
    view = finder.findRequiredView(source, R.id.bt_commit, "field 'btCommit' and method 'onViewClicked'");
    target.btCommit = finder.castView(view, R.id.bt_commit, "field 'btCommit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The plot-name and house-address rows get a listener but no field, because the activity only
    // needs their clicks, never the views themselves.
    view = finder.findRequiredView(source, R.id.rel_plot_name, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_house_adress, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only fields are cleared here; the click listeners set in bind stay on the views.
    target.tvTitle = null;
    target.tBar = null;
    target.tvPlot = null;
    target.tvHouseAdress = null;
    target.ivRightHouseAdress = null;
    target.tvTime = null;
    target.relStayTime = null;
    target.gvPic = null;
    target.btCommit = null;
  }
}
