/*
 * First step of asking a question. The user types the question text, and every edit runs a search
 * whose matching existing questions replace the list below; tapping one opens its detail screen.
 * The right-hand title bar action rejects empty text, then passes the text on to
 * QuestionTwoActivity as the title once requireLogin returns false. The screen also listens for
 * the question_finish event, so it closes when the last step publishes the question. Searches
 * share one subscription field, so each new keystroke hands the previous request to
 * rxManager.remove.
 */
package com.galvanex.cz.ui.knowledge.question;

import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;

import rx.functions.Action1;
import rx.Subscription;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.universaladapter.recyclerview.OnItemClickListener;
import com.aspsine.irecyclerview.universaladapter.recyclerview.ItemAdapter;
import com.aspsine.irecyclerview.universaladapter.AdapterViewHolder;
import com.jaydenxiao.common.rx.LoadingTransformer;
import com.jaydenxiao.common.rx.ProgressSubscriber;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ActivityUtil;
import com.jaydenxiao.common.commonutils.FormatUtil;
import com.jaydenxiao.common.commonwidget.NormalTitleBar;
import com.galvanex.cz.R;
import com.galvanex.cz.api.ApiManager;
import com.galvanex.cz.app.AppApplication;
import com.galvanex.cz.util.ViewUtils;
import com.galvanex.cz.entity.common.CommonListResult;
import com.galvanex.cz.entity.konwledge.OtherTopicTabItems;
import com.galvanex.cz.ui.knowledge.answer.QuesionDetailActivity;

public class QuestionOneActivity extends BaseActivity {

    @Bind(R.id.title_bar)
    NormalTitleBar title_bar;
    @Bind(R.id.et_content)
    AppCompatEditText et_content;
    @Bind(R.id.irv)
    IRecyclerView irv;

    /**
     * Its contents are replaced wholesale by each search result.
     */
    private ItemAdapter<OtherTopicTabItems> adapter;
    private Subscription subscription;

    public static void launch(BaseActivity context) {
        context.startActivity(QuestionOneActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_question_1;
    }

    @Override
    public void init() {
        initTitleBar();
        initContentWatcher();
        // searchTopics uses the adapter, which is created here after the watcher is added; this
        // works as long as no text change reaches the watcher before init finishes.
        initRecyclerView();

        // Closes this screen once the question has been published
        rxManager.on("question_finish", new Action1<Void>() {
            @Override
            public void call(Void result) {
                ActivityUtil.finish(context, et_content);
            }
        });
    }

    private void initRecyclerView() {
        adapter = new ItemAdapter<OtherTopicTabItems>(context, R.layout.adapter_question_hint) {
            @Override
            public void convert(AdapterViewHolder holder, OtherTopicTabItems items) {
                holder.setText(R.id.tv_title, items.getTitle());
                // Concatenating with an empty string turns the numeric counts into strings for
                // setText.
                holder.setText(R.id.tv_answer_count, items.getAnswer_count() + "");
                holder.setText(R.id.tv_follow_count, items.getFollow_count() + "");
            }
        };

        adapter.setOnItemClickListener(new OnItemClickListener<OtherTopicTabItems>() {
            @Override
            public void onItemClick(ViewGroup parent, View view, OtherTopicTabItems item, int position) {
                // Opens the detail screen for the tapped question, passing its question ID and its
                // list position.
                QuesionDetailActivity.start(context, item.getQuestion_id(), position, 1);
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, OtherTopicTabItems item, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });

        irv.setAdapter(adapter);
        LinearLayoutManager llManager = new LinearLayoutManager(context);
        llManager.setSmoothScrollbarEnabled(true);
        llManager.setAutoMeasureEnabled(true);
        irv.setLayoutManager(llManager);
    }

    private void initContentWatcher() {
        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires after every edit, including deletions down to an empty field, so a search
                // starts on each keystroke with the whole current text as the keyword.
                searchTopics(s.toString());
            }
        });
    }

    private void searchTopics(String kwd) {
        // Drop the previous search before starting a new one
        rxManager.remove(subscription);

        // Kept in a field so the next keystroke can hand it to rxManager.remove before a newer search starts.
        subscription = ApiManager.getService().getQuestionsBySeg(kwd, ApiManager.cacheControl())
                .compose(LoadingTransformer.create(false))
                .subscribe(new ProgressSubscriber(context, false) {
                    @Override
                    protected void onSuccess(Object o) {
                        // The response arrives as Object and is cast to CommonListResult; its
                        // items replace the whole list rather than being appended.
                        showResults((CommonListResult) o);
                    }

                    protected void showResults(CommonListResult<OtherTopicTabItems> result) {
                        adapter.replaceAll(result.getItems());
                    }
                });

        // Added to rxManager so it is tracked with the activity's other requests.
        rxManager.add(subscription);
    }

    private void initTitleBar() {
        title_bar.setTvLeft(getString(R.string.cancel));
        title_bar.setRightTitle(getString(R.string.next_step));
        title_bar.setOnBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.finish(context, et_content);
            }
        });

        title_bar.setOnRightTextListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field's text becomes the question title for the next step.
                String title = et_content.getText().toString();
                if (FormatUtil.stringIsEmpty(title)) {
                    ViewUtils.showError(et_content, getString(R.string.please_input_content));
                } else {
                    // Moves on only when requireLogin returns false; otherwise the screen stays
                    // open with the typed text intact.
                    if (!AppApplication.getInstance().requireLogin(context)) {
                        QuestionTwoActivity.launch(context, title);
                    }
                }
            }
        });
    }
}
