package com.example.songs.utils;

/**
 * Time and progress conversions for the player's seek bar, whose range is 0 to 100.
 */
public class Utilities {

    /**
     * Formats a time as m:ss, or h:mm:ss from one hour on. Example: 200000 ms gives 3:20.
     */
    public String milliSecondsToTimer(long milliseconds) {
        long hours = milliseconds / 3600000;
        long minutes = milliseconds % 3600000 / 60000;
        long seconds = milliseconds % 60000 / 1000;
        if (hours > 0) {
            return String.format("%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format("%d:%02d", minutes, seconds);
    }

    public double getProgressPercentage(long currentDuration, long totalDuration) {
        return (double) currentDuration / totalDuration * 100;
    }

    public int progressToTimer(int progress, int totalDuration) {
        return (int) ((double) progress / 100 * totalDuration);
    }
}
