/*
 * Holds an immutable pair of a numeric id and a non-null name, with equality over both fields and
 * Parcelable support. The city and state selection events wrap instances of it. writeToParcel and
 * Creator.createFromParcel must keep the same field order: the long id first, then the string
 * name. The static block builds CREATOR reflectively from the nested class name, and any failure
 * there propagates through rethrow without a checked-exception declaration.
 */
package com.evridor.feature.address.common.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.lang.reflect.Array;

import kotlin.jvm.internal.Intrinsics;

public final class CityStateModel implements Serializable, Parcelable {
    /**
     * Parcelable entry point for rebuilding single instances and arrays; it is assigned once, in
     * the static block below.
     */
    public static final Parcelable.Creator<CityStateModel> CREATOR;
    public static final int $stable;
    private final long id;
    private final String name;

    static {
        try {
            Object o;
            // The creator is instantiated reflectively; a wrapped failure is rethrown as its cause.
            try {
                // Null argument lists are treated as empty ones, so this selects and calls the
                // nested no-argument constructor.
                o = Class.forName("com.evridor.feature.address.common.data.model.CityStateModel$Creator")
                        .getDeclaredConstructor(null).newInstance(null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            CREATOR = (Parcelable.Creator) o;
            $stable = 8;
        } catch (Throwable error) {
            // A non-Error throwable escaping a static initializer reaches callers as
            // ExceptionInInitializerError, so the class then fails to initialize.
            throw rethrow(error);
        }
    }

    public CityStateModel(long id, String name) {
        // A null name is rejected here, which also covers createFromParcel when the parcel yields
        // a null string.
        Intrinsics.checkNotNullParameter(name, "");
        this.id = id;
        this.name = name;
    }

    public final long getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CityStateModel)) {
            return false;
        }
        CityStateModel model = (CityStateModel) o;
        if (id != model.id) {
            return false;
        }
        if (!Intrinsics.areEqual(name, model.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields that equals compares, so equal models hash alike; for id = 1L
        // << 32, Long.hashCode gives 1, so the result is 31 + name.hashCode().
        return Long.hashCode(id) * 31 + name.hashCode();
    }

    @Override
    public final String toString() {
        long id = this.id;
        String name = this.name;
        // For id 3 and name Alpha this yields CityStateModel(id=3, name=Alpha).
        return new StringBuilder("CityStateModel(id=").append(id).append(", name=").append(name).append(")").toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "");
        // The write order must match createFromParcel, which reads the long first and then the
        // string.
        parcel.writeLong(id);
        parcel.writeString(name);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Creator implements Parcelable.Creator<CityStateModel> {
        @Override
        public final CityStateModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "");
            return new CityStateModel(parcel.readLong(), parcel.readString());
        }

        @Override
        public final CityStateModel[] newArray(int size) {
            try {
                // A negative size surfaces as NegativeArraySizeException through rethrow.
                return (CityStateModel[]) Array.newInstance(Class.forName("com.evridor.feature.address.common.data.model.CityStateModel"),
                        size);
            } catch (Throwable error) {
                throw rethrow(error);
            }
        }

        // Throws any throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
