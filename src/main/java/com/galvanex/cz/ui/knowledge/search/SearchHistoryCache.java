/*
 * Stores SearchHistory objects in an ACache directory under the app's files, one object per cache
 * key. Callers change a SearchHistory, and the add and remove methods write the whole object back.
 */
package com.galvanex.cz.ui.knowledge.search;

import android.content.Context;

import com.jaydenxiao.common.commonutils.ACache;

import java.io.File;
import java.util.LinkedList;
import java.util.List;

public class SearchHistoryCache {
    /**
     * Each call resolves the "ACache" directory in the app's files directory through the
     * application context.
     */
    private static ACache getCache(Context context) {
        return ACache.get(new File(context.getApplicationContext().getFilesDir(), "ACache"));
    }

    /**
     * 添加一条搜索记录
     */
    public static void addHistory(Context context, String keyword, SearchHistory searchHistory, String cacheKey) {
        // The passed object is written whole, so it must hold the current history, or the entries
        // stored under cacheKey are overwritten.
        searchHistory.addKeyword(keyword);
        getCache(context).put(cacheKey, searchHistory);
    }

    /**
     * 删除一条搜索记录
     */
    public static void removeHistory(Context context, String keyword, SearchHistory searchHistory, String cacheKey) {
        searchHistory.removeKeyword(keyword);
        getCache(context).put(cacheKey, searchHistory);
    }

    /**
     * 获取全部搜索记录
     */
    public static SearchHistory getHistory(Context context, String cacheKey) {
        SearchHistory searchHistory = (SearchHistory) getCache(context).getAsObject(cacheKey);
        // A missing or cleared entry yields a new empty history instead of null.
        if (searchHistory == null) {
            searchHistory = new SearchHistory();
        }
        return searchHistory;
    }

    /**
     * 获取全部搜索记录，以有序的列表数据结构返回
     */
    public static List<String> getHistoryList(Context context, String cacheKey) {
        return new LinkedList<String>(getHistory(context, cacheKey).getKeywords());
    }

    /**
     * 清空搜索记录
     */
    public static void clearHistory(Context context, String cacheKey) {
        getCache(context).remove(cacheKey);
    }
}
