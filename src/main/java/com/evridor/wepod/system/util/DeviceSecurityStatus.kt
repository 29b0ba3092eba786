/*
 * Lets a device security result travel in a Parcel by writing the constant's name and reading it
 * back through valueOf in the nested creator.
 */
package com.evridor.wepod.system.util

import android.os.Parcel
import android.os.Parcelable

enum class DeviceSecurityStatus : Parcelable {
    NO_ERROR,
    EMULATOR_ERROR,
    ROOT_ERROR,
    ROOTED_EMULATOR;

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeviceSecurityStatus> = ParcelCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    class ParcelCreator : Parcelable.Creator<DeviceSecurityStatus> {
        override fun createFromParcel(parcel: Parcel): DeviceSecurityStatus {
            // A null string, or a name that matches no constant, throws here, so renaming a
            // constant stops older parcels from being read.
            return DeviceSecurityStatus.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<DeviceSecurityStatus?> {
            return arrayOfNulls(size)
        }
    }
}
