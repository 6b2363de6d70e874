package com.example.songs.utils;

/**
 * App-wide modes set at start by FawwazSplashActivity: offlineMode when there is no network or the
 * settings could not be read, strict when the server's g_state is "y".
 */
public class MyApps {
    public static boolean offlineMode;
    public static boolean strict;
}
