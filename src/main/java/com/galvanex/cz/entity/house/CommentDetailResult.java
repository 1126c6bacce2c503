/*
 * Wraps a single comment entry, reusing the CommentListBean type nested in
 * SecondHouseDetailResult, and reads and writes it through one get/set pair.
 */
package com.galvanex.cz.entity.house;

public class CommentDetailResult {

    private SecondHouseDetailResult.CommentListBean data;

    public SecondHouseDetailResult.CommentListBean getData() {
        return data;
    }

    public void setData(SecondHouseDetailResult.CommentListBean data) {
        this.data = data;
    }
}
