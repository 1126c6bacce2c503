/*
 * Maps a server index to a base URL: 0 is the primary, 1 the backup, anything else an empty
 * string.
 */
package com.galvanex.cz.api;

public class ServerAddress {

    public final static String PRIMARY_URL = "http://api.server.example/";
    public final static String BACKUP_URL = "http://203.0.113.10/";

    /** 设置 cz.api.url（系统属性）时，两个地址都指向它（如本机的替身服务器）。 */
    public static String getUrl(int address)
    {
        String url;
        switch (address){
            case 0:
                url = System.getProperty("cz.api.url", PRIMARY_URL);
                break;
            case 1:
                url = System.getProperty("cz.api.url", BACKUP_URL);
                break;
            // Unknown indexes give an empty string rather than an exception.
            default:
                url = "";
        }
        return url;
    }

}
