/*
 * Holds one online list row: six strings (id, title, URL, image, user, duration) and a viewType.
 * HomeTest checks that row 2 of the popular list has type 1. It is Parcelable so a row can travel
 * in an Intent to the player.
 */
package com.example.songs.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One row of an online list: a track (view type 0) or an ad row (view type 1, no track fields).
 */
public class TrackModel implements Parcelable {
    private String id, trackTitle, trackUrl, trackImg, trackUser, trackDuration;
    private int viewType;

    /**
     * Leaves every string null and viewType 0 until setViewType changes it.
     */
    public TrackModel() {
    }

    /**
     * viewType keeps its default of 0, a track row.
     */
    public TrackModel(String id, String trackTitle, String trackUrl, String trackImg, String trackUser, String trackDuration) {
        this.id = id;
        this.trackTitle = trackTitle;
        this.trackUrl = trackUrl;
        this.trackImg = trackImg;
        this.trackUser = trackUser;
        this.trackDuration = trackDuration;
    }

    protected TrackModel(Parcel in) {
        // Reads the six strings in writeToParcel's order and then viewType, which is written last;
        // a change to either order must be made to both.
        this(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
        viewType = in.readInt();
    }

    public static final Creator<TrackModel> CREATOR = new Creator<TrackModel>() {
        @Override
        public TrackModel createFromParcel(Parcel in) {
            return new TrackModel(in);
        }

        @Override
        public TrackModel[] newArray(int size) {
            return new TrackModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(trackTitle);
        dest.writeString(trackUrl);
        dest.writeString(trackImg);
        dest.writeString(trackUser);
        dest.writeString(trackDuration);
        dest.writeInt(viewType);
    }

    public String getId() {
        return id;
    }

    public String getTrackTitle() {
        return trackTitle;
    }

    public String getTrackUrl() {
        return trackUrl;
    }

    public String getTrackImg() {
        return trackImg;
    }

    public String getTrackUser() {
        return trackUser;
    }

    public String getTrackDuration() {
        return trackDuration;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
