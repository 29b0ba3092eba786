/*
 * Enum of share item kinds, each carrying an int code, that crosses Parcel boundaries by constant
 * name. writeToParcel stores name() and Creator turns it back with valueOf, so the int code itself
 * is never parcelled.
 */
package com.evridor.core.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.Intrinsics;

public enum ShareItemType implements Parcelable, Serializable {
    /**
     * Codes are 1, 3 and 4 with no 2, so a code differs from the ordinal and must be read through
     * getValue or get, which return the same field.
     */
    SIMPLE_TEXT(1),
    DATE(3),
    AMOUNT(4);
    private final int value;
    public static final Parcelable.Creator<ShareItemType> CREATOR = new Creator();
    private static final EnumEntries ENTRIES;

    ShareItemType(int i) {
        this.value = i;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final int getValue() {
        return this.value;
    }

    public final int get() {
        return this.value;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(name());
    }

    static {
        ENTRIES = EnumEntriesKt.enumEntries(values());
    }

    public static final class Creator implements Parcelable.Creator<ShareItemType> {
        @Override
        public final ShareItemType createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // valueOf throws IllegalArgumentException when the parcelled name matches no constant,
            // for example after a constant is renamed.
            return ShareItemType.valueOf(parcel.readString());
        }

        @Override
        public final ShareItemType[] newArray(int size) {
            return new ShareItemType[size];
        }
    }
}
