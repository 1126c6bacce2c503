package com.galvanex.cz.entity.house;

/**
 * One option of a house filter: the code sent to the server and the name shown. selected is the
 * option's state in the filter menu.
 */
public class HouseConditionItems {

    private String code;
    private String name;
    private boolean selected;

    public HouseConditionItems(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public HouseConditionItems(String code, String name, boolean selected) {
        this.code = code;
        this.name = name;
        this.selected = selected;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Selects the option if it was not selected, and the other way round.
     */
    public void reversalSelected() {
        selected = !selected;
    }
}
