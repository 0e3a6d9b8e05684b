/*
 * Carries one visitor record (visitor name, gender and telephone, owner id, validity window and QR
 * code address) between Android components by implementing Parcelable, and extends BaseObservable
 * for use with data binding. writeToParcel writes the twelve fields in a fixed order, and CREATOR
 * rebuilds an object through the Parcel constructor, which reads them back in that same order.
 * Field names match the visitor keys in Constants, such as visitorName, effecNumber, qrId and
 * startTime.
 */
package com.belvito.data.source.remote.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

public class Visitor extends BaseObservable implements Parcelable {

    private int id;
    private int qrId;
    private String visitorName;
    private int visitorGender;
    private String projectName;
    private String groupName;
    private int ownerId;
    private int effecNumber;
    /**
     * A long here, unlike the String startTime and endTime of OwnersBean.ResponseResultBean; this
     * class fixes no unit, so the code that sets and reads these values must agree on one.
     */
    private long startTime;
    private long endTime;
    private String visitorTelephone;
    private String visitorQrcodeUrl;

    /**
     * Leaves ints and longs at 0 and Strings null, for building a record field by field through
     * the setters.
     */
    public Visitor() {
    }

    /**
     * Reads in exactly the write order: int, int, String, int, String, String, int, int, long,
     * long, String, String. A field added to one method but not the other, or at a different
     * position, makes every later read take the wrong bytes.
     */
    protected Visitor(Parcel in) {
        id = in.readInt();
        qrId = in.readInt();
        visitorName = in.readString();
        visitorGender = in.readInt();
        projectName = in.readString();
        groupName = in.readString();
        ownerId = in.readInt();
        effecNumber = in.readInt();
        startTime = in.readLong();
        endTime = in.readLong();
        visitorTelephone = in.readString();
        visitorQrcodeUrl = in.readString();
    }

    /**
     * Parcelable requires this public static field; the platform calls createFromParcel to rebuild
     * a Visitor and newArray to allocate arrays when unmarshalling.
     */
    public static final Creator<Visitor> CREATOR = new Creator<Visitor>() {
        @Override
        public Visitor createFromParcel(Parcel in) {
            return new Visitor(in);
        }

        @Override
        public Visitor[] newArray(int size) {
            return new Visitor[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getVisitorTelephone() {
        return visitorTelephone;
    }

    public void setVisitorTelephone(String visitorTelephone) {
        this.visitorTelephone = visitorTelephone;
    }

    public int getQrId() {
        return qrId;
    }

    public void setQrId(int qrId) {
        this.qrId = qrId;
    }

    public String getVisitorName() {
        return visitorName;
    }

    public void setVisitorName(String visitorName) {
        this.visitorName = visitorName;
    }

    public int getVisitorGender() {
        return visitorGender;
    }

    public void setVisitorGender(int visitorGender) {
        this.visitorGender = visitorGender;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public int getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(int ownerId) {
        this.ownerId = ownerId;
    }

    public int getEffecNumber() {
        return effecNumber;
    }

    public void setEffecNumber(int effecNumber) {
        this.effecNumber = effecNumber;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getVisitorQrcodeUrl() {
        return visitorQrcodeUrl;
    }

    public void setVisitorQrcodeUrl(String visitorQrcodeUrl) {
        this.visitorQrcodeUrl = visitorQrcodeUrl;
    }

    @Override
    public String toString() {
        return "Visitor{" +
               "id=" + id +
               ", qrId=" + qrId +
               ", visitorName='" + visitorName + '\'' +
               ", visitorGender=" + visitorGender +
               ", projectName='" + projectName + '\'' +
               ", groupName='" + groupName + '\'' +
               ", ownerId=" + ownerId +
               ", effecNumber=" + effecNumber +
               ", startTime=" + startTime +
               ", endTime=" + endTime +
               ", visitorTelephone='" + visitorTelephone + '\'' +
               ", visitorQrcodeUrl='" + visitorQrcodeUrl + '\'' +
               '}';
    }

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and readString gives null back, so unset names and URLs
        // round-trip as null rather than as empty text.
        dest.writeInt(id);
        dest.writeInt(qrId);
        dest.writeString(visitorName);
        dest.writeInt(visitorGender);
        dest.writeString(projectName);
        dest.writeString(groupName);
        dest.writeInt(ownerId);
        dest.writeInt(effecNumber);
        dest.writeLong(startTime);
        dest.writeLong(endTime);
        dest.writeString(visitorTelephone);
        dest.writeString(visitorQrcodeUrl);
    }
}
