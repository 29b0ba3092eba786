/*
 * Parcelable paging request for gift cards, with an int offset and size and optional status and
 * ownership values. Each optional Integer is parceled behind a presence byte so that null survives
 * the round trip. The Parcel constructor reads the fields in the order writeToParcel writes them.
 */
package com.evridor.wepod.model;

import android.os.Parcel;
import android.os.Parcelable;

public class GiftCardRequest implements Parcelable {

    /**
     * The capitalized fields hold the offset and page size; the setters assign them directly
     * because the names differ from the parameters only in case.
     */
    private int Offset;
    private int Size;
    /**
     * Boxed so they can be null when not set.
     */
    private Integer status;
    private Integer ownerShip;

    public GiftCardRequest() {
    }

    public int getOffset() {
        return Offset;
    }


    public Integer getOwnerShip() {
        return ownerShip;
    }

    public int getSize() {
        return Size;
    }

    public Integer getStatus() {
        return status;
    }


    public void setOffset(int offset) {
        Offset = offset;
    }


    public void setOwnerShip(Integer ownerShip) {
        this.ownerShip = ownerShip;
    }

    public void setSize(int size) {
        Size = size;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.Offset);
        dest.writeInt(this.Size);
        // For example, status 2 writes byte 1 then int 2, while null writes only byte 0, so the
        // reader must test the byte before reading an int.
        if (this.status == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.status);
        }

        if (this.ownerShip == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.ownerShip);
        }
    }

    protected GiftCardRequest(Parcel in) {
        this.Offset = in.readInt();
        this.Size = in.readInt();
        // A 0 byte means no int follows for this field, so nothing more is read for it.
        if (in.readByte() == 0) {
            this.status = null;
        } else {
            this.status = in.readInt();
        }
        if (in.readByte() == 0) {
            this.ownerShip = null;
        } else {
            this.ownerShip = in.readInt();
        }
    }

    public static final Parcelable.Creator<GiftCardRequest> CREATOR = new Parcelable.Creator<GiftCardRequest>() {
        @Override
        public GiftCardRequest createFromParcel(Parcel source) {
            return new GiftCardRequest(source);
        }

        @Override
        public GiftCardRequest[] newArray(int size) {
            return new GiftCardRequest[size];
        }
    };
}
