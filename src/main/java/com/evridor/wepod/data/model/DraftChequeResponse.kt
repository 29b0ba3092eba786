/*
 * Holds one cheque record that kotlinx.serialization decodes and that Android can pass between
 * components as a Parcelable. writeToParcel writes the fields in one fixed order, and Creator
 * reads them back in that same order to rebuild the object. Each nullable number or boolean is
 * written as a presence flag, 0 or 1, followed by the value only when it is present.
 */
package com.evridor.wepod.data.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class DraftChequeResponse(
    val requestId: String?,
    val requestDate: String?,
    val sayadId: String?,
    val depositNumber: String?,
    val iban: String?,
    val bankCode: String?,
    val chequeNumber: String?,
    val chequeDate: String?,
    val chequeAmount: Long?,
    val status: Int?,
    val systemMessage: String?,
    val transferCauseCode: String?,
    val ownerIdentifierCode: String?,
    val canBouncedCheque: Boolean?,
    val isCheckSigned: Boolean?,
) : Parcelable {

    /**
     * A null chequeAmount yields 0.0, so a missing amount and a zero amount look the same here.
     * For example, 1500000 becomes 1500000.0.
     */
    val amount: Double
        get() = chequeAmount?.toDouble() ?: 0.0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(requestId)
        dest.writeString(requestDate)
        dest.writeString(sayadId)
        dest.writeString(depositNumber)
        dest.writeString(iban)
        dest.writeString(bankCode)
        dest.writeString(chequeNumber)
        dest.writeString(chequeDate)
        // For null, only the flag 0 is written. The reader must check that flag before reading the
        // long.
        if (chequeAmount==null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeLong(chequeAmount)
        }
        if (status==null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(status)
        }
        dest.writeString(systemMessage)
        dest.writeString(transferCauseCode)
        dest.writeString(ownerIdentifierCode)
        if (canBouncedCheque==null) dest.writeInt(0) else {
            dest.writeInt(1)
            // The boolean becomes an int after the presence flag. For example, false is written as
            // 1 then 0, and null as a single 0.
            dest.writeInt(if (canBouncedCheque==true) 1 else 0)
        }
        if (isCheckSigned==null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(if (isCheckSigned==true) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DraftChequeResponse> = Creator()
    }

    class Creator : Parcelable.Creator<DraftChequeResponse> {
        override fun createFromParcel(parcel: Parcel): DraftChequeResponse {
            // The arguments follow the constructor order, and the reads must match writeToParcel
            // exactly. A reordered read would shift every later value.
            return DraftChequeResponse(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt()==0) null else parcel.readLong(),
                if (parcel.readInt()==0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt()==0) null else parcel.readInt() != 0,
                if (parcel.readInt()==0) null else parcel.readInt() != 0
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<DraftChequeResponse?> {
            return arrayOfNulls(size)
        }
    }
}
