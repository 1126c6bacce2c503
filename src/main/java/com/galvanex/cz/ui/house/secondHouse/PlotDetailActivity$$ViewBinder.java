/*
 * Binds the plot detail screen's views to the matching fields of the target activity. For each
 * view it finds the view by id in the source and casts it to the field's type. Seven of the views
 * also get a debounced click listener that forwards to one of two target methods: back, share and
 * the consultation header go to onNoLogin, and the four action rows go to onViewClicked. bind must
 * run before the activity reads any of these fields, and unbind sets all eighteen of them back to
 * null.
 */
package com.galvanex.cz.ui.house.secondHouse;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.aspsine.irecyclerview.IRecyclerView;
import com.galvanex.cz.R;
import com.youth.banner.Banner;

/**
 * Binder typed on PlotDetailActivity or a subclass, so it can assign the activity's
 * package-private view fields directly.
 */
public class PlotDetailActivity$$ViewBinder<T extends PlotDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs the same find, cast and assign sequence for every field. A missing id or a view of the
   * wrong type throws, and the quoted description names the field and method in that error.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each setOnClickListener call must stay right after
    // its own find and cast.
    View view;
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onNoLogin'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    // The debouncing listener drops rapid repeat taps, so a quick double tap starts one action,
    // not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // onNoLogin picks its action from the clicked view's id, so all three views share one
        // method.
        target.onNoLogin(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onNoLogin'");
    target.ivShare = finder.castView(view, R.id.iv_share, "field 'ivShare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNoLogin(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_second_count, "field 'tvSecondCount'");
    target.tvSecondCount = finder.castView(view, R.id.tv_second_count, "field 'tvSecondCount'");
    view = finder.findRequiredView(source, R.id.tv_rent_count, "field 'tvRentCount'");
    target.tvRentCount = finder.castView(view, R.id.tv_rent_count, "field 'tvRentCount'");
    view = finder.findRequiredView(source, R.id.tv_historical_trade_count, "field 'tvHistoricalTradeCount'");
    target.tvHistoricalTradeCount = finder.castView(view, R.id.tv_historical_trade_count, "field 'tvHistoricalTradeCount'");
    view = finder.findRequiredView(source, R.id.rel_integral_consultation, "field 'relIntegralConsultation' and method 'onNoLogin'");
    target.relIntegralConsultation = finder.castView(view, R.id.rel_integral_consultation, "field 'relIntegralConsultation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNoLogin(v);
      }
    });
    view = finder.findRequiredView(source, R.id.irv_integral_consultation, "field 'irvIntegralConsultation'");
    target.irvIntegralConsultation = finder.castView(view, R.id.irv_integral_consultation, "field 'irvIntegralConsultation'");
    view = finder.findRequiredView(source, R.id.iv_follow, "field 'ivFollow'");
    target.ivFollow = finder.castView(view, R.id.iv_follow, "field 'ivFollow'");
    view = finder.findRequiredView(source, R.id.tv_follow, "field 'tvFollow'");
    target.tvFollow = finder.castView(view, R.id.tv_follow, "field 'tvFollow'");
    // These four rows route to onViewClicked, which checks login before acting on the id.
    view = finder.findRequiredView(source, R.id.line_follow, "field 'lineFollow' and method 'onViewClicked'");
    target.lineFollow = finder.castView(view, R.id.line_follow, "field 'lineFollow'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.line_feedback, "field 'lineFeedback' and method 'onViewClicked'");
    target.lineFeedback = finder.castView(view, R.id.line_feedback, "field 'lineFeedback'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.line_owner, "field 'lineOwner' and method 'onViewClicked'");
    target.lineOwner = finder.castView(view, R.id.line_owner, "field 'lineOwner'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.line_integral_consultation, "field 'lineIntegralConsultation' and method 'onViewClicked'");
    target.lineIntegralConsultation = finder.castView(view, R.id.line_integral_consultation, "field 'lineIntegralConsultation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_busitrict_name, "field 'tvBusitrictName'");
    target.tvBusitrictName = finder.castView(view, R.id.tv_busitrict_name, "field 'tvBusitrictName'");
    view = finder.findRequiredView(source, R.id.tv_integral_consultation, "field 'tvIntegralConsultation'");
    target.tvIntegralConsultation = finder.castView(view, R.id.tv_integral_consultation, "field 'tvIntegralConsultation'");
    view = finder.findRequiredView(source, R.id.tv_follow_count, "field 'tvFollowCount'");
    target.tvFollowCount = finder.castView(view, R.id.tv_follow_count, "field 'tvFollowCount'");
  }

  /**
   * Clears every bound field so the activity no longer holds the views. The click listeners stay
   * on the views.
   */
  @Override
  public void unbind(T target) {
    target.banner = null;
    target.ivBack = null;
    target.ivShare = null;
    target.tvTitle = null;
    target.tvSecondCount = null;
    target.tvRentCount = null;
    target.tvHistoricalTradeCount = null;
    target.relIntegralConsultation = null;
    target.irvIntegralConsultation = null;
    target.ivFollow = null;
    target.tvFollow = null;
    target.lineFollow = null;
    target.lineFeedback = null;
    target.lineOwner = null;
    target.lineIntegralConsultation = null;
    target.tvBusitrictName = null;
    target.tvIntegralConsultation = null;
    target.tvFollowCount = null;
  }
}
