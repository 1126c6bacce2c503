/*
 * Final step of asking a question. It receives the title and content from QuestionTwoActivity,
 * lets the user search topics through the search view, and collects up to five picked topics as
 * removable chips in the flow layout. selectedTags maps each topic ID to its name and stays in
 * step with the chips, since chips and map entries are added and removed together. Publishing
 * needs at least one topic; it sends the title, content and joined topic IDs, then finishes this
 * screen and posts question_finish so the earlier question screens close too.
 */
package com.galvanex.cz.ui.knowledge.question;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;

import rx.Subscription;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.universaladapter.recyclerview.OnItemClickListener;
import com.aspsine.irecyclerview.universaladapter.recyclerview.ItemAdapter;
import com.aspsine.irecyclerview.universaladapter.AdapterViewHolder;
import com.jaydenxiao.common.rx.LoadingTransformer;
import com.jaydenxiao.common.rx.ProgressSubscriber;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ActivityUtil;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.jaydenxiao.common.commonwidget.NormalTitleBar;
import com.galvanex.cz.R;
import com.galvanex.cz.api.ApiManager;
import com.galvanex.cz.entity.common.CommonListResult;
import com.galvanex.cz.entity.common.CommonResult;
import com.galvanex.cz.entity.konwledge.TopicItems;
import com.nex3z.flowlayout.FlowLayout;

import java.util.LinkedHashMap;
import java.util.Map;

public class QuestionThreeActivity extends BaseActivity {

    @Bind(R.id.title_bar)
    NormalTitleBar title_bar;
    @Bind(R.id.flow_topic)
    FlowLayout flow_topic;
    @Bind(R.id.irv)
    IRecyclerView irv;
    @Bind(R.id.sv_content)
    SearchView sv_content;

    private ItemAdapter<TopicItems> tagAdapter;

    /**
     * LinkedHashMap keeps topics in the order they were picked, which is the order their IDs are
     * sent in and the order of the chips.
     */
    private Map<String, String> selectedTags;//选择的话题TagID
    /**
     * Checked before each add, so the map never holds more than five entries.
     */
    private final int maxTags = 5;

    private String questionTitle;
    private String questionContent;
    private Subscription subscription;

    public static void launch(BaseActivity context, String title, String content) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("content", content);
        context.startActivity(QuestionThreeActivity.class, bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_question_3;
    }

    @Override
    public void init() {
        initTitleBar();
        initSearchView();
        initTagList();

        // Read from the extras that launch stores under the keys title and content.
        questionTitle = getIntent().getStringExtra("title");
        questionContent = getIntent().getStringExtra("content");
        selectedTags = new LinkedHashMap<>();
    }

    private void initSearchView() {
        sv_content.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                searchTopics(newText);
                return true;
            }
        });
    }

    private void searchTopics(String kwd) {
        // Drop the previous search before starting a new one
        rxManager.remove(subscription);

        // Each query change replaces the list with the topics the server returns for the current
        // text.
        subscription = ApiManager.getService().getTopicsBySeg(kwd, ApiManager.cacheControl())
                .compose(LoadingTransformer.create(false))
                .subscribe(new ProgressSubscriber(context, false) {
                    @Override
                    protected void onSuccess(Object o) {
                        showResults((CommonListResult) o);
                    }

                    protected void showResults(CommonListResult<TopicItems> result) {
                        tagAdapter.replaceAll(result.getItems());
                    }
                });

        rxManager.add(subscription);
    }

    private void initTagList() {
        tagAdapter = new ItemAdapter<TopicItems>(context, R.layout.adapter_question_tag) {
            @Override
            public void convert(AdapterViewHolder holder, TopicItems items) {
                holder.setImageUrl(R.id.iv_cover, items.getCover());
                holder.setText(R.id.tv_title, items.getName());
                holder.setText(R.id.tv_desc, items.getDescription());
            }
        };

        tagAdapter.setOnItemClickListener(new OnItemClickListener<TopicItems>() {
            @Override
            public void onItemClick(ViewGroup parent, View view, TopicItems item, int position) {
                String tagId = String.valueOf(item.getId());
                // The limit is checked before the duplicate test, so once five tags are picked any
                // tap, even on a topic already chosen, shows the at-most message.
                if (selectedTags.size() >= maxTags) {
                    ToastUitl.showShort(getString(R.string.at_most_five));
                } else if (selectedTags.containsKey(tagId)) {
                    ToastUitl.showShort(getString(R.string.have_add));
                } else {
                    addTagView(item.getName(), String.valueOf(item.getId()));
                }
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, TopicItems item, int position) {
                return false;
            }
        });
        irv.setAdapter(tagAdapter);
        LinearLayoutManager llManager = new LinearLayoutManager(context);
        llManager.setSmoothScrollbarEnabled(true);
        llManager.setAutoMeasureEnabled(true);
        irv.setLayoutManager(llManager);
    }

    private void initTitleBar() {
        title_bar.setBackImagSrc(R.mipmap.return_white);
        title_bar.setTvLeft("");
        title_bar.setRightTitle(getString(R.string.publish));
        title_bar.setOnBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.finish(context, sv_content);
            }
        });

        title_bar.setOnRightTextListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requiring at least one topic also keeps the ID string built in publishQuestion
                // from being empty.
                if (selectedTags.size() == 0) {
                    ToastUitl.showShort(getString(R.string.least_one));
                } else {
                    publishQuestion();
                }
            }
        });
    }

    private void publishQuestion() {
        // Each ID is prefixed with the comma string, then substring(1) drops the first character.
        // With a one-character separator, picks 3 then 7 give ",3,7" and then "3,7". An empty map
        // would make substring(1) throw, so the caller's non-empty check must stay.
        String topicIds = "";
        //获取后台所需的话题id
        for (Map.Entry<String, String> entity : selectedTags.entrySet()) {
            topicIds = topicIds + getString(R.string.comma) + entity.getKey();
        }

        rxManager.add(ApiManager.getService().postQuestionWithTopics(questionTitle, questionContent, topicIds.substring(1))
                .compose(LoadingTransformer.create())
                .subscribe(new ProgressSubscriber(context) {
                    @Override
                    protected void onSuccess(Object o) {
                        onPublished((CommonResult) o);
                    }

                    protected void onPublished(CommonResult result) {
                        // Once published, the picks, the map itself and the search subscription
                        // reference are dropped before the screen finishes.
                        selectedTags.clear();
                        selectedTags = null;
                        subscription = null;
                        ActivityUtil.finish(context, sv_content);
                        // Tells the earlier question screens to close as well
                        QuestionThreeActivity.this.rxManager.post("question_finish", null);
                    }
                }));
    }

    /*添加话题标签*/
    private void addTagView(String title, String tagId) {
        // The entry is added first, so the size used for the insert index below already counts the
        // new tag.
        selectedTags.put(tagId, title);

        View view = LayoutInflater.from(context).inflate(R.layout.lay_question_tag, null);
        TextView tv_topic = (TextView) view.findViewById(R.id.tv_topic);
        tv_topic.setText(title);
        // The TextView stores its topic ID and its own root view as tags, so one click handler can
        // remove both the chip and its map entry.
        tv_topic.setTag(R.id.tag_id, tagId);
        tv_topic.setTag(R.id.tag_view, view);
        tv_topic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flow_topic.removeView((View) v.getTag(R.id.tag_view));
                // Removing by the stored ID keeps the map matched to the chips and frees a slot
                // below the five-tag limit.
                selectedTags.remove(v.getTag(R.id.tag_id));
            }
        });

        // Inserted at index size minus one, right after the existing chips and ahead of any other
        // children of flow_topic; with two tags already picked, for example, the third goes to
        // index 2. This holds only while chips and map entries stay one to one.
        flow_topic.addView(view, selectedTags.size() - 1);
    }
}
