/*
 * Carries the details of a settlement request and flattens them into an Android Parcel so it can
 * be passed between components. The companion CREATOR rebuilds the object by reading the same
 * fields back in the same order.
 */
package com.evridor.wepod.model

import android.os.Parcel
import android.os.Parcelable

class RequestSettlementRequestModel(
    var currencyCode: String? = null,
    var description: String? = null,
    var uniqueId: String? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var toolCode: Int = 0,
    var toolId: String? = null,
    var paymentId: String? = null,
    var amountInRial: Long = 0
) : Parcelable {

    /**
     * Writes the nine fields in constructor order. createFromParcel reads them back by position,
     * so any write added, removed or reordered here must be mirrored there, or later values are
     * read from the wrong slots.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currencyCode)
        parcel.writeString(description)
        parcel.writeString(uniqueId)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeInt(toolCode)
        parcel.writeString(toolId)
        parcel.writeString(paymentId)
        parcel.writeLong(amountInRial)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RequestSettlementRequestModel> {
            override fun createFromParcel(parcel: Parcel): RequestSettlementRequestModel {
                return RequestSettlementRequestModel(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readLong()
                )
            }

            override fun newArray(size: Int): Array<RequestSettlementRequestModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
