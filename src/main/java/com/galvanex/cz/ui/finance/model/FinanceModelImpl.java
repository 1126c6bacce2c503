package com.galvanex.cz.ui.finance.model;

import rx.Observable;

import com.jaydenxiao.common.b.c_2;
import com.jaydenxiao.common.basebean.BaseRespose;
import com.galvanex.cz.api.ApiManager;
import com.galvanex.cz.entity.common.CommonListResult;
import com.galvanex.cz.entity.finance.ManagerItems;
import com.galvanex.cz.entity.finance.NoticeResult;
import com.galvanex.cz.entity.finance.PolicyResult;
import com.galvanex.cz.entity.finance.ProductItems;
import com.galvanex.cz.ui.finance.contract.FinanceContract;

/**
 * Each method forwards to ApiManager.getService() unchanged, keeping the argument order the
 * service method takes.
 */
public class FinanceModelImpl implements FinanceContract.FinanceModel {
    @Override
    public Observable<PolicyResult> loadPolicies(String token, String type) {
        // Policies and notices get c_2.a(false) applied here. Products and managers return the raw
        // BaseRespose stream, so the presenter applies that step to them.
        return ApiManager.getService().getPolicies(token, type).compose(c_2.a(false));
    }

    @Override
    public Observable<NoticeResult> loadNotices(String token, int page, Integer pagesize, String type) {
        return ApiManager.getService().getNotices(token, page, pagesize, type).compose(c_2.a(false));
    }

    @Override
    public Observable<BaseRespose<CommonListResult<ProductItems>>> loadProducts(String token, Integer page, Integer pagesize, String type) {
        return ApiManager.getService().getProducts(token, page, pagesize, type);
    }

    @Override
    public Observable<BaseRespose<CommonListResult<ManagerItems>>> loadManagers(String token, Integer page, String tab_id, Integer pagesize, String type) {
        return ApiManager.getService().getManagers(token, page, tab_id, pagesize, type);
    }
}
