/*
 * Holds search keywords as a serializable set that SearchHistoryCache stores and reads as a whole
 * object.
 */
package com.galvanex.cz.ui.knowledge.search;

import java.io.Serializable;
import java.util.LinkedHashSet;
import java.util.Set;

public class SearchHistory implements Serializable {
    /** 搜索历史关键字集合 */
    private Set<String> keywords = new LinkedHashSet<>();

    SearchHistory() {
    }

    public void addKeyword(String keyword) {
        // If setKeywords was given null, adding and removing do nothing.
        if (keywords != null) {
            keywords.add(keyword);
        }
    }

    public void removeKeyword(String keyword) {
        if (keywords != null) {
            keywords.remove(keyword);
        }

    }

    public Set<String> getKeywords() {
        return keywords;
    }

    public void setKeywords(Set<String> keywords) {
        this.keywords = keywords;
    }
}
