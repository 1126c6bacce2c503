package com.galvanex.cz.entity.common;

/**
 * Upload token for the picture store.
 */
public class QiNiuResult {

    private String token;

    public String getToken() {
        return token;
    }
}
