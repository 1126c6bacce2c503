/*
 * Shows a searchable, paged list of users who can be invited to answer a question, and sends an
 * invite from each row. start passes the question id, which init reads before setting up the
 * toolbar, the search view and the list. A BaseListPresenter serves both refresh and load-more on
 * irv. It builds each request from questionId and the adapter's current page and keyword, and the
 * search listener changes that keyword through the same presenter. A successful invite marks the
 * item as invited and puts it back in the adapter, so its button label changes without a reload.
 */
package com.galvanex.cz.ui.knowledge.answer;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Bind;

import rx.Observable;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.universaladapter.AdapterViewHolder;
import com.aspsine.irecyclerview.universaladapter.recyclerview.ItemAdapter;
import com.jaydenxiao.common.rx.LoadingTransformer;
import com.jaydenxiao.common.rx.ProgressSubscriber;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ActivityUtil;
import com.galvanex.cz.R;
import com.galvanex.cz.api.ApiManager;
import com.galvanex.cz.paging.BaseListPresenter;
import com.galvanex.cz.entity.common.CommonResult;
import com.galvanex.cz.entity.konwledge.InvitedUserItems;

public class InviteAnswerActivity extends BaseActivity {

    @Bind(R.id.sv_content)
    SearchView sv_content;
    @Bind(R.id.t_bar)
    Toolbar t_bar;
    @Bind(R.id.irv)
    IRecyclerView irv;

    /**
     * This is -1 when the intent carried no id, and it is sent as "-1" in both requests.
     */
    private int questionId;

    private BaseListPresenter loader;
    private ItemAdapter adapter;

    public static void start(BaseActivity activity, int questionId) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", questionId);
        activity.startActivity(InviteAnswerActivity.class, bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_invite_answer;
    }

    @Override
    public void init() {
        questionId = getIntent().getIntExtra("id", -1);
        initToolbar();
        // The search listener uses loader, which initList assigns. It only runs on user input,
        // after init() has finished.
        initSearch();
        initList();
    }

    private void initList() {
        // Each row shows the avatar, nickname and intro. The button reads "invited" only when
        // is_invite is 1.
        adapter = new ItemAdapter<InvitedUserItems>(context, R.layout.adapter_invite) {
            @Override
            public void convert(final AdapterViewHolder holder, final InvitedUserItems item) {
                holder.setAvatarUrl(R.id.iv_avatar, item.getAvatar());

                holder.setText(R.id.tv_nick, item.getNickname());

                holder.setText(R.id.tv_user_intro, item.getSup());

                holder.setText(R.id.bt_follow,
                        item.getIs_invite() == 1 ? getString(R.string.invited) : getString(R.string.invite_));

                holder.setOnClickListener(R.id.bt_follow, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only items with is_invite 0 send a request, so tapping an already
                        // invited row does nothing.
                        if (item.getIs_invite() == 0) {
                            // The row position is looked up when the button is tapped, not when
                            // the row is bound.
                            inviteUser(item, getPosition(holder));
                        }
                    }
                });


            }
        };

        irv.setAdapter(adapter);
        irv.setFocusable(false);

        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        irv.setLayoutManager(manager);

        loader = new BaseListPresenter<InvitedUserItems>(
                adapter, irv, rxManager, context, false, false) {
            @Override
            protected Observable createRequest() {
                // The page size is 10. The page and keyword are read from the adapter's paging
                // each time a request is built, so a new search keyword or page applies to the
                // next request.
                return ApiManager.getService().getInvitedUsers(
                        questionId + "", 10, adapter.getPaging().getPage(), adapter.getPaging().getKeyword(), ApiManager.cacheControl()
                );
            }
        };

        // The same presenter handles both scroll-to-end loading and pull-to-refresh.
        irv.setOnLoadMoreListener(loader);
        irv.setOnRefreshListener(loader);

        // Triggers the first load, which fills the list with questionId and no keyword typed yet.
        loader.refreshList();


    }

    private void inviteUser(final InvitedUserItems item, final int position) {
        rxManager.add(ApiManager.getService().inviteUser(questionId + "", item.getId() + "")
                .compose(LoadingTransformer.create())
                .subscribe(new ProgressSubscriber<CommonResult>(context) {
                    @Override
                    protected void onSuccess(CommonResult result) {
                        onInvited(result);
                    }

                    protected void onInvited(CommonResult result) {
                        // Updates the item locally and replaces it at the position captured at
                        // click time, instead of reloading the page.
                        item.setIs_invite(1);
                        adapter.set(position, item);
                    }
                }));
    }


    private void initToolbar() {
        t_bar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtil.finish(context, sv_content);
            }
        });
    }


    private void initSearch() {
        sv_content.setQueryHint(getString(R.string.search_invite_people));
        sv_content.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String newText) {
                // Submitting reloads with the final text. Returning false leaves SearchView to
                // carry out its default submit handling.
                loader.loadByKeyword(newText);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                // Every edit reloads with the new text. Returning true marks the change as
                // handled.
                loader.loadByKeyword(query, false);
                return true;
            }
        });
    }


}
