/*
 * Holds a merchant's name, photo, currency exchange and destination card flag, and can travel
 * either by Java serialization or as an Android Parcel. writeToParcel and CREATOR.createFromParcel
 * form a pair that must agree field by field: parcel data carries no names, so adding, dropping or
 * reordering a field in only one of them makes every later read take the wrong bytes.
 */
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

    /**
     * Zero says the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading int is written, followed by every field in order.
        parcel.writeInt(1)
        parcel.writeInt(merchantId)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(merchantCurrencyExchangeName)
        parcel.writeLong(merchantCurrencyExchangeValue)
        parcel.writeString(photo)
        parcel.writeLong(photoVersion)
        // The flag is sent as one byte, 1 or 0; the reader counts any nonzero byte as true.
        parcel.writeByte(if (isHasDestCard) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MerchantModel> {
            override fun createFromParcel(parcel: Parcel): MerchantModel {
                // Reads the leading int written above, then every field in the same order.
                parcel.readInt()
                val model = MerchantModel()
                model.merchantId = parcel.readInt()
                model.firstName = parcel.readString()
                model.lastName = parcel.readString()
                model.merchantCurrencyExchangeName = parcel.readString()
                model.merchantCurrencyExchangeValue = parcel.readLong()
                model.photo = parcel.readString()
                model.photoVersion = parcel.readLong()
                model.isHasDestCard = parcel.readByte().toInt() != 0
                return model
            }

            override fun newArray(size: Int): Array<MerchantModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
