/*
 * Holds one cash withdrawal record (amount, dates, status, payee and OTP verification fields) and
 * lets Android pass it between components as a Parcelable, while also allowing Java serialization.
 * writeToParcel flattens the properties into a fixed sequence, and the CREATOR companion rebuilds
 * an instance by reading that same sequence by position. Adding, removing or reordering a
 * constructor property therefore needs matching edits in both places. Every property has a
 * default, so a partly filled record can be built.
 */
package com.evridor.wepod.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class CashWithdrawalResponseModel(
    val id: Int = 0,
    val amount: Double = 0.0,
    val requestDate: String? = null,
    val settleDate: String? = null,
    val status: Int = 0,
    val toolCode: String? = null,
    val toolId: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val referenceId: String? = null,
    val wallet: String? = null,
    val description: String? = null,
    val uniqueId: String? = null,
    val isInstant: Boolean = false,
    val sendToBankDate: String? = null,
    val referenceNumber: String? = null,
    val statusName: String? = null,
    val statusDescription: String? = null,
    val needToVerify: Boolean = false,
    val otpTimeOutInSeconds: Long = 0,
    val verificationMessage: String? = null,
    val remainingOtpTimeoutInSecond: Long = 0,
    val paymentId: String? = null,
    val purpose: String? = null,
    val sourceDescription: String? = null
) : Serializable, Parcelable {

    /**
     * Writes all 25 properties in constructor order and ignores flags; nullable strings can be
     * written as null and read back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeDouble(amount)
        parcel.writeString(requestDate)
        parcel.writeString(settleDate)
        parcel.writeInt(status)
        parcel.writeString(toolCode)
        parcel.writeString(toolId)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(referenceId)
        parcel.writeString(wallet)
        parcel.writeString(description)
        parcel.writeString(uniqueId)
        // Booleans are stored as ints, 1 or 0; on reading, any nonzero value becomes true, so
        // isInstant = true writes 1 and reads back true.
        parcel.writeInt(if (isInstant) 1 else 0)
        parcel.writeString(sendToBankDate)
        parcel.writeString(referenceNumber)
        parcel.writeString(statusName)
        parcel.writeString(statusDescription)
        parcel.writeInt(if (needToVerify) 1 else 0)
        parcel.writeLong(otpTimeOutInSeconds)
        parcel.writeString(verificationMessage)
        parcel.writeLong(remainingOtpTimeoutInSecond)
        parcel.writeString(paymentId)
        parcel.writeString(purpose)
        parcel.writeString(sourceDescription)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks for this field named CREATOR to unparcel the type.
     */
    companion object CREATOR : Parcelable.Creator<CashWithdrawalResponseModel> {
        // Reads fields in the same order writeToParcel writes them
        override fun createFromParcel(parcel: Parcel): CashWithdrawalResponseModel {
            // Arguments are positional, so each read fills the next constructor parameter; a type
            // or order mismatch shifts every later field.
            return CashWithdrawalResponseModel(
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readLong(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Allocates an all-null array of the requested size.
         */
        override fun newArray(size: Int): Array<CashWithdrawalResponseModel?> {
            return arrayOfNulls(size)
        }
    }
}
