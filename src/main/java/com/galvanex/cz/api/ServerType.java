/*
 * Integer on/off state constants, with enabled as the default.
 */
package com.galvanex.cz.api;

public class ServerType {

    public static final int STATE_ENABLED = 1;
    public static final int STATE_DISABLED = 0;

    public static final int STATE_DEFAULT = STATE_ENABLED;

}
