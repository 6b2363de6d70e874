/*
 * Holds the songs API endpoint URLs and query-string pieces, plus public static, non-final
 * settings fields that start as "null", "off" or false and can be reassigned from any class.
 */
package com.example.songs.models;

public class ApiRes {
    public static boolean cekApi = false;
    public static boolean pChecker = false;

    /**
     * The base URL comes from the songs.api system property when it is set; the three endpoints
     * are built from it per instance, so a later property change only affects new ApiRes objects.
     */
    String URL = System.getProperty("songs.api", "https://songs-api.example/down/api/");
    String detail = URL + "details";
    String search = URL + "search";
    String popular = URL + "popular";

    public static String popup_icon = "null";
    public static String popup_title = "null";
    public static String popup_desc = "null";
    public static String popup_package = "null";
    public static String popup_status = "null";
    public static String link_move = "null";
    public static String lc_key = "null";
    public static String sc_key = "null";
    public static String id_banner_home = "null";
    public static String id_inter_home = "null";
    public static String id_native_home = "null";

    public static String ads_home = "off";
    public static String app_status = "null";
    public static String g_state = "null";

    /**
     * key opens the query string with "?", while pname and query add parameters with "&", so key
     * must come directly after an endpoint.
     */
    public static String key = "?key_id=YOUR_KEY_ID";
    public static String pname = "&app_id=YOUR_APP_ID";
    public static String query = "&query=";

    public ApiRes() {
    }

    public String getDetail() {
        return detail;
    }

    public String getSearch() {
        return search;
    }

    public String getPopular() {
        return popular;
    }
}
