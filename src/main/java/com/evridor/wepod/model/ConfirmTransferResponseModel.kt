/*
 * Carries a confirmed transfer's date, reference number and sequence number, and is both
 * Serializable and Parcelable. Because its parcel form holds no field data, an instance restored
 * from a Parcel always has a null date and zero numbers, whatever was written.
 */
package com.evridor.wepod.model

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

class ConfirmTransferResponseModel : Serializable, Parcelable {

    var transactionDate: String? = null
    var referenceNumber: Long = 0L
    var seqNumber: Long = 0L

    // Only a marker is parcelled; the fields themselves are not written.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }


    companion object {
        /**
         * Exposes CREATOR as a static field, which Android looks up by name when it restores a
         * Parcelable.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<ConfirmTransferResponseModel> {
            override fun createFromParcel(source: Parcel): ConfirmTransferResponseModel {
                // Reads the marker so the parcel position matches what writeToParcel wrote, then
                // ignores its value.
                source.readInt()
                return ConfirmTransferResponseModel()
            }

            override fun newArray(size: Int): Array<ConfirmTransferResponseModel?> {
                return arrayOfNulls(size)
            }
        }

    }

}
