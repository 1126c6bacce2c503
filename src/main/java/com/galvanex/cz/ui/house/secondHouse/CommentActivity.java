/*
 * Shows a paged list of comments for one subject, named by an int id and a type string taken from
 * the intent extras, and lets a logged-in user post a new comment. init reads the extras, sets up
 * the toolbar and the list, and then subscribes to bus events. The list presenter fetches pages
 * from the comment-list endpoint. A publish sends the edit-text content, puts the returned comment
 * at the top of the adapter and posts "comment_operate" with the type. Login, logout and that
 * event from another screen each make the list load again with refreshList(true,true).
 */
package com.galvanex.cz.ui.house.secondHouse;

import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import rx.functions.Action1;
import rx.Observable;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.universaladapter.recyclerview.OnItemClickListener;
import com.aspsine.irecyclerview.universaladapter.recyclerview.ItemAdapter;
import com.jaydenxiao.common.rx.LoadingTransformer;
import com.jaydenxiao.common.rx.ProgressSubscriber;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ActivityUtil;
import com.jaydenxiao.common.commonutils.FormatUtil;
import com.jaydenxiao.common.commonutils.SPUtils;
import com.jaydenxiao.common.baseapp.AppManager;
import com.galvanex.cz.R;
import com.galvanex.cz.adapter.CommentAdapter;
import com.galvanex.cz.api.ApiManager;
import com.galvanex.cz.app.AppApplication;
import com.galvanex.cz.entity.common.LoginResult;
import com.galvanex.cz.entity.house.PublishCommentResult;
import com.galvanex.cz.entity.house.SecondHouseDetailResult;
import com.galvanex.cz.paging.BaseListPresenter;
import com.galvanex.cz.util.ViewUtils;

public class CommentActivity extends BaseActivity {

    @Bind(R.id.t_bar)
    Toolbar t_bar;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_publish)
    TextView tv_publish;
    @Bind(R.id.irv_claim)
    IRecyclerView irv_comment;
    @Bind(R.id.et_content)
    AppCompatEditText et_content;

    private ItemAdapter commentAdapter;
    private BaseListPresenter commentLoader;
    /**
     * Subject id from the "id" extra, or -1 when the extra is absent. It is sent with every list
     * request and every publish.
     */
    private int commentId;
    /**
     * Type string from the "type" extra. It goes to the adapter, both endpoints and the
     * "comment_operate" payload, and it is matched against incoming events.
     */
    private String commentType;
    /**
     * Read from the extras in initToolbar. It is used as a prefix for the hint and the header, and
     * it is passed on to the detail screen.
     */
    private String title;
    /**
     * Holds the text that checkContent captured, for publishComment to send. It is set to null
     * after a successful publish.
     */
    private String pendingContent;

    public static void start(BaseActivity activity,int id,String type) {
        // Uses the R.string.comment text as the title, so the header reads as that text followed
        // by the list string.
        start(activity,id,type,activity.getResources().getString(R.string.comment));
    }

    /**
     * The extra keys "id", "type" and "title" must match the keys that init() and initToolbar() read
     * back.
     */
    public static void start(BaseActivity activity,int id,String type,String title) {
        Bundle bundle=new Bundle();
        bundle.putInt("id",id);
        bundle.putString("type",type);
        bundle.putString("title",title);
        activity.startActivity(CommentActivity.class,bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_comment;
    }

    @Override
    public void init() {
        // These must be read before initCommentList runs, because the adapter constructor takes
        // commentType and the request closure reads both fields.
        commentId=getIntent().getIntExtra("id",-1);
        commentType=getIntent().getStringExtra("type");
        initToolbar();
        initCommentList();

        rxManager.on("comment_operate", new Action1<String>() {
            @Override
            public void call(String result) {
                // Refreshes only when the event's type equals this screen's type and this activity
                // is not the current one. A screen in front skips the refresh, for example right
                // after its own publish has already inserted the new item locally.
                if(result.equals(commentType) && AppManager.getInstance().currentActivity()!=context)
                    commentLoader.refreshList(true,true);
            }
        });

        rxManager.on("onlogin", new Action1<LoginResult>() {
            @Override
            public void call(LoginResult result) {
                commentLoader.refreshList(true,true);
            }
        });

        rxManager.on("onlogout", new Action1<Object>() {
            @Override
            public void call(Object result) {
                commentLoader.refreshList(true,true);
            }
        });
    }

    private void initToolbar() {
        title=getIntent().getStringExtra("title");
        // Both texts are built by joining strings: hint = title + content string, header = title +
        // list string.
        et_content.setHint(title+getString(R.string.content));
        tv_title.setText(title+getString(R.string.list));
        t_bar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.finish(context,et_content);
            }
        });
    }

    private void initCommentList() {
        // The adapter gets the type and the activity's shared rxManager when it is created.
        commentAdapter=new CommentAdapter(context,R.layout.adapter_comment,commentType,rxManager);
        commentAdapter.setOnItemClickListener(new OnItemClickListener<SecondHouseDetailResult.CommentListBean>() {
            @Override
            public void onItemClick(ViewGroup parent, View itemView, SecondHouseDetailResult.CommentListBean item, int position) {
                // Opens the detail screen for the tapped comment and passes the same type and
                // title on, so that header reads as the title plus the detail string.
                CommentDetailActivity.start(context,item.getId(),commentType,title);
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View itemView, SecondHouseDetailResult.CommentListBean item, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });
        irv_comment.setFocusable(false);
        irv_comment.setAdapter(commentAdapter);
        LinearLayoutManager manager=new LinearLayoutManager(context);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        irv_comment.setLayoutManager(manager);
        // Nested scrolling is turned off on this list.
        irv_comment.setNestedScrollingEnabled(false);
        irv_comment.setHasFixedSize(true);
        // The presenter handles paging. It calls createRequest for each page, which asks for 10
        // items at the page number kept in the adapter's paging, with null in the third argument.
        commentLoader=new BaseListPresenter<SecondHouseDetailResult.CommentListBean>(commentAdapter,irv_comment,rxManager,context) {
            @Override
            protected Observable createRequest() {
                return ApiManager.getService().getCommentList(
                        commentId,commentType,null,
                        10,commentAdapter.getPaging().getPage(),
                        ApiManager.cacheControl());
            }
        };
        // The same presenter answers both load-more and pull-to-refresh from the list view.
        irv_comment.setOnLoadMoreListener(commentLoader);
        irv_comment.setOnRefreshListener(commentLoader);
        // The first page loads only once the adapter, layout manager and both listeners are in
        // place.
        commentLoader.refreshList();
    }

    @OnClick(R.id.tv_publish)
    public void onLogin(View view){
        // Content is checked and sent only when requireLogin returns false. The switch has a
        // single case because tv_publish is the only view wired to this handler.
        if(!AppApplication.getInstance().requireLogin(context)){
            switch (view.getId()) {
                case R.id.tv_publish:
                    if(checkContent()) {
                        // Passes 0 in the tid slot and commentId last. The detail screen calls the
                        // same endpoint with the comment id and parent id in those two slots.
                        publishComment(0);
                    }
                    break;
            }
        }
    }

    private void publishComment(int tid) {
        // LoadingTransformer wraps the request, and ProgressSubscriber shows the publishing text
        // while it runs. The subscription is stored in rxManager along with this activity's other
        // subscriptions.
        rxManager.add(ApiManager.getService().publishComment(commentType,pendingContent,tid,commentId)
                .compose(LoadingTransformer.create())
                .subscribe(new ProgressSubscriber(context,getString(R.string.publishing),true) {
                    @Override
                    protected void onSuccess(Object data) {
                        onResult((PublishCommentResult) data);
                    }

                    protected void onResult(PublishCommentResult result) {
                        et_content.setText("");
                        pendingContent=null;
                        // Builds the list item locally from the response's id, time and content,
                        // plus the avatar and nickname stored in shared preferences. This lets it
                        // appear at position 0 without loading the list again.
                        SecondHouseDetailResult.CommentListBean bean=new SecondHouseDetailResult.CommentListBean();
                        bean.setId(result.getId());
                        bean.setUser_avatar(SPUtils.getSharedStringData("avatar"));
                        bean.setUser_nickname(SPUtils.getSharedStringData("nick"));
                        bean.setCtime(result.getCtime());
                        bean.setContent(result.getContent());
                        commentAdapter.add(0,bean);
                        // Tells other screens about the change. This screen's own listener skips
                        // it while this screen is in front.
                        CommentActivity.this.rxManager.post("comment_operate",commentType);
                    }
                }));
    }

    private boolean checkContent() {
        // The text is stored before validation, so pendingContent holds the raw input even when
        // stringIsEmpty rejects it and an error is shown on the field.
        pendingContent=et_content.getText().toString();
        boolean isValid=true;
        if(FormatUtil.stringIsEmpty(pendingContent)) {
            ViewUtils.showError(et_content,getString(R.string.please_input_content));
            isValid=false;
        }
        return isValid;
    }
}
