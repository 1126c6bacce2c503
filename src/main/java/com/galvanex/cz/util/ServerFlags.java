/*
 * Compares a server stamp stored under the flag plus "_server" with the local stamp stored under
 * the flag in shared preferences; hasServerUpdate is true when the server stamp is larger, and a
 * missing server stamp counts as 1.
 */
package com.galvanex.cz.util;

import com.jaydenxiao.common.commonutils.SPOUtils;

public class ServerFlags {

    public static boolean hasServerUpdate(String flag)
    {
        int serverTimestamp = SPOUtils.getSharedIntData(flag.concat("_server"), 1);
        return serverTimestamp > SPOUtils.getSharedIntData(flag);
    }

    public static void setLocalInt(String flag, int timestamp)
    {
        SPOUtils.setSharedIntData(flag, timestamp);
    }

    public static void setServerInt(String flag, int timestamp)
    {
        SPOUtils.setSharedIntData(flag.concat("_server"), timestamp);
    }
}
