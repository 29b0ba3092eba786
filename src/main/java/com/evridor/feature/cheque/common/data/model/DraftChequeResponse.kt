/*
 * Holds the fields of one draft cheque response, all nullable, and supports both kotlinx
 * serialization and Android parceling. Parceling is written by hand: writeToParcel writes the
 * fields in a fixed order, and Creator.createFromParcel reads them back in that same order, so any
 * change to one must be mirrored in the other. Strings are written directly. Each nullable Long,
 * Int or Boolean is first given an int presence flag, 0 for null and 1 for present, and only a
 * present value follows.
 */
package com.evridor.feature.cheque.common.data.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * The serializer generated here works from the constructor properties and is separate from the
 * Parcel format below.
 */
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
    val isCheckSigned: Boolean?
) : Parcelable {

    companion object {
        /**
         * JvmField makes CREATOR a plain static field, which is how Android locates a Parcelable's
         * creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<DraftChequeResponse> = Creator()
    }

    class Creator : Parcelable.Creator<DraftChequeResponse> {

        /**
         * A read order that differs from writeToParcel shifts every later value, so fields come
         * back wrong or the read fails.
         */
        override fun createFromParcel(parcel: Parcel): DraftChequeResponse {
            val tmpRequestId = parcel.readString()
            val tmpRequestDate = parcel.readString()
            val tmpSayadId = parcel.readString()
            val tmpDepositNumber = parcel.readString()
            val tmpIban = parcel.readString()
            val tmpBankCode = parcel.readString()
            val tmpChequeNumber = parcel.readString()
            val tmpChequeDate = parcel.readString()
            // A zero flag means null and no value follows. An amount of 5000 arrives as flag 1 and
            // then the long 5000.
            val tmpChequeAmount = if (parcel.readInt() == 0) null else parcel.readLong()
            val tmpStatus = if (parcel.readInt() == 0) null else parcel.readInt()
            val tmpSystemMessage = parcel.readString()
            val tmpTransferCauseCode = parcel.readString()
            val tmpOwnerIdentifierCode = parcel.readString()
            // Booleans travel as ints. A present false is read as flag 1 then 0, giving false,
            // while a lone 0 flag gives null.
            val tmpCanBouncedCheque = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val tmpIsCheckSigned = if (parcel.readInt() == 0) null else parcel.readInt() != 0

            return DraftChequeResponse(
                requestId = tmpRequestId,
                requestDate = tmpRequestDate,
                sayadId = tmpSayadId,
                depositNumber = tmpDepositNumber,
                iban = tmpIban,
                bankCode = tmpBankCode,
                chequeNumber = tmpChequeNumber,
                chequeDate = tmpChequeDate,
                chequeAmount = tmpChequeAmount,
                status = tmpStatus,
                systemMessage = tmpSystemMessage,
                transferCauseCode = tmpTransferCauseCode,
                ownerIdentifierCode = tmpOwnerIdentifierCode,
                canBouncedCheque = tmpCanBouncedCheque,
                isCheckSigned = tmpIsCheckSigned
            )
        }

        /**
         * Required by the Creator contract for building typed arrays; every slot starts null.
         */
        override fun newArray(size: Int): Array<DraftChequeResponse?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        dest.writeString(requestId)
        dest.writeString(requestDate)
        dest.writeString(sayadId)
        dest.writeString(depositNumber)
        dest.writeString(iban)
        dest.writeString(bankCode)
        dest.writeString(chequeNumber)
        dest.writeString(chequeDate)
        // The presence flag comes before the value so the reader knows whether a long follows.
        if (chequeAmount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(chequeAmount)
        }
        if (status == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(status)
        }
        dest.writeString(systemMessage)
        dest.writeString(transferCauseCode)
        dest.writeString(ownerIdentifierCode)
        // The flag is 1 and the value is then written as 1 for true or 0 for false.
        if (canBouncedCheque == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (canBouncedCheque) 1 else 0)
        }
        if (isCheckSigned == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isCheckSigned) 1 else 0)
        }
    }
}
