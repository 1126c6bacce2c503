/*
 * Screen for writing an answer to one question, opened through start with the question id. init
 * wires the toolbar first, then reads that id back. Tapping the finish menu item checks the typed
 * text and, if it is not empty, posts it with the id to the API. On success the returned answer,
 * joined with the current user's avatar and nickname, is posted as an "answer_commit" event
 * through rxManager before the screen closes. The content field is written by the check and read
 * by the submit step, so the check must run first.
 */
package com.galvanex.cz.ui.knowledge.answer;

import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.jaydenxiao.common.rx.LoadingTransformer;
import com.jaydenxiao.common.rx.ProgressSubscriber;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ActivityUtil;
import com.jaydenxiao.common.commonutils.FormatUtil;
import com.galvanex.cz.R;
import com.galvanex.cz.api.ApiManager;
import com.galvanex.cz.app.AppApplication;
import com.galvanex.cz.entity.konwledge.AddAnswerResult;
import com.galvanex.cz.entity.konwledge.AnswerItems;
import com.galvanex.cz.util.ViewUtils;

public class AddAnswerActivity extends BaseActivity{

    @Bind(R.id.t_bar)
    Toolbar t_bar;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.et_content)
    AppCompatEditText et_content;

    private int questionId;
    private String content;

    /**
     * The id is carried under the key "id", the same key init reads back.
     */
    public static void start(BaseActivity activity, int id){
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);

        activity.startActivity(AddAnswerActivity.class, bundle);

    }

    @Override
    public int getLayoutId() {
        return R.layout.act_add_answer;
    }

    @Override
    public void init() {
        initView();
        // If the extra is missing, questionId stays at -1 and is sent as is.
        questionId = getIntent().getIntExtra("id", -1);
    }

    private void initView(){
        tv_title.setText(R.string.add_answer);
        t_bar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtil.finish(context, et_content);
            }
        });
        t_bar.inflateMenu(R.menu.sure);
        t_bar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()){
                    case R.id.finish:
                        if(isContentValid()){
                            submitAnswer();
                        }
                        break;
                }
                // Returning true marks every menu click as handled, including ids other than
                // finish.
                return true;
            }
        });
    }

    /**
     * Sends the content saved by isContentValid, not a fresh read of the edit text.
     */
    private void submitAnswer(){
        rxManager.add(ApiManager.getService().postAnswer(content, questionId).compose(LoadingTransformer.<AddAnswerResult>create())
                .subscribe(new ProgressSubscriber<AddAnswerResult>(context, true, true) {
                    @Override
                    protected void onSuccess(AddAnswerResult result) {

                        // The event payload mixes server fields (content, time, ids) with the
                        // avatar and nickname held by the application.
                        AnswerItems answerItems = new AnswerItems();
                        answerItems.setUser_avatar(AppApplication.getInstance().getAvatar());
                        answerItems.setUser_nickname(AppApplication.getInstance().getNick());
                        answerItems.setContent(result.getContent());
                        answerItems.setCtime(result.getCtime());
                        answerItems.setId(result.getId());
                        answerItems.setUid(result.getUid());

                        AddAnswerActivity.this.rxManager.post("answer_commit", answerItems);
                        ActivityUtil.finish(AddAnswerActivity.this.context, et_content);
                    }
                }));
    }

    private boolean isContentValid(){

        // On empty text an error is shown on the edit text and no request is made.
        content = et_content.getText().toString();
        if(FormatUtil.stringIsEmpty(content)){
            ViewUtils.showError(et_content, getString(R.string.please_input_content));
            return false;
        }

        return true;
    }


}
