package com.evridor.core.data.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * The currency of a contact transfer ([FilterTransferContactsResponse.currency],
 * [TransferFromContactResponse.currency]). No caller reads a member of it, so it declares no
 * fields (Gson skips the JSON's members); it is Parcelable and Serializable because the transfers
 * that hold it travel as both, and it parcels to nothing.
 */
class CurrencyModel() : Parcelable, Serializable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CurrencyModel> = object : Parcelable.Creator<CurrencyModel> {
            override fun createFromParcel(parcel: Parcel): CurrencyModel = CurrencyModel()

            override fun newArray(size: Int): Array<CurrencyModel?> = arrayOfNulls(size)
        }
    }
}
