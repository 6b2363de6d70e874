package com.example.songs.utils;

/**
 * Only the type of HomeFragment's sharedPreference field; nothing reads or writes through it.
 */
public class SharedPreference {
}
