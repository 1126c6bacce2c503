/*
 * Holds the response for one answer's page. data carries the answer text, its question title, its
 * author and the current user's flags. Every field is read only through getters, so a flag changed
 * after a tap, such as is_agree, is not reflected in this object.
 */
package com.galvanex.cz.entity.konwledge;

/**
 * Detail of one answer.
 */
public class AnswerDetailResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * The answer with its question title and author. The is_ flags are 1 when the current user has
     * followed, agreed, collected or rewarded; ctime is in Unix seconds.
     */
    public static class DataBean {

        private int uid;
        private String question_title;
        private String user_avatar;
        private String user_nickname;
        private String user_sup;
        private int is_follow;
        private int is_agree;
        private int is_favorite;
        private String content;
        /**
         * ctime counts seconds, so multiply it by 1000L before passing it to APIs that take
         * milliseconds, such as java.util.Date.
         */
        private int ctime;
        /**
         * version is an int read as sent; nothing here compares or increments it.
         */
        private int version;
        private int comment_count;
        private int is_reward;

        public int getUid() {
            return uid;
        }

        public String getQuestion_title() {
            return question_title;
        }

        public String getUser_avatar() {
            return user_avatar;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public String getUser_sup() {
            return user_sup;
        }

        public int getIs_follow() {
            return is_follow;
        }

        public int getIs_agree() {
            return is_agree;
        }

        public int getIs_favorite() {
            return is_favorite;
        }

        public String getContent() {
            return content;
        }

        public int getCtime() {
            return ctime;
        }

        public int getVersion() {
            return version;
        }

        public int getComment_count() {
            return comment_count;
        }

        public int getIs_reward() {
            return is_reward;
        }
    }
}
