package com.galvanex.cz.entity.house;

/**
 * Event carrying the text entered on the common edit screen and the index of the field it belongs
 * to.
 */
public class CommonEditEntity {

    private int index;
    private String content;

    public CommonEditEntity(int index, String content) {
        this.index = index;
        this.content = content;
    }

    public int getIndex() {
        return index;
    }

    public String getContent() {
        return content;
    }
}
