/*
 * A video url with its thumbnail, Parcelable so it can be passed in Intents or Bundles.
 */
package com.branonex.gina.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class Seventeen_VideoFile implements Parcelable {
    private String videoUrl;
    private String videoThumb;

    public Seventeen_VideoFile(String videoUrl, String videoThumb) {
        this.videoUrl = videoUrl;
        this.videoThumb = videoThumb;
    }

    public String getVideoThumb() {
        return videoThumb;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor below, url first and
        // then thumbnail, or the fields swap.
        dest.writeString(this.videoUrl);
        dest.writeString(this.videoThumb);
    }

    protected Seventeen_VideoFile(Parcel in) {
        this.videoUrl = in.readString();
        this.videoThumb = in.readString();
    }

    /**
     * Parcelable needs this static CREATOR field to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<Seventeen_VideoFile> CREATOR = new Creator<Seventeen_VideoFile>() {
        @Override
        public Seventeen_VideoFile createFromParcel(Parcel source) {
            return new Seventeen_VideoFile(source);
        }

        @Override
        public Seventeen_VideoFile[] newArray(int size) {
            return new Seventeen_VideoFile[size];
        }
    };
}
