/*
 * Carries transfer-confirmation data and passes it between Android components as a Parcelable.
 * CREATOR rebuilds instances through the Parcel constructor, which must read fields in exactly the
 * order writeToParcel writes them. A typeCode set to null stays null after a round trip rather
 * than going back to its default.
 */
package com.evridor.wepod.data.model

import android.os.Parcel
import android.os.Parcelable
import com.evridor.wepod.presentation.screens.home.utils.AccountType

data class ConfirmWepodTransferRequestModel(
    var userName: String? = null,
    var amountInRial: Long = 0,
    var description: String? = null,
    var typeCode: Int? = AccountType.DIGITAL_ACCOUNT.get(),
    var transactionId: String? = null,
    var otpCode: String? = null,
    var sourceFullName: String? = null,
    var destFullName: String? = null,
    var requestDate: String? = null,
    var purpose: Int? = null
) : Parcelable {

    // Nullable ints are stored as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readLong(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null
    )

    /**
     * Any field added here needs a matching read at the same position in the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userName)
        parcel.writeLong(amountInRial)
        parcel.writeString(description)
        // The local copy lets the mutable property smart-cast to Int; for example, typeCode 2
        // writes the ints 1 and then 2.
        val typeCode = this.typeCode
        if (typeCode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(typeCode)
        }
        parcel.writeString(transactionId)
        parcel.writeString(otpCode)
        parcel.writeString(sourceFullName)
        parcel.writeString(destFullName)
        parcel.writeString(requestDate)
        val purpose = this.purpose
        if (purpose == null) {
            parcel.writeInt(0)
            // A null purpose writes only the 0 flag, so the reader must skip the second readInt
            // when it reads a flag of 0.
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(purpose)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConfirmWepodTransferRequestModel> {
        override fun createFromParcel(parcel: Parcel): ConfirmWepodTransferRequestModel {
            return ConfirmWepodTransferRequestModel(parcel)
        }

        /**
         * Returns a null-filled array of the requested size.
         */
        override fun newArray(size: Int): Array<ConfirmWepodTransferRequestModel?> {
            return arrayOfNulls(size)
        }
    }
}
