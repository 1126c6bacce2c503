/*
 * Shows a protocol text fetched from the server. init first blanks the title and makes the
 * toolbar's back arrow close the screen, then issues the request. When the response arrives, its
 * title and content are written into the two text views. The request's subscription is handed to
 * the inherited rxManager.
 */
package com.galvanex.cz.ui.other;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.jaydenxiao.common.rx.LoadingTransformer;
import com.jaydenxiao.common.rx.ProgressSubscriber;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ActivityUtil;
import com.galvanex.cz.R;
import com.galvanex.cz.api.ApiManager;
import com.galvanex.cz.entity.common.ProtocolResult;

public class ProtocolPActivity extends BaseActivity {

    /**
     * RegisterActivity opens this screen from its protocol link through this method.
     */
    public static void launch(BaseActivity context) {
        context.startActivity(ProtocolPActivity.class);
    }

    @Bind(R.id.tv_title)
    TextView tv_title;

    @Bind(R.id.t_bar)
    Toolbar t_bar;

    @Bind(R.id.tv_content)
    TextView tv_content;

    @Override
    public int getLayoutId() {
        return R.layout.act_protocol;
    }

    @Override
    public void init() {
        initViews();
        // initViews runs first, so its blanking of the title comes before any text the response
        // writes.
        loadProtocol();
    }

    private void loadProtocol() {
        rxManager.add(ApiManager.getService()
                .getProtocol(ApiManager.cacheControl())
                .compose(LoadingTransformer.create(false))
                .subscribe(new ProgressSubscriber(true, context) {
                    @Override
                    protected void onSuccess(Object baseBean) {
                        // The subscriber is untyped, so the result is cast here; a response of any
                        // other type than ProtocolResult would throw ClassCastException.
                        ProtocolResult result = (ProtocolResult) baseBean;
                        onResult(result);
                    }

                    protected void onResult(ProtocolResult result) {
                        tv_title.setText(result.getData().getTitle());
                        tv_content.setText(result.getData().getContent());
                    }
                }));
    }

    private void initViews() {
        tv_title.setText("");
        t_bar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.finish(context);
            }
        });
    }
}
