/*
 * Lets the user exchange points for one gift item, which arrives as a Parcelable under the extra
 * key "content". init fills the toolbar, reads the item and fills the info views. It then sets up
 * the quantity widget, with an upper bound derived from the stored points balance. On commit, an
 * order for the chosen quantity is posted. On success the cost is taken off the AppApplication
 * balance, the dirty flag is raised for MyPointsActivity and the screen closes. If no item is in
 * the extras, the info views stay empty and commit does nothing.
 */
package com.galvanex.cz.ui.my.myPoints;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jaydenxiao.common.rx.LoadingTransformer;
import com.jaydenxiao.common.rx.ProgressSubscriber;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ActivityUtil;
import com.jaydenxiao.common.commonutils.ImageLoaderUtils;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.galvanex.cz.R;
import com.galvanex.cz.api.ApiManager;
import com.galvanex.cz.app.AppApplication;
import com.galvanex.cz.entity.common.CommonResult;
import com.galvanex.cz.entity.my.ExchangeItem;
import com.jmf.addsubutils.AddSubUtils;

public class PointsExchangeActivity extends BaseActivity {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.t_bar)
    Toolbar tBar;
    @Bind(R.id.iv_cover)
    ImageView iv_cover;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_residue)
    TextView tvResidue;
    @Bind(R.id.tv_desc)
    TextView tvDesc;
    @Bind(R.id.tv_need_points)
    TextView tvNeedPoints;
    @Bind(R.id.tv_valid_points)
    TextView tvValidPoints;
    @Bind(R.id.add_sub)
    AddSubUtils addSub;

    /**
     * Set once in init from the launching intent. It is null when the extra is absent, which is
     * why showExchangeInfo and exchange check it.
     */
    private ExchangeItem exchangeItem;


    public static void start(BaseActivity activity, ExchangeItem exchangeItem) {
        Bundle bundle = new Bundle();
        // The key "content" must match the one read in init().
        bundle.putParcelable("content", exchangeItem);
        activity.startActivity(PointsExchangeActivity.class, bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_points_exchange;
    }

    @Override
    public void init() {
        initToolbar();

        exchangeItem = getIntent().getParcelableExtra("content");
        showExchangeInfo();

    }

    private void setupAddSub() {
        // the count is limited by how many items the available points can pay for
        int maxCount = AppApplication.getInstance().getIntegral() / exchangeItem.getPoint_amount();
        // maxCount and the item's remaining stock are handed to the widget, along with three
        // values of 1. The listener's first two callbacks show a toast built around the count they
        // receive, and the third does nothing.
        addSub.c(maxCount)
                .b(exchangeItem.getBalance_amount())
                .a(1)
                .f(1)
                .e(1)
                .a(new AddSubUtils.OnWarnListener() {
                    @Override
                    public void a(int currentCount) {

                        ToastUitl.showShort(getString(R.string.current_inventory_residue) + currentCount + getString(R.string.a));
                    }

                    @Override
                    public void b(int currentCount) {
                        ToastUitl.showShort(getString(R.string.points_most_exchange) + currentCount + getString(R.string.a));
                    }

                    @Override
                    public void c(int currentCount) {

                    }
                });
    }

    private void showExchangeInfo() {
        if (exchangeItem != null) {
            ImageLoaderUtils.display(context, iv_cover, exchangeItem.getCover());
            tvName.setText(exchangeItem.getName());
            tvDesc.setText(exchangeItem.getContent());
            tvResidue.setText(getString(R.string.residue) + getString(R.string.space_0) + exchangeItem.getBalance_amount());
            tvNeedPoints.setText(exchangeItem.getPoint_amount() + "");
            tvValidPoints.setText(AppApplication.getInstance().getIntegral() + "");
            // Called only inside the null check, since setupAddSub reads the item's price and
            // stock.
            setupAddSub();
        }
    }

    private void initToolbar() {
        tvTitle.setText(getString(R.string.points_exchange));
        tBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.finish(context, addSub);
            }
        });
    }


    @OnClick(R.id.bt_commit)
    public void onViewClicked() {
        exchange();
    }

    private void exchange() {
        // The request is sent only when an item was loaded, so a missing extra turns commit into a
        // no-op.
        if (exchangeItem != null) {
            // Requests addSub.getNumber() units of this item under type "point_gift". On success
            // the points they cost come off the stored balance, which is flagged for reloading,
            // and the screen closes.
            rxManager.add(ApiManager.getService().createPointOrder(addSub.getNumber(), exchangeItem.getId(), "point_gift")
                    .compose(LoadingTransformer.create()).subscribe(new ProgressSubscriber(context) {
                        @Override
                        protected void onSuccess(Object o) {
                            onResult(((CommonResult) o));
                        }

                        protected void onResult(CommonResult result) {
                            // The local balance is updated without reloading it from the server.
                            // For example, 250 points minus 2 items at 100 each leaves 50.
                            AppApplication.getInstance().setIntegral(AppApplication.getInstance().getIntegral()
                                    - addSub.getNumber() * exchangeItem.getPoint_amount());
                            // Raising the flag makes MyPointsActivity redraw the new balance on
                            // its next onStart.
                            AppApplication.getInstance().setDirty(true);
                            ActivityUtil.finish(context, addSub);
                        }
                    }));

        }
    }
}
