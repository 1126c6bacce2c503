/*
 * Wires the reward screen's views into a GiveRewardActivity. bind looks up each required view by
 * id in the source, casts it to the field's type and stores it on the target, then hooks the
 * submit button to target.onViewClicked. unbind clears the same eight fields that bind filled.
 * bind must run before the activity touches any of these fields.
 */
package com.galvanex.cz.ui.knowledge.answer;

import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galvanex.cz.R;
import com.galvanex.cz.views.MyRadioGroup;

public class GiveRewardActivity$$ViewBinder<T extends GiveRewardActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails, with the quoted description in its message, when the layout has
        // no view with this id, so every id here must exist in the activity's layout.
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.t_bar, "field 'tBar'");
        target.tBar = finder.castView(view, R.id.t_bar, "field 'tBar'");
        view = finder.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar'");
        target.ivAvatar = finder.castView(view, R.id.iv_avatar, "field 'ivAvatar'");
        view = finder.findRequiredView(source, R.id.tv_nick, "field 'tvNick'");
        target.tvNick = finder.castView(view, R.id.tv_nick, "field 'tvNick'");
        view = finder.findRequiredView(source, R.id.rg_money, "field 'rgMoney'");
        target.rgMoney = finder.castView(view, R.id.rg_money, "field 'rgMoney'");
        view = finder.findRequiredView(source, R.id.et_money, "field 'etMoney'");
        target.etMoney = finder.castView(view, R.id.et_money, "field 'etMoney'");
        view = finder.findRequiredView(source, R.id.line_input_money, "field 'lineInputMoney'");
        target.lineInputMoney = finder.castView(view, R.id.line_input_money, "field 'lineInputMoney'");
        view = finder.findRequiredView(source, R.id.toggle_b, "field 'toggleB'");
        target.toggleB = finder.castView(view, R.id.toggle_b, "field 'toggleB'");
        // The description names a method rather than a field, because this view is only given a
        // click listener and is never stored on the target.
        view = finder.findRequiredView(source, R.id.bt_immediately_deal, "method 'onViewClicked'");
        // The debouncing listener ignores clicks that arrive in quick succession, so one tap leads
        // to at most one onViewClicked and therefore at most one order request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is dropped because onViewClicked takes no arguments.
                target.onViewClicked(
                );
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Clears exactly the fields set in bind, so the activity keeps no view references after
        // unbinding.
        target.tvTitle = null;
        target.tBar = null;
        target.ivAvatar = null;
        target.tvNick = null;
        target.rgMoney = null;
        target.etMoney = null;
        target.lineInputMoney = null;
        target.toggleB = null;
    }
}
