/*
 * Starts the four finance loads and routes each result to the view. Each method gets a stream from
 * mModel, applies LoadingTransformer.create(false) only to the product and manager streams, and
 * subscribes with a ProgressSubscriber built from mContext. It then registers the subscription
 * with mRxManager. On success, a small helper inside the anonymous subscriber casts the Object and
 * calls the mView method of the same name.
 */
package com.galvanex.cz.ui.finance.presenter;

import com.jaydenxiao.common.rx.LoadingTransformer;
import com.jaydenxiao.common.rx.ProgressSubscriber;
import com.galvanex.cz.entity.common.CommonListResult;
import com.galvanex.cz.entity.finance.ManagerItems;
import com.galvanex.cz.entity.finance.NoticeResult;
import com.galvanex.cz.entity.finance.PolicyResult;
import com.galvanex.cz.entity.finance.ProductItems;
import com.galvanex.cz.ui.finance.contract.FinanceContract;

/**
 * Each load hands its subscription to mRxManager.add and passes the result to the matching mView
 * method. The callbacks cast an untyped result, so each cast must match what the model emits.
 */
public class FinancePresenter extends FinanceContract.FinancePresenter {
    @Override
    public void loadPolicies(String token, String type) {
        // The model already applied LoadingTransformer.create(false) to this stream, so it is not repeated.
        mRxManager.add(mModel
                .loadPolicies(token, type)
                .subscribe(new ProgressSubscriber(true, mContext) {
                    @Override
                    protected void onSuccess(Object obj) {
                        // ProgressSubscriber hands the value over as Object, so the cast to
                        // PolicyResult is checked only at run time and throws ClassCastException
                        // if the model emits anything else.
                        showPolicies((PolicyResult) obj);
                    }

                    protected void showPolicies(PolicyResult result) {
                        mView.showPolicies(result);
                    }
                }));
    }

    @Override
    public void loadNotices(String token, int page, Integer pagesize, String type) {

        // Unlike loadProducts, there is no compose step here, because the model's notice stream is
        // already transformed.
        mRxManager.add(mModel
                .loadNotices(token, page, pagesize, type)
                .subscribe(new ProgressSubscriber(true, mContext) {
                    @Override
                    protected void onSuccess(Object obj) {
                        showNotices((NoticeResult) obj);
                    }

                    protected void showNotices(NoticeResult result) {
                        mView.showNotices(result);
                    }
                }));
    }

    @Override
    public void loadProducts(String token, Integer page, Integer pagesize, String type) {
        mRxManager.add(mModel
                .loadProducts(token, page, pagesize, type)
                .compose(LoadingTransformer.create(false))
                .subscribe(new ProgressSubscriber(true, mContext) {
                    @Override
                    protected void onSuccess(Object obj) {
                        // Generic types are erased, so this cast checks only CommonListResult. A
                        // list with the wrong item type would fail later, when its items are read
                        // as ProductItems.
                        showProducts((CommonListResult<ProductItems>) obj);
                    }

                    protected void showProducts(CommonListResult<ProductItems> result) {
                        mView.showProducts(result);
                    }
                }));
    }
    @Override
    public void loadManagers(String token, Integer page, String tab_id, Integer pagesize, String type) {
        mRxManager.add(mModel
                .loadManagers(token, page, tab_id, pagesize, type)
                .compose(LoadingTransformer.create(false))
                .subscribe(new ProgressSubscriber(true, mContext) {
                    @Override
                    protected void onSuccess(Object obj) {
                        // As in loadProducts, erasure means only the outer CommonListResult type
                        // is checked here.
                        showManagers((CommonListResult<ManagerItems>) obj);
                    }

                    protected void showManagers(CommonListResult<ManagerItems> result) {
                        mView.showManagers(result);
                    }
                }));
    }
}
