package com.galvanex.cz.entity.house;

/**
 * Event carrying the option chosen on the common select screen and the index of the field it
 * belongs to.
 */
public class CommonSelectEntity {

    private int index;
    private int selectedId;

    public CommonSelectEntity(int index, int selectedId) {
        this.index = index;
        this.selectedId = selectedId;
    }

    public int getIndex() {
        return index;
    }

    public int getSelectedId() {
        return selectedId;
    }
}
