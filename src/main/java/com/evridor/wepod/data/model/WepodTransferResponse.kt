/*
 * Holds the result of a transfer request together with its OTP verification details, and can
 * travel as kotlinx JSON, Java serialization or an Android Parcel. writeToParcel and
 * Creator.createFromParcel form a pair. The writer emits the fields in declaration order, and the
 * reader takes the same sequence by position with no field names or tags. Any change to one side
 * must therefore be made to the other.
 */
package com.evridor.wepod.data.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class WepodTransferResponse(

    val needToVerify: Boolean? = null,
    val otpTimeoutInSecond: Long = 0,
    val remainingOtpTimeoutInSecond: Long = 0,
    val verificationMessage: String? = null,

    val id: Long = 0,
    var transactionId:String?  = null,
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
    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field named CREATOR, which is where the
         * Android runtime looks for it when unparcelling this class.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<WepodTransferResponse> = Creator()
    }

    class Creator : Parcelable.Creator<WepodTransferResponse> {


        override fun createFromParcel(parcel: Parcel): WepodTransferResponse {
            // Nullable values are stored as a presence flag followed by the value
            return WepodTransferResponse(
                parcel.readInt().let { if (it==0) null else parcel.readInt() != 0 },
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
                parcel.readInt().let { if (it==0) null else parcel.readInt() },
                parcel.readInt().let { if (it==0) null else parcel.readInt() },
                parcel.readString(),

            )
        }

        /**
         * Returns an array of the requested length filled with nulls, for the parcel framework to
         * populate.
         */
        override fun newArray(size: Int): Array<WepodTransferResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reordering, adding or dropping any write here must be mirrored in createFromParcel, or every
     * later read picks up the wrong value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.let {
                if (this.needToVerify == null) {
                    it.writeInt(0)
                } else {
                    it.writeInt(1)
                    it.writeInt(if (this.needToVerify) 1 else 0)
                }
                it.writeLong(this.otpTimeoutInSecond)
                it.writeLong(this.remainingOtpTimeoutInSecond)
                it.writeString(this.verificationMessage)
                it.writeLong(this.id)
                it.writeString(this.transactionId)
                it.writeLong(this.amount)
                it.writeString(this.requestDate)
                it.writeString(this.sourceFullName)
                it.writeString(this.destFullName)
                it.writeString(this.description)
                it.writeString(this.message)
                if (this.state == null)
                    it.writeInt(0)
                else {
                    it.writeInt(1)
                    // For example, state = 3 writes 1 then 3, while a null state writes just 0.
                    it.writeInt(this.state)
                }

                if (this.typeCode == null)
                    it.writeInt(0)
                else {
                    it.writeInt(1)
                    it.writeInt(this.typeCode)
                }
                it.writeString(this.purpose)
            }
    }
}
