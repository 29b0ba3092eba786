/*
 * Holds drawing options and makes them parcelable: a bitmap, a gravity defaulting to CENTER, an
 * int defaulting to 10, four floats, a flag and a typeface. Fields have package access and only
 * getters, so values are set from this package. writeToParcel and the Parcel constructor must keep
 * the same field order.
 */
package com.miveren.widget.animatedpieview.data;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.Gravity;

public class PieOption implements Parcelable {

    float s;

    float t, u, v;

    Bitmap p;

    int q = Gravity.CENTER;

    int r = 10;

    Typeface x;

    boolean w;

    public PieOption() {
    }

    public float a() {
        return t;
    }

    /**
     * b() returns v and c() returns u, which is not declaration order.
     */
    public float b() {
        return v;
    }

    public float c() {
        return u;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // The typeface is not parcelled
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.p, flags);
        dest.writeInt(this.q);
        dest.writeInt(this.r);
        dest.writeFloat(this.s);
        dest.writeFloat(this.t);
        dest.writeFloat(this.u);
        dest.writeFloat(this.v);
        // The boolean goes out as byte 1 or 0, and the reader treats any non-zero byte as true.
        dest.writeByte((byte) (this.w ? 1 : 0));
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, so the typeface stays null
     * after a round trip.
     */
    protected PieOption(Parcel in) {
        this.p = in.readParcelable(Bitmap.class.getClassLoader());
        this.q = in.readInt();
        this.r = in.readInt();
        this.s = in.readFloat();
        this.t = in.readFloat();
        this.u = in.readFloat();
        this.v = in.readFloat();
        this.w = in.readByte() != 0;
    }

    /**
     * Parcelable unmarshalling looks up this static CREATOR to rebuild instances and arrays.
     */
    public static final Creator<PieOption> CREATOR = new Creator<PieOption>() {
        @Override
        public PieOption createFromParcel(Parcel source) {
            return new PieOption(source);
        }

        @Override
        public PieOption[] newArray(int size) {
            return new PieOption[size];
        }
    };

    /* ---------------------------
            Getter
    * --------------------------- */

    public float e() {
        return s;
    }

    public Bitmap f() {
        return p;
    }

    public int g() {
        return r;
    }

    public int h() {
        return q;
    }

    public Typeface i() {
        return x;
    }

    public boolean j() {
        return w;
    }
}
