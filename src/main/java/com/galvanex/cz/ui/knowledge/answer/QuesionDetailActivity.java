/*
 * Shows one question with its paged list of answers and keeps the counts, follow state and reward
 * button in step with server results and with app-wide events from rxManager. init reads the
 * intent extras, starts the question request, builds the adapter and pager, subscribes to events
 * and hooks up the sort spinner. The spinner's selection sets sortOrder and loads the answers.
 * Each question response goes through showQuestion into fields (counts, uid, rewardAmount,
 * topicIds) that click handlers and event callbacks read later. Follow toggles and reward payments
 * change those fields locally instead of reloading, and follow changes are broadcast so other
 * screens can update.
 */
package com.galvanex.cz.ui.knowledge.answer;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import rx.functions.Action1;
import rx.Observable;
import rx.Subscription;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.universaladapter.recyclerview.OnItemClickListener;
import com.aspsine.irecyclerview.universaladapter.recyclerview.ItemAdapter;
import com.aspsine.irecyclerview.universaladapter.AdapterViewHolder;
import com.jaydenxiao.common.rx.LoadingTransformer;
import com.jaydenxiao.common.rx.ProgressSubscriber;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ActivityUtil;
import com.jaydenxiao.common.commonutils.DialogHelp;
import com.jaydenxiao.common.commonutils.DisplayUtil;
import com.jaydenxiao.common.commonutils.FormatUtil;
import com.jaydenxiao.common.commonutils.NumberConvertUtils;
import com.jaydenxiao.common.commonutils.TimeUtil;
import com.jaydenxiao.common.baseapp.AppManager;
import com.galvanex.cz.R;
import com.galvanex.cz.api.ApiManager;
import com.galvanex.cz.app.AppApplication;
import com.galvanex.cz.entity.common.CommonResult;
import com.galvanex.cz.entity.common.LoginResult;
import com.galvanex.cz.entity.house.CommonEditEntity;
import com.galvanex.cz.entity.konwledge.AnswerItems;
import com.galvanex.cz.entity.konwledge.FollowEntity;
import com.galvanex.cz.entity.konwledge.QuestionDetailResult;
import com.galvanex.cz.entity.konwledge.TopicDetailResult;
import com.galvanex.cz.paging.BaseListPresenter;
import com.galvanex.cz.ui.house.secondHouse.CommentActivity;
import com.galvanex.cz.ui.knowledge.topic.TopicActivity;

import java.util.List;

public class QuesionDetailActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.t_bar)
    Toolbar           t_bar;
    @Bind(R.id.irv)
    IRecyclerView     irv;
    @Bind(R.id.sv_content)
    SearchView        sv_content;
    @Bind(R.id.tv_title)
    TextView          tv_title;
    @Bind(R.id.tv_content)
    TextView          tv_content;
    @Bind(R.id.tv_follow_count)
    TextView          tv_follow_count;
    @Bind(R.id.tv_comment_num)
    TextView          tv_comment_num;
    @Bind(R.id.tv_answer_count)
    TextView          tv_answer_count;
    @Bind(R.id.bt_follow)
    Button bt_follow;
    @Bind(R.id.bt_reward)
    Button            bt_reward;
    @Bind(R.id.line_topic_list)
    LinearLayout      line_topic_list;
    @Bind(R.id.spinner_sort)
    AppCompatSpinner  spinner_sort;
    /**
     * Topic ids string from the last question response, passed as is to TopicActivity.
     */
    private String              topicIds;
    /**
     * Taken from the "id" extra, or -1 when the extra is missing.
     */
    private int                 questionId;
    /**
     * The three counts come from the question response and are then changed locally, for example
     * answerCount by answer_commit and followCount by toggleFollow.
     */
    private int                 commentCount;
    private int                 followCount;
    private int                 answerCount;
    /**
     * Id of the user who asked the question; updateRewardButtons compares it with the current
     * user.
     */
    private int                 uid;
    /**
     * Kept as a string and parsed with NumberConvertUtils.String2Double wherever it is compared
     * with zero.
     */
    private String              rewardAmount;
    private ItemAdapter<AnswerItems> answerAdapter;
    private Subscription        questionRequest;
    private AlertDialog              ignoreDialog;
    private BaseListPresenter pager;
    /**
     * Set only by the spinner listener, then read both by the pager's request and by the
     * answer_commit handler.
     */
    private String sortOrder;
    /**
     * index and type are not used for loading; they are echoed back in each FollowEntity posted
     * from toggleFollow.
     */
    private int index;
    private int type;

    /**
     * The id, index and type extras are read back in init().
     */
    public static void start(BaseActivity context, int id, int index, int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        bundle.putInt("index", index);
        bundle.putInt("type", type);
        context.startActivity(QuesionDetailActivity.class, bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_question_detail;
    }

    @Override
    public void init() {
        // The order matters: registerEvents needs answerAdapter from initAnswerList, and the
        // spinner listener calls loadAnswers, which needs the pager built there.
        initToolbar();
        questionId = getIntent().getIntExtra("id", -1);
        index = getIntent().getIntExtra("index", 0);
        type = getIntent().getIntExtra("type", 1);
        loadQuestion();
        initAnswerList();
        registerEvents();
        // A spinner reports its initial selection once laid out, so this listener sets the first
        // sortOrder ("agree_count-desc" for position 0) and loads the first page of answers.
        initSortSpinner();
        // The hash identifies this instance: it is handed to RewardActivity and matched against
        // reward_pay_success events.
        activityHash = hashCode();
    }

    private void registerEvents() {
        // Login and logout both reload the question and answers because follow state and the
        // owner-only reward controls depend on who is signed in.
        rxManager.on("onlogin", new Action1<LoginResult>() {
            @Override
            public void call(LoginResult r) {
                reloadAll();
            }
        });
        rxManager.on("onlogout", new Action1<Object>() {
            @Override
            public void call(Object r) {
                reloadAll();
            }
        });

        rxManager.on("onAgree", new Action1<FollowEntity>() {
            @Override
            public void call(FollowEntity entity) {
                // The event position is the adapter position passed to AnswerDetailActivity.start,
                // so the matching row is updated in place without a reload.
                AnswerItems answerItems = answerAdapter.getItem(entity.getPosition());
                answerItems.setAgree_count_for_is_agree(entity.getIs_follow());
                answerAdapter.notifyItemChanged(entity.getPosition());
            }
        });
        // Two handlers are registered on "comment_operate"; each acts only on its own type string,
        // so one event triggers at most one of them.
        rxManager.on("comment_operate", new Action1<String>() {
            @Override
            public void call(String type) {
                if(type.equals("question")){
                    loadQuestion();
                }
            }
        });
        rxManager.on("comment_operate", new Action1<String>() {
            @Override
            public void call(String type) {
                // only reload when this page is not the one in the foreground
                if(type.equals("answer")&& AppManager.getInstance().currentActivity()!= QuesionDetailActivity.this.context){
                    loadAnswers();
                }
            }
        });

        rxManager.on("answer_commit", new Action1<AnswerItems>() {
            @Override
            public void call(AnswerItems entity) {
                answerCount++;
                updateAnswerCount();
                // Under agree-count sorting a new answer, with presumably no agrees yet, is
                // appended at the end; under time sorting it is newest, so it goes to position 0.
                if(sortOrder.equals("agree_count-desc")){
                    answerAdapter.add(entity);
                }else{
                    answerAdapter.add(0, entity);
                }
            }
        });

        rxManager.on("reward_pay_success",new Action1<CommonEditEntity>() {
            @Override
            public void call(CommonEditEntity result) {
                // Payment events from any page carry the hash they were started with; only the
                // page whose hash matches updates its button.
                if(result.getIndex()==activityHash){
                    //表示该页面需要修改
                    rewardAmount = result.getContent();
                    updateRewardButtons();
                }
            }
        });
    }

    private void initSortSpinner() {
        spinner_sort.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Positions other than 0 and 1 leave sortOrder unchanged and do not reload.
                switch (position) {
                    case 0:
                        sortOrder = "agree_count-desc";
                        loadAnswers();
                        break;
                    case 1:
                        sortOrder = "ctime-desc";
                        loadAnswers();
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void reloadAll() {
        loadQuestion();
        loadAnswers();
    }


    private void loadAnswers() {
        // Turns on the progress indicator for this refresh, which is used for user-triggered
        // reloads such as sorting, login and comments.
        pager.setShowProgress(true);
        pager.refreshList();
    }


    private void initAnswerList() {
        answerAdapter = new ItemAdapter<AnswerItems>(context, R.layout.adapter_answer) {
            @Override
            public void convert(AdapterViewHolder holder, AnswerItems items) {
                holder.setAvatarUrl(R.id.iv_avatar, items.getUser_avatar());
                holder.setText(R.id.tv_topic_name, items.getUser_nickname());
                holder.setText(R.id.tv_title, items.getContent());
                holder.setText(R.id.tv_agree_count, items.getAgree_count() + "");
                holder.setText(R.id.tv_comment_num, items.getComment_count() + "");
                holder.setText(R.id.tv_date, TimeUtil.formatData(TimeUtil.dateFormatYMD, items.getCtime()));
            }

        };
        answerAdapter.setOnItemClickListener(new OnItemClickListener<AnswerItems>() {
            @Override
            public void onItemClick(ViewGroup viewGroup, View view, AnswerItems items, int position) {
                // Passing the row position lets a later "onAgree" event from the answer screen
                // find this same row.
                AnswerDetailActivity.start(QuesionDetailActivity.this.context, items.getId(), position);
            }

            @Override
            public boolean onItemLongClick(ViewGroup viewGroup, View view, AnswerItems items, int i) {
                return false;
            }
        });
        irv.setAdapter(answerAdapter);
        // Auto-measure with nested scrolling turned off lets the list size itself to its content
        // instead of scrolling on its own inside the page.
        irv.setFocusable(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        irv.setLayoutManager(layoutManager);
        irv.setNestedScrollingEnabled(false);
        pager = new BaseListPresenter<AnswerItems>(answerAdapter, irv, rxManager, context) {
            @Override
            protected Observable createRequest() {
                // Requests pages of 10 answers for this question in the current sortOrder; the
                // page number is read from the adapter's paging state on each call.
                return ApiManager.getService().getAnswers(questionId, sortOrder, 10,
                        answerAdapter.getPaging().getPage(), ApiManager.cacheControl());
            }
        };
        // The pager also serves as the load-more listener, so scrolling to the end reuses
        // createRequest for the next page.
        irv.setOnLoadMoreListener(pager);

    }

    private void initToolbar() {
        t_bar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.finish(QuesionDetailActivity.this.context);
            }
        });
    }

    private void updateRewardButtons() {
        if (AppApplication.getInstance().isCurrentUser(uid)) {
            //表示自己提的问题
            t_bar.getMenu().clear();
            t_bar.inflateMenu(R.menu.answer_detail);
            t_bar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    item.getItemId();
                    return true;
                }
            });
            // The search view's right margin is 14dp for the owner and 54dp for others, so it fits
            // beside whichever button is then visible.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) sv_content.getLayoutParams();
            layoutParams.setMargins(0, 0, DisplayUtil.dip2px(14), 0);
            sv_content.setLayoutParams(layoutParams);
            // Example: a rewardAmount of "0" shows the plain reward label, while "20" shows the
            // rewarded label followed by 20 and the yuan label.
            if (NumberConvertUtils.String2Double(rewardAmount) <= .0) {
                //0或者空
                bt_reward.setText(R.string.reward);
            } else {
                bt_reward.setText(getString(R.string.rewarded) + rewardAmount + getString(R.string.yuan));
            }
            bt_reward.setVisibility(View.VISIBLE);
            bt_follow.setVisibility(View.INVISIBLE);
        } else {
            t_bar.getMenu().clear();
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) sv_content.getLayoutParams();
            layoutParams.setMargins(0, 0, DisplayUtil.dip2px(54), 0);
            sv_content.setLayoutParams(layoutParams);
            bt_reward.setVisibility(View.INVISIBLE);
            bt_follow.setVisibility(View.VISIBLE);
        }
    }

    private void showIgnoreDialog() {
        // The confirm dialog is built on first use and then reused on each later call.
        if (null == ignoreDialog) {
            ignoreDialog=DialogHelp.getConfirmDialog(context, getString(R.string.sure_ignore_question), getString(R.string.yes), getString(R.string.no), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    ignoreQuestion();
                }
            }, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).create();
        }
        ignoreDialog.show();
    }

    private void ignoreQuestion() {
        // Sends state -1 for this question under a blocking progress dialog with the committing
        // message.
        rxManager.add(ApiManager.getService().updateQuestionState(questionId, -1).
                compose(LoadingTransformer.create()).
                subscribe(new ProgressSubscriber<CommonResult>(context,getString(R.string.commiting), true) {
                    @Override
                    protected void onSuccess(CommonResult cr) {
                    }
                }));
    }


    /**
     * questionRequest always holds the latest request. The earlier one is passed to rxManager.remove before
     * it is replaced, so login, logout and comment events never leave more than one tracked
     * question request.
     */
    private void loadQuestion() {
        rxManager.remove(questionRequest);
        questionRequest = ApiManager.getService().getQuestionDetail(questionId, ApiManager.cacheControl()).compose(LoadingTransformer.create(false)).subscribe(new ProgressSubscriber<QuestionDetailResult>(true, context) {
            @Override
            protected void onSuccess(QuestionDetailResult quesDetailResult) {
                // Detail fields are applied before the topic chips; a null topic list leaves the
                // existing chips in place.
                showQuestion(quesDetailResult.getData());
                showTopics(quesDetailResult.getTopic_list());
            }
        });
        rxManager.add(questionRequest);
    }

    private void showQuestion(QuestionDetailResult.DataBean data) {
        tv_title.setText(data.getTitle());
        // Empty content hides the body entirely instead of leaving a blank TextView taking space.
        if (FormatUtil.stringIsEmpty(data.getContent())) {
            tv_content.setVisibility(View.GONE);
        } else {
            tv_content.setVisibility(View.VISIBLE);
            tv_content.setText(data.getContent());
        }
        // The counts are stored before the update methods run, because those methods read the
        // fields rather than taking the values as arguments.
        answerCount = data.getAnswer_count();
        followCount = data.getFollow_count();
        commentCount = data.getComment_count();
        updateFollowState(data.getIs_follow());
        updateCommentCount();
        updateAnswerCount();
        topicIds = data.getTopic_ids();
        uid = data.getUid();
        rewardAmount=data.getReward_amount();
        // Must run after uid and rewardAmount are set above, since it decides owner or not and the
        // reward label from those fields.
        updateRewardButtons();
    }

    private void updateAnswerCount() {
        // Example: answerCount 3 shows "3" followed by the an_answer string.
        tv_answer_count.setText(answerCount + getString(R.string.an_answer));
    }

    private void updateCommentCount() {
        tv_comment_num.setText(commentCount + getString(R.string.space_0) + getString(R.string.item_comment));
    }

    private void showTopics(List<TopicDetailResult.Parent_List> topic_list) {
        if (null != topic_list) {
            // Existing chips are removed first, so a reload replaces the topics instead of
            // appending a second set.
            line_topic_list.removeAllViews();
            for (TopicDetailResult.Parent_List topic : topic_list) {
                View view = LayoutInflater.from(QuesionDetailActivity.this.context).inflate(R.layout.lay_topic_title, null);
                ((TextView) (view.findViewById(R.id.tv_topic))).setText(topic.getName());
                line_topic_list.addView(view);
            }
        }
    }

    private void updateFollowState(int is_follow) {
        // Any nonzero is_follow counts as followed. The Boolean tag written here is what
        // toggleFollow reads to decide which request to send.
        if (is_follow == 0) {
            //未关注
            bt_follow.setText(R.string.unFollowed);
            bt_follow.setTag(false);
        } else {
            bt_follow.setText(R.string.followed);
            bt_follow.setTag(true);
        }
        // Example: followCount 12 shows "12", the space_0 string, then the person_follow label.
        tv_follow_count.setText(followCount + getString(R.string.space_0) + getString(R.string.person_follow));
    }

    @OnClick({R.id.line_invite_answer, R.id.line_add_answer, R.id.bt_reward,R.id.bt_follow})
    @Override
    public void onClick(View v) {
        // The actions run only when requireLogin returns false.
        if(!AppApplication.getInstance().requireLogin(context)){
            switch (v.getId()) {
                case R.id.line_invite_answer:
                    InviteAnswerActivity.start(context, questionId);
                    break;
                case R.id.line_add_answer:
                    AddAnswerActivity.start(context, questionId);
                    break;
                case R.id.bt_reward:
                    // The reward screen opens only while no reward is set; once rewardAmount is
                    // above zero, tapping the button does nothing.
                    if(NumberConvertUtils.String2Double(rewardAmount)<=.0){
                        // activityHash travels with the request so that the resulting
                        // reward_pay_success event updates this page and no other.
                        RewardActivity.start(context,tv_title.getText().toString(), answerCount,questionId, activityHash);
                    }
                    break;
                case R.id.bt_follow:
                    toggleFollow();
                    break;
            }
        }
    }

    private void toggleFollow() {
        // The tag is the Boolean written by updateFollowState, true meaning the question is
        // followed, and null until the detail has loaded.
        if (bt_follow.getTag() == null) {
            return;
        }
        // Unboxes the Boolean tag: true sends the unfollow request, false sends the follow
        // request.
        if ((boolean) bt_follow.getTag()) {
            //需要取消关注
            rxManager.add(ApiManager.getService().deleteDomainByType("follow", "question", questionId).
                    compose(LoadingTransformer.create()).
                    subscribe(new ProgressSubscriber<CommonResult>(context) {
                        @Override
                        protected void onSuccess(CommonResult commonResult) {
                            // The count is adjusted locally instead of reloading the question, for
                            // example 12 becomes 11, and the "onFollow" event carries index and
                            // type back to the list that opened this page.
                            followCount--;
                            updateFollowState(0);
                            QuesionDetailActivity.this.rxManager.post("onFollow",new FollowEntity(index,0, type));
                        }
                    }));
        } else {
            rxManager.add(ApiManager.getService().postDomainType("follow", "question", questionId).
                    compose(LoadingTransformer.create()).
                    subscribe(new ProgressSubscriber<CommonResult>(context) {
                        @Override
                        protected void onSuccess(CommonResult commonResult) {
                            // Mirrors the unfollow branch: the count goes up by one, the button
                            // shows followed and the event carries 1.
                            followCount++;
                            updateFollowState(1);
                            QuesionDetailActivity.this.rxManager.post("onFollow",new FollowEntity(index,1, type));
                        }
                    }));
        }
    }

    /**
     * Set once in init from hashCode and never changed afterwards.
     */
    private int activityHash;
    @OnClick({R.id.rel_topic_list,R.id.tv_comment_num})
    public void onClickNoLogin(View view) {
        switch (view.getId()) {
            case R.id.rel_topic_list:
                TopicActivity.startWithContent(context,topicIds);
                break;
            case R.id.tv_comment_num:
                CommentActivity.start(context, questionId, "question");
                break;
        }
    }

}
