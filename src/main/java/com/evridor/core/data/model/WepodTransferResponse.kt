/*
 * A transfer result that kotlinx.serialization decodes and that can also travel between Android
 * components as a Parcelable or a Java Serializable. writeToParcel and CREATOR.createFromParcel
 * form a pair: one writes the fields in constructor order, the other reads them back in that same
 * order. Adding, removing or reordering a field means changing both at once.
 */
package com.evridor.core.data.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a payload that lacks a key still decodes.
 */
@Serializable
data class WepodTransferResponse(
    val needToVerify: Boolean? = null,
    val otpTimeoutInSecond: Long = 0,
    val remainingOtpTimeoutInSecond: Long = 0,
    val verificationMessage: String? = null,
    @SerialName("")
    val id: Long = 0,
    var transactionId: String?= null,
    val amount: Long = 0,
    val requestDate: String? = null,
    val sourceFullName: String? = null,
    val destFullName: String? = null,
    val description: String? = null,
    val message: String? = null,
    val state: Int? = null,
    val typeCode: Int? = null,
    val purpose: String? = null,
) : java.io.Serializable, Parcelable {
    /**
     * Returning 0 means the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Nullable Boolean and Int values are written as a presence flag followed by the value. For
     * example, state = 3 writes 1 then 3, while a null state writes only 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (needToVerify == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // The Boolean is stored as the int 1 or 0.
            parcel.writeInt(if (needToVerify) 1 else 0)
        }
        parcel.writeLong(otpTimeoutInSecond)
        parcel.writeLong(remainingOtpTimeoutInSecond)
        parcel.writeString(verificationMessage)
        parcel.writeLong(id)
        parcel.writeString(transactionId)
        parcel.writeLong(amount)
        parcel.writeString(requestDate)
        parcel.writeString(sourceFullName)
        parcel.writeString(destFullName)
        parcel.writeString(description)
        parcel.writeString(message)
        if (state == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(state!!)
        }

        if (typeCode == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(typeCode!!)
        }
        parcel.writeString(purpose)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WepodTransferResponse> =
            object : Parcelable.Creator<WepodTransferResponse> {
                // Arguments are positional, so each read must match the write order. Each flag
                // decides whether a second readInt follows.
                override fun createFromParcel(parcel: Parcel): WepodTransferResponse {
                    return WepodTransferResponse(
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        parcel.readLong(),
                        parcel.readLong(),
                        parcel.readString(),
                        parcel.readLong(),
                        parcel.readString(),
                        parcel.readLong(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<WepodTransferResponse?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
