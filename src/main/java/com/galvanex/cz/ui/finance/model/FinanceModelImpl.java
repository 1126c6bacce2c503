/*
 * Builds the finance screen's network requests: each method forwards its arguments, in the same
 * order, to the matching ApiManager.getService() call and returns the resulting Observable.
 * Policies and notices come back already composed with LoadingTransformer.create(false), while
 * products and managers come back still wrapped in BaseRespose, so a caller has to know which
 * shape each method returns.
 */
package com.galvanex.cz.ui.finance.model;

import rx.Observable;

import com.jaydenxiao.common.basebean.BaseRespose;
import com.jaydenxiao.common.rx.LoadingTransformer;
import com.galvanex.cz.api.ApiManager;
import com.galvanex.cz.entity.common.CommonListResult;
import com.galvanex.cz.entity.finance.ManagerItems;
import com.galvanex.cz.entity.finance.NoticeResult;
import com.galvanex.cz.entity.finance.PolicyResult;
import com.galvanex.cz.entity.finance.ProductItems;
import com.galvanex.cz.ui.finance.contract.FinanceContract;

public class FinanceModelImpl implements FinanceContract.FinanceModel {
    @Override
    public Observable<PolicyResult> loadPolicies(String type, String cacheControl) {
        // Policies and notices get LoadingTransformer.create(false) applied here. Products and managers return the raw
        // BaseRespose stream, so the presenter applies that step to them.
        return ApiManager.getService().getPolicies(type, cacheControl).compose(LoadingTransformer.create(false));
    }

    @Override
    public Observable<NoticeResult> loadNotices(String type, int page, Integer cityId, String cacheControl) {
        // This has the same shape as loadPolicies, so after compose the stream must emit
        // NoticeResult to match the declared return type.
        return ApiManager.getService().getArticles(type, page, cityId, cacheControl).compose(LoadingTransformer.create(false));
    }

    @Override
    public Observable<BaseRespose<CommonListResult<ProductItems>>> loadProducts(String type, Integer category, Integer page, String cacheControl) {
        // With no transformer applied, the declared return type keeps the BaseRespose wrapper
        // visible to the presenter.
        return ApiManager.getService().getLoanProducts(type, category, page, cacheControl);
    }

    @Override
    public Observable<BaseRespose<CommonListResult<ManagerItems>>> loadManagers(String type, Integer category, String productId, Integer classifyId, String cacheContrl) {
        // cacheContrl takes the last argument slot, the same place cacheControl fills in the other
        // three calls.
        return ApiManager.getService().getLoanManagersByProduct(type, category, productId, classifyId, cacheContrl);
    }
}
