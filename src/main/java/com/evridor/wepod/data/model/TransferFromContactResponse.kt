/*
 * Carries the details of a transfer received from a contact, including the sender as a nested
 * TransferContactModel, so Android can pass it between components as a Parcelable. writeToParcel
 * flattens the fields into a Parcel in a fixed sequence, and the CREATOR rebuilds the object by
 * reading that same sequence, so the two must always change together. The currency and sender
 * objects write and read their own fields inline within the same Parcel.
 */
package com.evridor.wepod.data.model

import android.os.Parcel
import android.os.Parcelable
import com.evridor.core.data.model.CurrencyModel

data class TransferFromContactResponse(
    val id: Long?,
    val amount: Double?,
    val date: String?,
    val currency: CurrencyModel,
    val description: String?,
    val uniqueId: String?,
    val wallet: String?,
    val fromUser: TransferContactModel,
    val verified: Boolean,
    val needVerify: Boolean,
    val isSuccess: Boolean
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TransferFromContactResponse> {
            // Reads fields in exactly the order writeToParcel writes them. A Parcel has no field
            // names, so a reordered or missing read shifts every later value. For example, an id
            // of 42 was written as 1 then 42, so the flag 1 makes the next read a long, while a
            // null id was written as a lone 0 with no long after it.
            override fun createFromParcel(parcel: Parcel): TransferFromContactResponse {
                return TransferFromContactResponse(
                    id = if (parcel.readInt() == 0) null else parcel.readLong(),
                    amount = if (parcel.readInt() != 0) parcel.readDouble() else null,
                    date = parcel.readString(),
                    currency = CurrencyModel.CREATOR.createFromParcel(parcel),
                    description = parcel.readString(),
                    uniqueId = parcel.readString(),
                    wallet = parcel.readString(),
                    fromUser = TransferContactModel.CREATOR.createFromParcel(parcel),
                    verified = parcel.readInt() != 0,
                    needVerify = parcel.readInt() != 0,
                    isSuccess = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<TransferFromContactResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable numbers are written as a presence flag followed by the value.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(amount)
        }
        parcel.writeString(date)
        currency.writeToParcel(parcel, flags)
        parcel.writeString(description)
        parcel.writeString(uniqueId)
        parcel.writeString(wallet)
        fromUser.writeToParcel(parcel, flags)
        parcel.writeInt(if (verified) 1 else 0)
        parcel.writeInt(if (needVerify) 1 else 0)
        parcel.writeInt(if (isSuccess) 1 else 0)
    }

    /**
     * Describes the user who sent the transfer, using the same flag-then-value scheme for its
     * nullable numbers.
     */
    data class TransferContactModel(
        val id: Long?,
        val name: String?,
        val ssoId: String?,
        val profileImage: String?,
        val ssoIssuerCode: Int?
    ) : Parcelable {

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<TransferContactModel> {
                override fun createFromParcel(parcel: Parcel): TransferContactModel {
                    return TransferContactModel(
                        id = if (parcel.readInt() == 0) null else parcel.readLong(),
                        name = parcel.readString(),
                        ssoId = parcel.readString(),
                        profileImage = parcel.readString(),
                        ssoIssuerCode = if (parcel.readInt() != 0) parcel.readInt() else null
                    )
                }

                override fun newArray(size: Int): Array<TransferContactModel?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Nullable numbers are written as a presence flag followed by the value.
            if (id == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(id)
            }
            parcel.writeString(name)
            parcel.writeString(ssoId)
            parcel.writeString(profileImage)
            // Returning early is correct only because ssoIssuerCode is the last field; a field
            // added after it would not be written whenever the code is null.
            if (ssoIssuerCode == null) {
                parcel.writeInt(0)
                return
            }
            parcel.writeInt(1)
            parcel.writeInt(ssoIssuerCode)
        }
    }
}
