package com.galvanex.cz.entity.konwledge;

import java.util.List;

/**
 * Detail of one topic with its parent topics.
 */
public class TopicDetailResult {

    private DataBean data;
    private List<Parent_List> parent_list;

    public DataBean getData() {
        return data;
    }

    public List<Parent_List> getParent_list() {
        return parent_list;
    }

    /**
     * The topic; parent_ids lists the ids of its parent topics.
     */
    public static class DataBean {

        private String cover;
        private String name;
        private String description;
        private int follow_count;
        private int is_follow;
        private String parent_ids;

        public String getCover() {
            return cover;
        }

        public String getName() {
            return name;
        }

        public String getDescription() {
            return description;
        }

        public int getFollow_count() {
            return follow_count;
        }

        public int getIs_follow() {
            return is_follow;
        }

        public String getParent_ids() {
            return parent_ids;
        }
    }

    /**
     * A topic named in a list of topics.
     */
    public static class Parent_List {

        private String name;

        public String getName() {
            return name;
        }
    }
}
