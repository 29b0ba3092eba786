/*
 * Holds one cash withdrawal record as flat, defaulted fields that can be passed between Android
 * components by Java serialization or by Parcel. writeToParcel writes every field in declaration
 * order, and Creator.createFromParcel reads them back in that same order as constructor arguments.
 * Because of this, the write and read sequences must match in order and type, and any added,
 * removed or reordered field needs the same edit in both. The companion CREATOR exposes the
 * Creator to the Android Parcelable machinery.
 */
package com.evridor.feature.smarttransfer.common.data.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class CashWithdrawalResponseModel(
    val id: Long = 0,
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
    val remainingOtpTimeoutInSecond: Long = 0L,
    val paymentId: String? = null,
    val purpose: String? = null,
    val sourceDescription: String? = null,
    val typeCode: Int? = null
) : Serializable, Parcelable {

    /**
     * Each write must match the read at the same position in createFromParcel, because Parcel
     * stores no field names, so a shift here makes every later field read from the wrong data.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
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
        // Booleans travel as ints: true writes 1 and false writes 0, and the reader treats any
        // nonzero value as true.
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
        // Nullable int: a presence flag, followed by the value when present
        if (typeCode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, typeCode 5 writes 1 then 5, while null writes only 0, so the reader
            // knows whether a second int follows.
            parcel.writeInt(typeCode)
        }
    }

    /**
     * Returns no flags, since no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CashWithdrawalResponseModel> {
        override fun createFromParcel(parcel: Parcel): CashWithdrawalResponseModel {
            // Arguments are positional, so swapping two reads of the same type, such as two
            // strings, still compiles but silently puts the values into the wrong fields.
            return CashWithdrawalResponseModel(
                parcel.readLong(),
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
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        /**
         * Returns an array of the requested size filled with nulls.
         */
        override fun newArray(size: Int): Array<CashWithdrawalResponseModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CashWithdrawalResponseModel> = Creator()
    }
}
