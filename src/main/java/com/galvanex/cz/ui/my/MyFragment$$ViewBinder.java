/*
 * Binds MyFragment's views and click handlers from a layout source. bind looks up each required
 * view by id, stores six of them in the fragment's fields, and gives fourteen views debouncing
 * click listeners that forward to the fragment's onClick, onAvatar or onSetting. unbind clears
 * only those six fields; the listeners set during bind are not removed.
 */
package com.galvanex.cz.ui.my;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galvanex.cz.R;

public class MyFragment$$ViewBinder<T extends MyFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One scratch variable is reused for every lookup, so each listener is attached to the
        // view found just before it.
        View view;
        // The description string names both the field and the method so that the library's error
        // message says what needed this id if the layout lacks it.
        view = finder.findRequiredView(source, R.id.rel_wallet, "field 'rel_wallet' and method 'onClick'");
        target.rel_wallet = finder.castView(view, R.id.rel_wallet, "field 'rel_wallet'");
        // The debouncing wrapper ignores a repeat tap that arrives before the previous click has
        // been handled, so rapid taps do not start the same screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is passed through because onClick chooses its destination by
                // switching on the view's id.
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_integral, "field 'tv_integral'");
        target.tv_integral = finder.castView(view, R.id.tv_integral, "field 'tv_integral'");
        view = finder.findRequiredView(source, R.id.tv_credit, "field 'tv_credit'");
        target.tv_credit = finder.castView(view, R.id.tv_credit, "field 'tv_credit'");
        view = finder.findRequiredView(source, R.id.tv_income, "field 'tv_income'");
        target.tv_income = finder.castView(view, R.id.tv_income, "field 'tv_income'");
        // The nickname text is both stored in a field and clickable; it shares the avatar's
        // handler.
        view = finder.findRequiredView(source, R.id.tv_nick, "field 'tv_nick' and method 'onAvatar'");
        target.tv_nick = finder.castView(view, R.id.tv_nick, "field 'tv_nick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // onAvatar takes no argument, so the clicked view is dropped here.
                target.onAvatar();
            }
        });
        view = finder.findRequiredView(source, R.id.iv_avatar, "field 'iv_avatar' and method 'onAvatar'");
        target.iv_avatar = finder.castView(view, R.id.iv_avatar, "field 'iv_avatar'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAvatar();
            }
        });
        // Views bound only for a click handler are not stored in any field, which is why unbind
        // has nothing to clear for them.
        view = finder.findRequiredView(source, R.id.rel_setting, "method 'onSetting'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSetting();
            }
        });
        // This and the remaining lookups all route to the same onClick, so adding an id here also
        // needs a matching case in that switch or the tap does nothing.
        view = finder.findRequiredView(source, R.id.line_points, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.line_credit, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.line_income, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.rel_my_house, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.rel_house_report, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.rel_my_msg, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.rel_follow, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.rel_collect, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.rel_loan, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.rel_finance, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the fields are nulled.
        target.rel_wallet = null;
        target.tv_integral = null;
        target.tv_credit = null;
        target.tv_income = null;
        target.tv_nick = null;
        target.iv_avatar = null;
    }
}
