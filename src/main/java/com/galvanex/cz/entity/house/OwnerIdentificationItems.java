package com.galvanex.cz.entity.house;

/**
 * One owner identification request of the user; state is its review state, event_time in Unix
 * seconds.
 */
public class OwnerIdentificationItems {

    private String community_name;
    private int event_time;
    private int state;

    public String getCommunity_name() {
        return community_name;
    }

    public int getEvent_time() {
        return event_time;
    }

    public int getState() {
        return state;
    }
}
