package com.galvanex.cz.api;

public class ServerAddress {

    public final static String PRIMARY_URL = "http://api.server.example/";
    public final static String BACKUP_URL = "http://203.0.113.10/";

    public static String getUrl(int address)
    {
        String url;
        switch (address){
            case 0:
                url = PRIMARY_URL;
                break;
            case 1:
                url = BACKUP_URL;
                break;
            default:
                url = "";
        }
        return url;
    }

}
