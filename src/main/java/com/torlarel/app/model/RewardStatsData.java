/*
 * Holds a heading, a heading label and a subject for one stats row, read from JSON and passed
 * between Android components as a Parcelable. The keys differ from the field names: mHeading reads
 * "title" and mSubject reads "subtitle".
 */
package com.torlarel.app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class RewardStatsData implements Parcelable {
    /**
     * The empty-string defaults hold only when the no-argument constructor runs and nothing sets
     * the field; the Parcel constructor overwrites them, so a null written to the Parcel comes
     * back as null, not an empty string.
     */
    @SerializedName("title")
    private String mHeading = "";

    @SerializedName("heading_label")
    private String mHeadingLabel = "";

    @SerializedName("subtitle")
    private String mSubject = "";


    public RewardStatsData(Parcel in) {
        mHeading = in.readString();
        mHeadingLabel = in.readString();
        mSubject = in.readString();
    }

    public RewardStatsData() {

    }

    public String getHeading() {
        return mHeading;
    }

    public String getHeadingLabel() {
        return mHeadingLabel;
    }

    public String getSubject() {
        return mSubject;
    }

    public void setHeading(String heading) {
        mHeading = heading;
    }

    public void setHeadingLabel(String headingLabel) {
        mHeadingLabel = headingLabel;
    }

    public void setSubject(String subject) {
        mSubject = subject;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes heading, heading label, then subject; the Parcel constructor must read them in this
     * same order, or the values land in the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mHeading);
        dest.writeString(mHeadingLabel);
        dest.writeString(mSubject);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<RewardStatsData> CREATOR = new Parcelable.Creator<RewardStatsData>() {
        @Override
        public RewardStatsData createFromParcel(Parcel in) {
            return new RewardStatsData(in);
        }

        @Override
        public RewardStatsData[] newArray(int size) {
            return new RewardStatsData[size];
        }
    };
}
