/*
 * Runs the house search screen: a search box, a spinner that picks a listing type, a list of past
 * queries and a paged list of results. init wires the toolbar, history list, result list, search
 * box and spinner in that order, and the order matters because the search box can submit at once
 * from the intent's "content" extra, which needs the history record and the result loader already
 * in place. Submitting a query stores it in the "history_house" history, swaps the history list
 * for the result list and asks the paging presenter to load; emptying the text swaps back. The
 * houseType field is shared by the request builder and the row binder.
 */
package com.galvanex.cz.ui.house;

import android.os.Bundle;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

import butterknife.Bind;

import rx.Observable;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.universaladapter.recyclerview.OnItemClickListener;
import com.aspsine.irecyclerview.universaladapter.recyclerview.ItemAdapter;
import com.aspsine.irecyclerview.universaladapter.AdapterViewHolder;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ActivityUtil;
import com.jaydenxiao.common.commonutils.FormatUtil;
import com.galvanex.cz.R;
import com.galvanex.cz.api.ApiManager;
import com.galvanex.cz.app.AppApplication;
import com.galvanex.cz.entity.house.SearchHouseItems;
import com.galvanex.cz.paging.BaseListPresenter;
import com.galvanex.cz.ui.knowledge.search.SearchHistory;
import com.galvanex.cz.ui.knowledge.search.SearchHistoryCache;

import java.util.List;

public class SearchActivity extends BaseActivity {

    @Bind(R.id.t_bar)
    Toolbar t_bar;
    @Bind(R.id.sv_content)
    android.support.v7.widget.SearchView svContent;
    @Bind(R.id.irv_history)
    IRecyclerView irv_history;
    @Bind(R.id.irv_result)
    IRecyclerView irv_result;
    @Bind(R.id.spinner)
    AppCompatSpinner spinner;

    /**
     * Sent as the type with each search request and used to choose which count a result row shows;
     * it starts as the value for spinner position 0.
     */
    private String houseType = "house_second";
    /**
     * Last submitted query; createRequest reads this field when it builds each page request.
     */
    private String keyword;

    ItemAdapter<String> historyAdapter;
    /**
     * Reloaded by every refreshHistory and passed to the cache's add and remove calls.
     */
    SearchHistory historyRecord;
    View historyFooter;

    private ImageView clearHistoryButton;

    private ItemAdapter<SearchHouseItems> resultAdapter;
    private BaseListPresenter<SearchHouseItems> resultLoader;

    /**
     * The query goes under the "content" key, which initSearchView reads and submits when the
     * screen opens.
     */
    public static void start(BaseActivity activity, String content) {

        Bundle bundle = new Bundle();
        bundle.putString("content", content);
        activity.startActivity(SearchActivity.class, bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_search_house;
    }

    @Override
    public void init() {
        initToolbar();
        initHistoryList();
        initResultList();
        initSearchView();
        initSpinner();
    }

    private void initSpinner() {
        // Only updates houseType and starts no reload, so a new type applies to the next submitted
        // search or loaded page. Positions 0 to 3 map to house_second, house_rent, house_claim and
        // house_report in that order, and any other position keeps the previous value.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        houseType = "house_second";
                        break;
                    case 1:
                        houseType = "house_rent";
                        break;
                    case 2:
                        houseType = "house_claim";
                        break;
                    case 3:
                        houseType = "house_report";
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void initResultList() {
        resultAdapter = new ItemAdapter<SearchHouseItems>(context, R.layout.adapter_search_house) {
            @Override
            public void convert(AdapterViewHolder holder, SearchHouseItems items) {

                holder.setText(R.id.tv_name, items.getName());
                // The count follows houseType as it is when the row is bound; for example, with
                // "house_rent" a row shows getHouse_rent_count() followed by the suite string.
                switch (houseType) {
                    case "house_second":
                        holder.setText(R.id.tv_count, items.getHouse_second_count() + getString(R.string.suite));
                        break;
                    case "house_rent":
                        holder.setText(R.id.tv_count, items.getHouse_rent_count() + getString(R.string.suite));
                        break;
                    case "house_claim":
                        holder.setText(R.id.tv_count, items.getHouse_claim_count() + getString(R.string.suite));
                        break;
                    case "house_report":
                        holder.setText(R.id.tv_count, items.getHouse_report_count() + getString(R.string.suite));
                        break;
                    default:
                        break;
                }
            }
        };
        irv_result.setAdapter(resultAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(context);

        irv_result.setLayoutManager(manager);
        resultLoader = new BaseListPresenter<SearchHouseItems>(resultAdapter, irv_result, rxManager, context) {
            @Override
            protected Observable createRequest() {
                // Each page asks for 10 items at the adapter's current page for the app's current
                // city, using keyword and houseType as they stand when the request is built.
                return ApiManager.getService().searchHouses(keyword, houseType, 10, resultAdapter.getPaging().getPage(), AppApplication.getInstance().getCity(), ApiManager.cacheControl());
            }
        };
        // Reaching the end of the list asks the presenter for the next page; this list has no
        // refresh listener.
        irv_result.setOnLoadMoreListener(resultLoader);
    }

    private void initToolbar() {
        t_bar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ActivityUtil.finish(context, svContent);
            }
        });
    }

    private void initHistoryList() {
        historyFooter = LayoutInflater.from(context).inflate(R.layout.lay_clear_search_history_1, null);
        irv_history.o(historyFooter);
        clearHistoryButton = (ImageView) historyFooter.findViewById(R.id.iv_clear_history);
        clearHistoryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the stored history, and refreshHistory then re-reads it, which empties
                // the adapter and hides the footer.
                SearchHistoryCache.clearHistory(context, "history_house");
                refreshHistory();
            }
        });
        historyAdapter = new ItemAdapter<String>(context, R.layout.adapter_search_history) {
            @Override
            public void convert(final AdapterViewHolder holder, final String text) {

                holder.setText(R.id.tv_content, text);
                holder.setOnClickListener(R.id.iv_delete, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Removes the entry from the stored history and from the adapter at the
                        // holder's current position without re-reading the cache. When the last
                        // row goes, the footer is hidden so the clear button isn't left alone.
                        SearchHistoryCache.removeHistory(mContext, text,
                                historyRecord, "history_house");
                        historyAdapter.remove(getPosition(holder));
                        if (historyAdapter.getItemCount() == 0) {
                            historyFooter.setVisibility(View.GONE);
                        }
                    }
                });
            }
        };
        historyAdapter.setOnItemClickListener(new OnItemClickListener<String>() {
            @Override
            public void onItemClick(ViewGroup parent, View view, String keyword, int position) {
                // Passing true runs onQueryTextSubmit, so tapping an entry searches it again and
                // hands it to addHistory once more.
                svContent.setQuery(keyword, true);
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, String t, int position) {
                return false;
            }
        });
        irv_history.setAdapter(historyAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        irv_history.setLayoutManager(manager);
        irv_history.setNestedScrollingEnabled(false);
        // Loads history now so that historyRecord and the list are ready before initSearchView can
        // submit a query.
        refreshHistory();
    }

    /**
     * Puts the history list in place of results and reloads both the record and the string list
     * from the "history_house" cache. An empty list clears the adapter and hides the footer;
     * otherwise the adapter's contents are replaced and the footer is shown.
     */
    private void refreshHistory() {
        irv_history.setVisibility(View.VISIBLE);
        irv_result.setVisibility(View.GONE);
        historyRecord = SearchHistoryCache.getHistory(context, "history_house");
        List<String> list = SearchHistoryCache.getHistoryList(context, "history_house");
        if (list.size() > 0) {
            historyAdapter.replaceAll(list);
            historyFooter.setVisibility(View.VISIBLE);
        } else {
            historyAdapter.clear();
            historyFooter.setVisibility(View.GONE);
        }
    }

    private void initSearchView() {
        svContent.setFocusable(false);
        svContent.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                keyword = query;
                // The query goes into history before loading, using the record read by the last
                // refreshHistory.
                SearchHistoryCache.addHistory(context, keyword, historyRecord, "history_house");
                irv_history.setVisibility(View.GONE);
                irv_result.setVisibility(View.VISIBLE);
                loadSearchResults();
                svContent.setFocusable(false);
                svContent.clearFocus();
                // Returning false lets SearchView also run its default submit handling.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                // Only an empty box switches back to history; typed text leaves the current list
                // alone, and results load only on submit. Returning true marks the change as
                // handled.
                if (FormatUtil.stringIsEmpty(query)) {
                    refreshHistory();
                }
                return true;
            }
        });

        // This runs after the listener is set so that, with submit true, a non-empty extra is
        // searched at once.
        svContent.setQuery(getIntent().getStringExtra("content"), true);
    }

    private void loadSearchResults() {
        resultLoader.loadByKeyword(keyword);
    }

}
