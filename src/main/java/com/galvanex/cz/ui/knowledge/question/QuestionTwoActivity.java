/*
 * Second step of asking a question. It takes the title passed in by QuestionOneActivity, lets the
 * user type the question body, and hands both on to QuestionThreeActivity. The body may be empty,
 * since the next-step action forwards the text without checking it. Like the first step, it closes
 * on the question_finish event posted after publishing.
 */
package com.galvanex.cz.ui.knowledge.question;

import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;

import butterknife.Bind;

import rx.functions.Action1;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ActivityUtil;
import com.jaydenxiao.common.commonwidget.NormalTitleBar;
import com.galvanex.cz.R;

public class QuestionTwoActivity extends BaseActivity {

    @Bind(R.id.title_bar)
    NormalTitleBar title_bar;
    @Bind(R.id.et_content)
    AppCompatEditText et_content;

    public static void launch(BaseActivity context, String title) {
        Bundle bundle = new Bundle();
        // Stored under the key title, which the next-step action reads back from the intent.
        bundle.putString("title", title);
        context.startActivity(QuestionTwoActivity.class, bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_question_2;
    }

    @Override
    public void init() {
        initTitleBar();
        // Closes this screen once the question has been published
        rxManager.on("question_finish", new Action1<Void>() {
            @Override
            public void call(Void result) {
                ActivityUtil.finish(context, et_content);
            }
        });
    }

    private void initTitleBar() {
        title_bar.setBackImagSrc(R.mipmap.return_white);
        title_bar.setTvLeft("");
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
                // The title comes straight from this screen's intent extras, not from a field.
                QuestionThreeActivity.launch(context, getIntent().getStringExtra("title"), et_content.getText().toString());
            }
        });
    }
}
