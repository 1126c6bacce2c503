/*
 * Shows one subject's detail. It reads the id and domain from the launching intent, fetches the
 * detail from the API, fills the header views and adds one inflated row per parent topic. The
 * follow state is kept in two places: the Boolean tag on btFollow and the followCount field.
 * updateFollowState keeps the button text, the tag and the count label in step, both after loading
 * and after each successful follow or unfollow request. Tapping the topic-list row opens
 * TopicActivity with the parent ids, which are set only after the detail has loaded.
 */
package com.galvanex.cz.ui.knowledge.topic;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.aspsine.irecyclerview.IRecyclerView;
import com.jaydenxiao.common.rx.LoadingTransformer;
import com.jaydenxiao.common.rx.ProgressSubscriber;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ActivityUtil;
import com.jaydenxiao.common.commonutils.ImageLoaderUtils;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.galvanex.cz.R;
import com.galvanex.cz.api.ApiManager;
import com.galvanex.cz.app.AppApplication;
import com.galvanex.cz.entity.common.CommonResult;
import com.galvanex.cz.entity.konwledge.TopicDetailResult;

import java.util.List;

public class SubjectDetailActivity extends BaseActivity {
    /**
     * Writes the id and domain under the same keys that init reads back.
     */
    public static void start(BaseActivity context,int id,String domain){
        Bundle bundle=new Bundle();
        bundle.putInt("id",id);
        bundle.putString("domain",domain);
        context.startActivity(SubjectDetailActivity.class,bundle);
    }

    @Bind(R.id.sv_content)
    SearchView svContent;
    @Bind(R.id.t_bar)
    Toolbar tBar;
    @Bind(R.id.iv_cover)
    ImageView ivCover;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.bt_follow)
    Button btFollow;
    @Bind(R.id.tv_follow_count)
    TextView tvFollowCount;
    @Bind(R.id.tv_content)
    TextView tvContent;
    @Bind(R.id.tv_parent)
    TextView tvParent;
    @Bind(R.id.line_topic_list)
    LinearLayout lineTopicList;
    @Bind(R.id.irv)
    IRecyclerView irv;
    @Bind(R.id.nsv)
    NestedScrollView nsv;

    /**
     * Set to -1 when the intent carries no "id" extra, and then sent as-is to the detail and
     * follow requests.
     */
    private int subjectId;
    private String domain;
    /**
     * Taken from the server once, then adjusted locally by one after each follow or unfollow
     * succeeds, without fetching the detail again.
     */
    private int followCount;

    /**
     * Stays null until the detail response arrives, so tapping the topic row earlier passes null
     * as the content.
     */
    private String parentIds;

    @Override
    public int getLayoutId() {
        return R.layout.act_subect_detail;
    }

    @Override
    public void init() {
        setupToolbar();
        subjectId=getIntent().getIntExtra("id",-1);
        domain=getIntent().getStringExtra("domain");
        loadDetail();
    }

    private void loadDetail(){
        rxManager.add(ApiManager.getService().getTopicDomainDetail(domain,subjectId, ApiManager.cacheControl())
                .compose(LoadingTransformer.<TopicDetailResult>create(false))
                .subscribe(new ProgressSubscriber<TopicDetailResult>(true,context) {
                    @Override
                    protected void onSuccess(TopicDetailResult result) {
                        // The header and the parent rows are both filled from this single
                        // response, and only the success path is handled here.
                        showDetail(result.getData());
                        showParentList(result.getParent_list());
                    }
                })
        );
    }

    private void showDetail(TopicDetailResult.DataBean data) {
        ImageLoaderUtils.display(context,ivCover,data.getCover());
        tvName.setText(data.getName());
        followCount=data.getFollow_count();
        tvContent.setText(data.getDescription());
        // followCount has to be assigned before this call, because updateFollowState writes it
        // into the count label.
        updateFollowState(data.getIs_follow());
        parentIds=data.getParent_ids();
    }

    /**
     * A null list leaves the container untouched, and each new row is appended after any rows
     * already present.
     */
    private void showParentList(List<TopicDetailResult.Parent_List> parent_list) {
        if(parent_list!=null){
            for(TopicDetailResult.Parent_List item:parent_list){
                View view= LayoutInflater.from(context).inflate(R.layout.lay_topic_title,null);
                TextView tvTopic=((TextView)view.findViewById(R.id.tv_topic)) ;
                tvTopic.setText(item.getName());
                lineTopicList.addView(view);
            }
        }
    }

    /**
     * A value of 0 means not followed and any other value means followed. The tag written here is
     * what toggleFollow reads to choose its request.
     */
    private void updateFollowState(int isFollow){
        if(isFollow==0){
            btFollow.setText(R.string.unFollowed);
            btFollow.setTag(false);
        }else {
            btFollow.setText(R.string.followed);
            btFollow.setTag(true);
        }
        // With followCount 12, the label reads "12" followed by the space_0 and person_follow
        // strings.
        tvFollowCount.setText(followCount+getString(R.string.space_0)+getString(R.string.person_follow));
    }

    private void setupToolbar(){
        tBar.inflateMenu(R.menu.topic_detail);
        tBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtil.finish(context,svContent);
            }
        });
        tBar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                // Only the share item has an action, which is a toast. Returning true marks every
                // menu click as handled.
                switch (menuItem.getItemId()){
                    case R.id.share:
                        ToastUitl.showShort("share");
                        break;
                }
                return true;
            }
        });
    }

    @OnClick({R.id.bt_follow})
    public void onViewClicked(View view) {
        // When requireLogin returns true the click is dropped; otherwise the handler goes on to
        // toggle the follow state.
        if(AppApplication.getInstance().requireLogin(context)){
            return;
        }
        switch (view.getId()) {
            case R.id.bt_follow:
                toggleFollow();
                break;
        }
    }

    @OnClick({R.id.rel_topic_list})
    public void onClickNoLogin(View view){
        switch (view.getId()){
            case R.id.rel_topic_list:
                TopicActivity.startWithContent(context,parentIds);
                break;
        }
    }

    private void toggleFollow(){
        // The tag is null until showDetail has run, so a tap before the detail loads does nothing.
        Object tag=btFollow.getTag();
        if(tag==null){
            return;
        }
        boolean isFollow=(Boolean) tag;
        if(isFollow){
            // Currently followed, so a follow record is deleted. On success, for example, a count
            // of 12 becomes 11 and the button switches to its unfollowed text.
            rxManager.add(ApiManager.getService().deleteDomainByType("follow","special_fwth",subjectId)
                    .compose(LoadingTransformer.<CommonResult>create())
                    .subscribe(new ProgressSubscriber<CommonResult>(context) {
                        @Override
                        protected void onSuccess(CommonResult result) {
                            followCount--;
                            updateFollowState(0);
                        }
                    })
            );
        }else {
            // Currently not followed, so a follow record is posted. On success the count rises by
            // one and the button shows its followed text.
            rxManager.add(ApiManager.getService().postDomainType("follow","special_fwth",subjectId)
                    .compose(LoadingTransformer.<CommonResult>create())
                    .subscribe(new ProgressSubscriber<CommonResult>(context) {
                        @Override
                        protected void onSuccess(CommonResult result) {
                            followCount++;
                            updateFollowState(1);
                        }
                    })
            );
        }
    }
}
