/*
 * Carries a success title and message, both non-null, through a Parcel, with value-based equality
 * and hashing over both strings. Writing and reading follow the same order: title first, then
 * message.
 */
package com.evridor.wepod.model.response

import android.os.Parcel
import android.os.Parcelable

class ChequeTransferSuccessResponse(

    val successTitle: String,
    val successMessage: String

): Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChequeTransferSuccessResponse) return false
        if (successTitle != other.successTitle) return false
        if (successMessage != other.successMessage) return false
        return true
    }

    override fun hashCode(): Int {
        // The title's hash is multiplied by 31 and the message's hash is added, so swapping the
        // two strings usually changes the result.
        return successTitle.hashCode() * 31 + successMessage.hashCode()
    }

    override fun toString(): String {
        return "ChequeTransferCompleteResponse(successTitle='$successTitle', successMessage='$successMessage')"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(successTitle)
        parcel.writeString(successMessage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChequeTransferSuccessResponse> {
        override fun createFromParcel(parcel: Parcel): ChequeTransferSuccessResponse {
            // Each !! throws if a string comes back null. That cannot happen for a parcel written
            // by writeToParcel in this order, because both fields are non-null.
            return ChequeTransferSuccessResponse(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ChequeTransferSuccessResponse?> {
            return arrayOfNulls(size)
        }
    }
}
