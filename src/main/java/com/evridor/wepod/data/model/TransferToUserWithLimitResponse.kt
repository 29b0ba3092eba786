/*
 * Carries the result of a transfer to a user, including OTP timeouts and verification state, and
 * can be sent as a Parcelable or by Java serialization. writeToParcel and the private Parcel
 * constructor must walk the fields in the same order. Nullable strings need no extra marker
 * because writeString and readString carry null themselves. The nullable Booleans and the nullable
 * Int each take a leading flag so null stays distinct from false or 0.
 */
package com.evridor.wepod.data.model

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
    val typeCode: Int? = null,
) : Serializable, Parcelable {

    // Nullable values are preceded by a presence flag (0 = null)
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
        if (parcel.readInt() != 0) parcel.readInt() else null)

    /**
     * Field order here must stay identical to the private constructor's reads.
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
        // Null writes one int (0), and the reader then skips the value read; needVerify = false
        // writes 1 then 0, which reads back as false.
        if (needVerify == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (needVerify) 1 else 0)
        }
        parcel.writeString(verificationMessage)
        parcel.writeString(destinationFullName)
        parcel.writeString(description)
        // Same flag scheme as needVerify: true writes 1, 1 and null writes only 0.
        if (verified == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (verified) 1 else 0)
        }
        // typeCode = 7 writes 1 then 7; null writes only 0, so the reader returns null without
        // reading a second int.
        if (typeCode == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(typeCode)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TransferToUserWithLimitResponse> {
        override fun createFromParcel(parcel: Parcel): TransferToUserWithLimitResponse {
            return TransferToUserWithLimitResponse(parcel)
        }

        override fun newArray(size: Int): Array<TransferToUserWithLimitResponse?> {
            return arrayOfNulls(size)
        }
    }
}
