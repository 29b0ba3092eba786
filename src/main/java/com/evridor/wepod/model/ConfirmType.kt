/*
 * Lists the confirmation kinds and makes them both Serializable and Parcelable, with each constant
 * parcelled as its name string.
 */
package com.evridor.wepod.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

enum class ConfirmType : Serializable, Parcelable{
    CARD,
    CARD_TO_AGENT,
    WALLET_TO_AGENT,
    CASH_WITH_DRAWAL,
    INCREASE_CREDIT,
    BILL_PAYMENT;
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConfirmType> = object : Parcelable.Creator<ConfirmType> {
            override fun createFromParcel(parcel: Parcel):ConfirmType{
                // Rebuilds the constant from its name. A name that is not one of the six constants
                // makes valueOf throw, and a null string fails the non-null assertion.
                return ConfirmType.valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<ConfirmType?>{
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

}
