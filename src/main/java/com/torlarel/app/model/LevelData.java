/*
 * Holds one level entry (id, subject, title, image URL, a set flag and a list of description
 * fields) read from JSON by Gson and passed between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must handle the fields in the same order: id, subject,
 * title, image URL, set flag, then the description list. Reordering one side without the other
 * misreads every later field. The platform rebuilds instances from a Parcel through CREATOR.
 */
package com.torlarel.app.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class LevelData implements Parcelable {

    @SerializedName("set")
    private Boolean mSet;

    public Boolean getSet() {
        return mSet;
    }

    public void setSet(Boolean set) {
        mSet = set;
    }


    @SerializedName("description")
    private List<LevelDescriptionData> mDescription;

    @SerializedName("id")
    private Long mId;

    @SerializedName("subject")
    private String mSubject;

    @SerializedName("title")
    private String mTitle;

    @SerializedName("image_url")
    private String image_url;

    public LevelData(Parcel in) {
        // readValue and writeValue carry the boxed Long and Boolean with a type tag, so a null id
        // or set flag comes back as null.
        mId = (Long) in.readValue(Long.class.getClassLoader());
        mSubject = in.readString();
        mTitle = in.readString();
        image_url = in.readString();
        mSet = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // A fresh list is assigned before readList fills it, so after unparceling getDescription
        // returns a non-null list.
        this.mDescription = new ArrayList<>();
        in.readList(this.mDescription, LevelDescriptionData.class.getClassLoader());
    }

    /**
     * Used by Gson and by callers that build a level through setters; every field starts null.
     */
    public LevelData() {
    }

    public String getImageUrl() {
        return image_url;
    }


    public List<LevelDescriptionData> getDescription() {
        return mDescription;
    }

    public Long getId() {
        return mId;
    }

    public String getSubject() {
        return mSubject;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setDescription(List<LevelDescriptionData> description) {
        mDescription = description;
    }

    public void setId(Long id) {
        mId = id;
    }

    public void setSubject(String subject) {
        mSubject = subject;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(mId);
        dest.writeString(mSubject);
        dest.writeString(mTitle);
        dest.writeString(image_url);
        dest.writeValue(mSet);
        // Each LevelDescriptionData element goes into the Parcel through its Serializable form,
        // since that class does not implement Parcelable.
        dest.writeList(mDescription);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<LevelData> CREATOR = new Parcelable.Creator<LevelData>() {
        @Override
        public LevelData createFromParcel(Parcel in) {
            return new LevelData(in);
        }

        @Override
        public LevelData[] newArray(int size) {
            return new LevelData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
