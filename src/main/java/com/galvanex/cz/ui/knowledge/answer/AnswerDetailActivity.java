/*
 * Shows one answer with its question, author, date, version and top comments, and lets the user
 * follow the author, agree with or favorite the answer, give a reward, send feedback or write a
 * comment. init reads the answer id and list index from the intent, sets up the toolbar and
 * comment list, then reload fetches the detail and the comments in two separate requests.
 * showAnswer fills the views, keeps uid, avatarUrl and rewardState for later clicks, and stores
 * each toggle's current state as a Boolean tag on its view. The toggle methods read that tag to
 * choose between a post and a delete call, and they redraw only when the call succeeds. Events on
 * rxManager for comments, login, logout and reward payment trigger a reload or update rewardState.
 */
package com.galvanex.cz.ui.knowledge.answer;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import rx.functions.Action1;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.universaladapter.recyclerview.OnItemClickListener;
import com.aspsine.irecyclerview.universaladapter.recyclerview.ItemAdapter;
import com.jaydenxiao.common.rx.LoadingTransformer;
import com.jaydenxiao.common.rx.ProgressSubscriber;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ActivityUtil;
import com.jaydenxiao.common.commonutils.ImageLoaderUtils;
import com.jaydenxiao.common.commonutils.TimeUtil;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.jaydenxiao.common.baseapp.AppManager;
import com.galvanex.cz.R;
import com.galvanex.cz.adapter.CommentAdapter;
import com.galvanex.cz.api.ApiManager;
import com.galvanex.cz.app.AppApplication;
import com.galvanex.cz.entity.common.CommonListResult;
import com.galvanex.cz.entity.common.CommonResult;
import com.galvanex.cz.entity.common.LoginResult;
import com.galvanex.cz.entity.house.SecondHouseDetailResult;
import com.galvanex.cz.entity.konwledge.AnswerDetailResult;
import com.galvanex.cz.entity.konwledge.FollowEntity;
import com.galvanex.cz.ui.house.secondHouse.CommentActivity;
import com.galvanex.cz.ui.house.secondHouse.CommentDetailActivity;
import com.galvanex.cz.ui.house.secondHouse.FeedBackActivity;

public class AnswerDetailActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.irv)
    IRecyclerView irv;

    /**
     * Created in initRecycler as a CommentAdapter; loadComments replaces its contents on every
     * reload, so it must exist before the first reload.
     */
    private ItemAdapter adapter;

    @Bind(R.id.tv_comment_total)
    TextView tvCommentTotal;

    /**
     * Answer to show, read from the "id" extra; it is -1 when the extra is missing, and that value
     * is still sent in every request.
     */
    private int answerId;

    @Bind(R.id.t_bar)
    Toolbar t_bar;

    @Bind(R.id.sv_content)
    SearchView sv_content;

    @Bind(R.id.tv_question_name)
    TextView tv_question_name;

    @Bind(R.id.iv_avatar)
    ImageView iv_avatar;

    @Bind(R.id.tv_nick)
    TextView tv_nick;

    @Bind(R.id.tv_user_intro)
    TextView tv_user_intro;

    @Bind(R.id.tv_content)
    TextView tv_content;

    @Bind(R.id.tv_date)
    TextView tv_date;

    @Bind(R.id.tv_version)
    TextView tv_version;

    @Bind(R.id.bt_follow)
    Button bt_follow;

    @Bind(R.id.iv_agree)
    ImageView iv_agree;

    @Bind(R.id.tv_agree)
    TextView tv_agree;

    @Bind(R.id.iv_collection)
    ImageView iv_collection;

    @Bind(R.id.tv_collection)
    TextView tv_collection;

    /**
     * Author's user id from the last loaded detail and the target of follow and unfollow calls; it
     * is 0 until a detail arrives.
     */
    private int uid;
    /**
     * Author avatar handed to GiveRewardActivity; null until the detail loads.
     */
    private String avatarUrl;
    private int index;//当前列表项的索引
    /**
     * 0 lets the reward screen open, and any other value shows a toast instead. It is set from
     * is_reward on every load and set to 1 after a reward payment event.
     */
    private int rewardState;//是否已经打赏

    /**
     * The extras "id" and "index" must match the keys read in init(); index is passed back in the
     * "onAgree" event.
     */
    public static void start(BaseActivity context,int answer,int index) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", answer);
        bundle.putInt("index", index);
        // The bundle carries only the two ints; everything else is fetched by this screen from the
        // id.
        context.startActivity(AnswerDetailActivity.class, bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_answer_detail;
    }

    @Override
    public void init() {

        answerId = getIntent().getIntExtra("id", -1);
        index = getIntent().getIntExtra("index", 0);

        initToolbar();

        // Order matters: initRecycler must create adapter before reload, because the success
        // callback in loadComments calls adapter.replaceAll.
        initRecycler();

        reload();

        //监听评论操作
        rxManager.on("comment_operate", new Action1<String>() {
            @Override
            public void call(String code) {
                // Reloads only for comment events tagged "answer", and only while another activity
                // is in front, for instance a comment screen. A null code would throw here because
                // equals is called on it.
                if (code.equals("answer") && AppManager.getInstance().currentActivity() != context) {
                    reload();
                }
            }
        });

        //监听登录
        rxManager.on("onlogin", new Action1<LoginResult>() {
            @Override
            public void call(LoginResult data) {
                // Both requests run again after a login, so the detail's is_follow, is_agree and
                // is_favorite flags and the comments are fetched for the new session.
                reload();
            }
        });

        //监听登出
        rxManager.on("onlogout", new Action1<Object>() {
            @Override
            public void call(Object data) {
                reload();
            }
        });

        //给与打赏
        rxManager.on("give_reward_pay_success", new Action1<Void>() {
            @Override
            public void call(Void data) {
                // Marks the reward as given locally so a second tap shows the toast; the next
                // reload replaces this with the server's is_reward.
                rewardState = 1;
            }
        });
    }

    /**
     * The two requests run independently; either may finish first, and neither waits for the
     * other.
     */
    private void reload() {
        loadDetail();

        loadComments();
    }


    private void initRecycler() {
        adapter = new CommentAdapter(context, R.layout.adapter_comment, "answer", rxManager,false);

        adapter.setOnItemClickListener(new OnItemClickListener<SecondHouseDetailResult.CommentListBean>() {

            @Override
            public void onItemClick(ViewGroup parent, View view, SecondHouseDetailResult.CommentListBean item, int position) {

                // Opens the tapped comment's thread by its id with the "answer" type.
                CommentDetailActivity.start(context, item.getId(), "answer");
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, SecondHouseDetailResult.CommentListBean item, int position) {

                // Returning false leaves long presses unconsumed.
                return false;
            }

        });

        // The list neither takes focus nor handles nested scrolling, and auto-measure lets the
        // layout manager size it to its content.
        irv.setFocusable(false);

        irv.setAdapter(adapter);

        LinearLayoutManager ll = new LinearLayoutManager(context);
        ll.setSmoothScrollbarEnabled(true);
        ll.setAutoMeasureEnabled(true);
        irv.setLayoutManager(ll);

        irv.setNestedScrollingEnabled(false);
    }

    /**
     * Fetches comments on this answer sorted by agree_count descending. replaceAll swaps the whole
     * adapter list, so repeated reloads do not append duplicates.
     */
    private void loadComments() {

        boolean isProgress = false;

        rxManager.add(
                ApiManager.getService().getCommentList(answerId, "answer", "agree_count-desc", 3, null, ApiManager.cacheControl())
                        .compose(LoadingTransformer.create(isProgress))
                        .subscribe(new ProgressSubscriber<CommonListResult<SecondHouseDetailResult.CommentListBean>>(true, context) {
                            @Override
                            protected void onSuccess(CommonListResult<SecondHouseDetailResult.CommentListBean> result) {
                                adapter.replaceAll(result.getItems());
                            }
                        })
        );
    }

    /**
     * Fetches the answer detail and hands its data block to showAnswer.
     */
    private void loadDetail() {

        boolean isProgress = false;

        rxManager.add(
                ApiManager.getService().getAnswerDetail(answerId, ApiManager.cacheControl())
                        .compose(LoadingTransformer.create(isProgress))
                        .subscribe(new ProgressSubscriber<AnswerDetailResult>(true, context) {
                            @Override
                            protected void onSuccess(AnswerDetailResult result) {
                                showAnswer(result.getData());
                            }
                        })
        );
    }

    /**
     * Refreshes every header view from one detail and keeps uid, avatarUrl and rewardState for the
     * click handlers. The flags go through updateFollow, updateAgree and updateFavorite, so the
     * tags the toggles read are set here.
     */
    private void showAnswer(AnswerDetailResult.DataBean data) {
        uid = data.getUid();
        tv_question_name.setText(data.getQuestion_title());

        ImageLoaderUtils.displayCircle(context, iv_avatar, data.getUser_avatar());
        tv_nick.setText(data.getUser_nickname());
        tv_user_intro.setText(data.getUser_sup());

        updateFollow(data.getIs_follow());
        updateAgree(data.getIs_agree());
        updateFavorite(data.getIs_favorite());

        tv_content.setText(data.getContent());
        tv_date.setText(TimeUtil.formatData(TimeUtil.dateFormatYMD, data.getCtime()));
        tv_version.setText(getString(R.string.current)+data.getVersion()+getString(R.string.version));
        // The comment count is wrapped in the bracket strings; for example, 12 becomes
        // left_bracket + "12" + right_bracket.
        tvCommentTotal.setText(getString(R.string.left_bracket)+data.getComment_count()+getString(R.string.right_bracket));

        avatarUrl = data.getUser_avatar();
        rewardState = data.getIs_reward();
    }

    /**
     * 0 means not favorited, and any other value means favorited. The Boolean tag mirrors what is
     * shown and is the only state toggleFavorite reads; it stays null until the first detail
     * loads, so taps before then do nothing.
     */
    private void updateFavorite(int state) {
        if (state==0){
            iv_collection.setImageResource(R.mipmap.collection);
            tv_collection.setText(R.string.collection);
            iv_collection.setTag(false);
        }else{
            iv_collection.setImageResource(R.mipmap.collection_focus);
            tv_collection.setText(R.string.cancel_collection);
            iv_collection.setTag(true);
        }
    }

    /**
     * Same mapping as updateFavorite for the agree view: 0 means not agreed, anything else means
     * agreed, and the state is kept in iv_agree's tag.
     */
    private void updateAgree(int state) {
        if (state==0){
            iv_agree.setImageResource(R.mipmap.agree);
            tv_agree.setText(R.string.agree);
            iv_agree.setTag(false);
        }else{
            iv_agree.setImageResource(R.mipmap.agree_focus);
            tv_agree.setText(R.string.cancel_agree);
            iv_agree.setTag(true);
        }
    }

    /**
     * Follow state lives only in the button's text and tag. 0 shows unFollowed and tags false; any
     * other value shows followed and tags true.
     */
    private void updateFollow(int state) {
        if (state==0){
            bt_follow.setText(R.string.unFollowed);
            bt_follow.setTag(false);
        }else{
            bt_follow.setText(R.string.followed);
            bt_follow.setTag(true);
        }
    }

    /**
     * The toolbar's navigation button closes this screen through ActivityUtil.finish, which also
     * receives sv_content.
     */
    private void initToolbar() {
        t_bar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.finish(context, sv_content);
            }
        });
    }

    /**
     * Shared handler for the five clickable views bound to it. Nothing runs when requireLogin
     * returns true; otherwise the view id picks the action.
     */
    @Override
    @OnClick({R.id.bt_follow, R.id.line_agree, R.id.line_collection, R.id.line_give_a_reward, R.id.line_feedback})
    public void onClick(View view) {

        if (AppApplication.getInstance().requireLogin(context)){
            return;
        }

        switch (view.getId()) {
            case R.id.bt_follow:
                toggleFollow();
                break;
            case R.id.line_agree:
                toggleAgree();
                break;
            case R.id.line_collection:
                toggleFavorite();
                break;
            case R.id.line_give_a_reward:
                // Before any detail has loaded, rewardState is 0 and avatarUrl is null, so the
                // reward screen would open with those values.
                if (rewardState == 0){
                    GiveRewardActivity.start(context, tv_nick.getText().toString(), avatarUrl, answerId);
                }else{
                    ToastUitl.showShort(R.string.have_give_reward);
                }
                break;
            case R.id.line_feedback:
                FeedBackActivity.start(context, answerId,"answer");
                break;
        }
    }

    /**
     * The button tag says whether the author is followed: true sends a delete for follow on user
     * uid, and false sends a post. The tag and text change only in onSuccess, so a failed call
     * leaves the button as it was.
     */
    private void toggleFollow() {
        if (bt_follow.getTag() == null) return;
        if ((boolean)bt_follow.getTag()){//已经关注了
            rxManager.add(
                    ApiManager.getService().deleteDomainByType("follow", "user", uid)
                            .compose(LoadingTransformer.create())
                            .subscribe(new ProgressSubscriber<CommonResult>(context) {
                                @Override
                                protected void onSuccess(CommonResult result) {
                                    updateFollow(0);
                                }
                            })
            );
        }else{
            rxManager.add(
                    ApiManager.getService().postDomainType("follow", "user", uid)
                            .compose(LoadingTransformer.create())
                            .subscribe(new ProgressSubscriber<CommonResult>(context) {
                                @Override
                                protected void onSuccess(CommonResult result) {
                                    updateFollow(1);
                                }
                            })
            );
        }
    }

    /**
     * Works like toggleFollow but on the answer itself. After each successful call it also posts
     * an "onAgree" event built from index, the new state (0 or 1) and 0, so a subscriber holding
     * the list can update the entry at index.
     */
    private void toggleAgree() {
        if (iv_agree.getTag() == null) return;
        if ((boolean)iv_agree.getTag()){//已经点赞了
            rxManager.add(
                    ApiManager.getService().deleteDomainByType("agree", "answer", answerId)
                            .compose(LoadingTransformer.create())
                            .subscribe(new ProgressSubscriber<CommonResult>(context) {
                                @Override
                                protected void onSuccess(CommonResult result) {
                                    updateAgree(0);
                                    rxManager.post("onAgree",new FollowEntity(index,0,0));
                                }
                            })
            );
        }else{
            rxManager.add(
                    ApiManager.getService().postDomainType("agree", "answer", answerId)
                            .compose(LoadingTransformer.create())
                            .subscribe(new ProgressSubscriber<CommonResult>(context) {
                                @Override
                                protected void onSuccess(CommonResult result) {
                                    updateAgree(1);
                                    rxManager.post("onAgree",new FollowEntity(index,1,0));
                                }
                            })
            );
        }
    }

    /**
     * Same pattern for favorites on this answer; unlike toggleAgree, it posts no event.
     */
    private void toggleFavorite() {
        if (iv_collection.getTag() == null) return;
        if ((boolean)iv_collection.getTag()){//已经收藏了
            rxManager.add(
                    ApiManager.getService().deleteDomainByType("favorite", "answer", answerId)
                            .compose(LoadingTransformer.create())
                            .subscribe(new ProgressSubscriber<CommonResult>(context) {
                                @Override
                                protected void onSuccess(CommonResult result) {
                                    updateFavorite(0);
                                }
                            })
            );
        }else{
            rxManager.add(
                    ApiManager.getService().postDomainType("favorite", "answer", answerId)
                            .compose(LoadingTransformer.create())
                            .subscribe(new ProgressSubscriber<CommonResult>(context) {
                                @Override
                                protected void onSuccess(CommonResult result) {
                                    updateFavorite(1);
                                }
                            })
            );
        }
    }

    /**
     * Opens the comment screen for this answer; this path skips the requireLogin check that
     * onClick makes.
     */
    @OnClick(R.id.rel_comment)
    public void onViewClicked() {
        CommentActivity.start(context,answerId, "answer");
    }
}
