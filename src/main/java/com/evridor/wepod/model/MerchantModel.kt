package com.evridor.wepod.model

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

class MerchantModel : Serializable, Parcelable {

    var merchantId: Int = 0

    var firstName: String? = null

    var lastName: String? = null

    var merchantCurrencyExchangeName: String? = null

    var merchantCurrencyExchangeValue: Long = 0

    var photo: String? = null

    var photoVersion: Long = 0

    var isHasDestCard: Boolean = false

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only this single int is written and no field goes into the parcel.
        parcel.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MerchantModel> {
            override fun createFromParcel(parcel: Parcel): MerchantModel {
                // Reads the one int written above; the returned object keeps every field at its
                // default.
                parcel.readInt()
                return MerchantModel()
            }

            override fun newArray(size: Int): Array<MerchantModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
