/*
 * A screen for writing an article with a title and a body and sending both to the server. init
 * only wires up the title bar. Its right-hand action runs checkInput, which copies both texts into
 * fields; only when that passes does submitArticle post them through ApiManager and close the
 * screen once the call succeeds. The back action closes the screen without sending anything.
 */
package com.galvanex.cz.ui.knowledge.article;

import android.support.v7.widget.AppCompatEditText;
import android.view.View;

import butterknife.Bind;

import com.jaydenxiao.common.rx.LoadingTransformer;
import com.jaydenxiao.common.rx.ProgressSubscriber;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ActivityUtil;
import com.jaydenxiao.common.commonutils.FormatUtil;
import com.jaydenxiao.common.commonwidget.NormalTitleBar;
import com.galvanex.cz.R;
import com.galvanex.cz.api.ApiManager;
import com.galvanex.cz.util.ViewUtils;
import com.galvanex.cz.entity.common.CommonResult;

public class PublishArticleActivity extends BaseActivity {
    @Bind(R.id.title_bar)
    NormalTitleBar title_bar;
    @Bind(R.id.et_title)
    AppCompatEditText et_title;
    @Bind(R.id.et_content)
    AppCompatEditText et_content;

    /**
     * Filled by checkInput and read by submitArticle, so they hold the text as it was at the last
     * validation.
     */
    private String title;
    private String content;

    public static void launch(BaseActivity context) {
        context.startActivity(PublishArticleActivity.class);
    }


    @Override
    public int getLayoutId() {
        return R.layout.act_publish_article;
    }

    @Override
    public void init() {
        initTitleBar();
    }

    private void initTitleBar() {
        title_bar.setBackImagSrc(R.mipmap.return_white);
        title_bar.setTvLeft("");
        title_bar.setRightTitle(getString(R.string.commit));
        title_bar.setOnBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.finish(context, et_title);
            }
        });

        title_bar.setOnRightTextListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (checkInput()) {
                    submitArticle();
                }
            }
        });
    }

    private void submitArticle() {
        // The request is added to rxManager; on success the response is cast to CommonResult and
        // the screen is finished, without reading anything from the result.
        rxManager.add(ApiManager.getService().postSpecialColumn(title, content)
                .compose(LoadingTransformer.create())
                .subscribe(new ProgressSubscriber(context) {
                    @Override
                    protected void onSuccess(Object o) {
                        onPublished((CommonResult) o);
                    }

                    protected void onPublished(CommonResult result) {
                        ActivityUtil.finish(context, et_title);
                    }
                }));
    }

    /**
     * Checks the title first and stops at the first empty field, so only one error is shown.
     * Content is read only when the title passes, so after an empty title it keeps its previous
     * value. Returns true only when both are non-empty.
     */
    private boolean checkInput() {
        boolean isPass = false;
        title = et_title.getText().toString();

        if (FormatUtil.stringIsEmpty(title)) {
            ViewUtils.showError(et_title, getString(R.string.not_empty));
        } else {
            content = et_content.getText().toString();

            if (FormatUtil.stringIsEmpty(content)) {
                ViewUtils.showError(et_content, getString(R.string.not_empty));
            } else {
                isPass = true;
            }
        }
        return isPass;
    }
}
