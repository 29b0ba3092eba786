/*
 * Carries the result of a transfer to another user, with OTP timing and verification flags, and
 * can cross Android components through Java serialization or as a Parcelable. writeToParcel writes
 * the fields in a fixed order, the private constructor reads them back in that same order, and
 * CREATOR exposes that constructor to the platform. Any new field must be written and read at the
 * same position in both.
 */
package com.evridor.wepod.data.model.response

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class TransferToUserWithLimitResponse(
    val id: Long = 0,
    val amount: Long = 0,
    val date: String? = null,
    val wallet: String? = null,
    val uniqueId: String? = null,
    val referenceNumber: String? = null,
    val username: String? = null,
    val otpTimeoutInSecond: Long = 0,
    val remainingOtpTimeoutInSecond: Long = 0,
    val needVerify: Boolean? = null,
    val verificationMessage: String? = null,
    val destinationFullName: String? = null,
    val description: String? = null,
    val verified: Boolean? = null,
    val typeCode: Int? = null
) : Serializable, Parcelable {
    // Nullable values are stored as a presence flag followed by the value itself.
    private constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() != 0) parcel.readInt() else null
    ) {
    }

    /**
     * Parcel stores no field names, so this order must match the constructor exactly; swapping two
     * String writes would put their values in the wrong properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(amount)
        parcel.writeString(date)
        parcel.writeString(wallet)
        parcel.writeString(uniqueId)
        parcel.writeString(referenceNumber)
        parcel.writeString(username)
        parcel.writeLong(otpTimeoutInSecond)
        parcel.writeLong(remainingOtpTimeoutInSecond)
        // A set Boolean writes 1 and then 1 or 0, and null writes a single 0. For example,
        // needVerify = false writes 1, 0 and reads back as false.
        needVerify?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(verificationMessage)
        parcel.writeString(destinationFullName)
        parcel.writeString(description)
        verified?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
        // typeCode = 7 writes 1, 7, and null writes only 0. The reader then skips the value read,
        // so the stream stays aligned.
        typeCode?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
    }

    /**
     * This returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcelable requires this object to be named CREATOR; newArray returns a null-filled array of
     * the requested size.
     */
    companion object CREATOR : Parcelable.Creator<TransferToUserWithLimitResponse> {
        override fun createFromParcel(parcel: Parcel): TransferToUserWithLimitResponse {
            return TransferToUserWithLimitResponse(parcel)
        }

        override fun newArray(size: Int): Array<TransferToUserWithLimitResponse?> {
            return arrayOfNulls(size)
        }
    }
}
