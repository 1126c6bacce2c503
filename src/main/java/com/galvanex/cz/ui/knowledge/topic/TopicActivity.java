/*
 * Shows a paged list of topics. It is opened either by startById, with a type id and a domain, or
 * by startWithContent, with a content string. init reads all three extras, and the mode it finds
 * decides both which request fetches each page and which screen a tapped item opens.
 * BaseListPresenter serves as the refresh and load-more listener and calls createRequest for each
 * page, which is taken from the adapter's paging.
 */
package com.galvanex.cz.ui.knowledge.topic;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;

import rx.Observable;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.universaladapter.recyclerview.ItemAdapter;
import com.aspsine.irecyclerview.universaladapter.recyclerview.OnItemClickListener;
import com.aspsine.irecyclerview.universaladapter.AdapterViewHolder;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ActivityUtil;
import com.galvanex.cz.R;
import com.galvanex.cz.api.ApiManager;
import com.galvanex.cz.entity.konwledge.TopicItems;
import com.galvanex.cz.paging.BaseListPresenter;

public class TopicActivity extends BaseActivity {
    /**
     * The "id" here is a source type rather than a topic id, and init reads it into sourceType.
     */
    public static void startById(BaseActivity context, int id,String domain){
        Bundle bundle=new Bundle();
        bundle.putInt("id",id);
        bundle.putString("domain",domain);
        context.startActivity(TopicActivity.class,bundle);
    }
    /**
     * No "id" extra is written, so sourceType falls back to -1, and that value selects the
     * content-based request.
     */
    public static void startWithContent(BaseActivity context, String content){
        Bundle bundle=new Bundle();
        bundle.putString("content",content);
        context.startActivity(TopicActivity.class,bundle);
    }

    @Bind(R.id.t_bar)
    Toolbar t_bar;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.irv_claim)
    IRecyclerView irv_house_report;

    /**
     * -1 means the screen was opened by content and 3 means subjects; any other value is passed on
     * as a topic type.
     */
    private int sourceType;
    private String domain;
    private ItemAdapter<TopicItems> adapter;
    private BaseListPresenter pageLoader;

    private String content;

    @Override
    public int getLayoutId() {
        return R.layout.act_claim_house_global;
    }

    @Override
    public void init() {
        initToolbar();
        sourceType=getIntent().getIntExtra("id",-1);
        domain=getIntent().getStringExtra("domain");
        content=getIntent().getStringExtra("content");
        initList();
    }

    private void initToolbar(){
        tv_title.setText(getString(R.string.topic));
        t_bar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtil.finish(context);
            }
        });
    }

    private void initList() {
        adapter = new ItemAdapter<TopicItems>(context,R.layout.adapter_topic) {
            @Override
            public void convert(AdapterViewHolder holder, TopicItems item) {
                holder.setImageUrl(R.id.iv_cover,item.getCover());
                holder.setText(R.id.tv_title,item.getName());
                holder.setText(R.id.tv_content,item.getDescription());
            }
        };

        adapter.setOnItemClickListener(new OnItemClickListener<TopicItems>() {
            @Override
            public void onItemClick(ViewGroup viewGroup, View view, TopicItems items, int i) {
                // With -1 the tapped item opens as a topic of type 1 in the "topic" domain. With 3
                // it opens as a subject. Any other type opens as a topic with this screen's domain
                // and type.
                if(sourceType==-1){
                    TopicDetailActivity.start(context,items.getId(),"topic",1);
                }else if(sourceType==3){
                    SubjectDetailActivity.start(context,items.getId(),domain);
                }else {
                    TopicDetailActivity.start(context,items.getId(),domain,sourceType);
                }
            }

            @Override
            public boolean onItemLongClick(final ViewGroup viewGroup, View view, final TopicItems items, final int i) {
                return false;
            }
        });

        // The list does not take focus, nested scrolling is off and the layout manager
        // auto-measures, so the list sizes itself to its content.
        irv_house_report.setFocusable(false);
        irv_house_report.setAdapter(adapter);
        LinearLayoutManager layoutManager=new LinearLayoutManager(context);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        irv_house_report.setLayoutManager(layoutManager);
        irv_house_report.setNestedScrollingEnabled(false);
        pageLoader=new BaseListPresenter<TopicItems>(adapter,irv_house_report,rxManager,context){
            @Override
            protected Observable createRequest() {
                // Without a type the topics are looked up by content, otherwise by domain and type (3 is sent as 1)
                return sourceType==-1?ApiManager.getService().getTopicsByIds(10,
                        adapter.getPaging().getPage(),content, ApiManager.cacheControl())
                        :ApiManager.getService().getTopicDomainList(domain,10,adapter.getPaging().getPage(),
                        sourceType==3?1:sourceType,
                        null, ApiManager.cacheControl());
            }
        };
        // One presenter handles both load-more and pull-to-refresh, and each path reaches
        // createRequest with the adapter's current page.
        irv_house_report.setOnLoadMoreListener(pageLoader);
        irv_house_report.setOnRefreshListener(pageLoader);

        // The first page is requested as soon as the list has been set up.
        pageLoader.refreshList();
    }
}
