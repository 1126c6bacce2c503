/*
 * Holds the response for one question's page. data carries the question itself, and topic_list
 * carries its topics as the name-only row type reused from the topic detail. topic_ids in data
 * also lists those topics, but nothing here matches the ids to the names.
 */
package com.galvanex.cz.entity.konwledge;

import java.util.List;

/**
 * Detail of one question with the topics it is filed under.
 */
public class QuestionDetailResult {

    private DataBean data;
    private List<TopicDetailResult.Parent_List> topic_list;

    public DataBean getData() {
        return data;
    }

    public List<TopicDetailResult.Parent_List> getTopic_list() {
        return topic_list;
    }

    /**
     * The question. topic_ids is the comma-separated list of its topic ids; reward_amount is the
     * reward offered, as text.
     */
    public static class DataBean {

        private int uid;
        private String title;
        private String content;
        private int answer_count;
        private int follow_count;
        private int comment_count;
        private int is_follow;
        /**
         * To use the ids, split on a comma and parse each part with Integer.parseInt; a blank part
         * would throw NumberFormatException.
         */
        private String topic_ids;
        /**
         * reward_amount is a String, so it must be parsed before any numeric comparison.
         */
        private String reward_amount;

        public int getUid() {
            return uid;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public int getAnswer_count() {
            return answer_count;
        }

        public int getFollow_count() {
            return follow_count;
        }

        public int getComment_count() {
            return comment_count;
        }

        public int getIs_follow() {
            return is_follow;
        }

        public String getTopic_ids() {
            return topic_ids;
        }

        public String getReward_amount() {
            return reward_amount;
        }
    }
}
