/*
 * Holds a downloaded song's display title and file path, and carries it to the player in an Intent
 * as a Parcelable.
 */
package com.example.songs.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A song file on the device: its title and its path.
 */
public class OfflineModel implements Parcelable {
    private String trackTitle, trackUrl;

    public OfflineModel(String trackTitle, String trackUrl) {
        this.trackTitle = trackTitle;
        this.trackUrl = trackUrl;
    }

    protected OfflineModel(Parcel in) {
        // Reads the two strings in the order writeToParcel writes them, title then path; changing
        // one order without the other would swap the fields.
        this(in.readString(), in.readString());
    }

    public static final Creator<OfflineModel> CREATOR = new Creator<OfflineModel>() {
        @Override
        public OfflineModel createFromParcel(Parcel in) {
            return new OfflineModel(in);
        }

        @Override
        public OfflineModel[] newArray(int size) {
            return new OfflineModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(trackTitle);
        dest.writeString(trackUrl);
    }

    public String getTrackTitle() {
        return trackTitle;
    }

    public String getTrackUrl() {
        return trackUrl;
    }
}
