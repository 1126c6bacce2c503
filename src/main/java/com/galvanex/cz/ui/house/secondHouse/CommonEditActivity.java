/*
 * Lets the user type one free-text value and hands it back over the event bus instead of as an
 * activity result. A caller opens it with start, passing an index that picks both the title and
 * the hint from string arrays, plus any earlier text. On the toolbar's finish item, nonempty input
 * is posted under "common_edit_tag" as a CommonEditEntity carrying that same index, so a
 * subscriber can tell which field was edited, and the screen then closes.
 */
package com.galvanex.cz.ui.house.secondHouse;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ActivityUtil;
import com.jaydenxiao.common.commonutils.FormatUtil;
import com.galvanex.cz.R;
import com.galvanex.cz.entity.house.CommonEditEntity;
import com.galvanex.cz.util.ViewUtils;

/**
 * 通用输入Activity
 */
public class CommonEditActivity extends BaseActivity {

    @Bind(R.id.t_bar)
    Toolbar t_bar;

    @Bind(R.id.tv_title)
    TextView tv_title;

    @Bind(R.id.et_content)
    AppCompatEditText et_content;

    private String editContent;

    /**
     * Position into both common_edit_title and common_edit_hint; a value outside either array
     * makes the lookup throw.
     */
    private int editIndex;

    public static void start(BaseActivity mContentActivity, int index, String content) {
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        bundle.putString("content", content);
        mContentActivity.startActivity(CommonEditActivity.class, bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_common_edit;
    }

    @Override
    public void init() {
        Intent intent = getIntent();
        // Falls back to 0 when the caller supplied no index.
        editIndex = intent.getIntExtra("index", 0);
        editContent = intent.getStringExtra("content");
        initToolbar();
        // Only empty content shows the hint; otherwise the earlier text is preloaded so it can be
        // revised.
        if (FormatUtil.stringIsEmpty(editContent)) {
            String[] hints = getResources().getStringArray(R.array.common_edit_hint);
            et_content.setHint(hints[editIndex]);
        } else {
            et_content.setText(editContent);
        }
    }

    private void initToolbar() {
        String[] titles = getResources().getStringArray(R.array.common_edit_title);
        tv_title.setText(titles[editIndex]);
        t_bar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.finish(context, et_content);
            }
        });
        t_bar.inflateMenu(R.menu.sure);
        t_bar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.finish:
                        //完成
                        String content = et_content.getText().toString();
                        // Empty input keeps the screen open with an error on the field, and
                        // returning true marks the click handled without posting anything.
                        if (FormatUtil.stringIsEmpty(content)) {
                            ViewUtils.showError(et_content, getString(R.string.please_input_content));
                            return true;
                        }
                        // Example: FeedBackActivity opens this screen with index 6, so the posted
                        // entity carries 6 and that screen's subscriber matches on it.
                        rxManager.post("common_edit_tag", new CommonEditEntity(editIndex, content));
                        ActivityUtil.finish(context, et_content);
                        break;
                }
                return true;
            }
        });
    }

}
