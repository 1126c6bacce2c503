/*
 * Defines the model-view-presenter contract for the finance screens. The model returns rx
 * Observables for products, managers, policies and notices, the presenter has one abstract load
 * method for each, and the view receives each result through a matching show method. Products and
 * managers arrive wrapped in BaseRespose around a CommonListResult, while policies and notices
 * come as their own result types.
 */
package com.galvanex.cz.ui.finance.contract;

import com.jaydenxiao.common.base.BaseView;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseModel;
import rx.Observable;

import com.jaydenxiao.common.basebean.BaseRespose;
import com.galvanex.cz.entity.common.CommonListResult;
import com.galvanex.cz.entity.finance.ManagerItems;
import com.galvanex.cz.entity.finance.NoticeResult;
import com.galvanex.cz.entity.finance.PolicyResult;
import com.galvanex.cz.entity.finance.ProductItems;

public interface FinanceContract {

    interface FinanceModel extends BaseModel {
        Observable<BaseRespose<CommonListResult<ProductItems>>> loadProducts(String type, Integer category, Integer page, String cacheControl);
        /**
         * The parameter order is type, category, productId, classifyId and cache control.
         * CreditActivity passes "credit", 2, null and null.
         */
        Observable<BaseRespose<CommonListResult<ManagerItems>>> loadManagers(String type, Integer category, String productId, Integer classifyId, String cacheContrl);
        Observable<PolicyResult> loadPolicies(String type, String cacheControl);
        /**
         * The page is a primitive int here, so it cannot be null, unlike the Integer page of
         * loadProducts.
         */
        Observable<NoticeResult> loadNotices(String type, int page, Integer cityId, String cacheControl);
    }

    interface FinanceView extends BaseView {
        void showProducts(CommonListResult<ProductItems> result);

        void showManagers(CommonListResult<ManagerItems> result);

        void showPolicies(PolicyResult result);

        void showNotices(NoticeResult result);
    }

    /**
     * The presenter is typed to this contract's view and model, so implementations can call the
     * show and load methods without casting.
     */
    abstract class FinancePresenter extends BasePresenter<FinanceContract.FinanceView, FinanceContract.FinanceModel> {
        public abstract void loadProducts(String type, Integer category, Integer page, String cacheControl);

        public abstract void loadManagers(String type, Integer category, String productId, Integer classifyId, String cacheContrl);

        public abstract void loadPolicies(String type, String cacheContrl);

        public abstract void loadNotices(String type, int page, Integer cityId, String cacheControl);
    }
}
