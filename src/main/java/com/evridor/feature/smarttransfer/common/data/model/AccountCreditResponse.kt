/*
 * Carries four nullable BigDecimal amounts so Android can pass them between components in a
 * Parcel, where the Creator rebuilds them by reading the values back in the order they were
 * written.
 */
package com.evridor.feature.smarttransfer.common.data.model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class AccountCreditResponse(
    val amount: BigDecimal?,
    val totalAmount: BigDecimal?,
    val withdrawableAmount: BigDecimal?,
    val blockedAmount: BigDecimal?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Java serialization keeps null, so absent amounts come back as null.
        parcel.writeSerializable(amount)
        parcel.writeSerializable(totalAmount)
        parcel.writeSerializable(withdrawableAmount)
        parcel.writeSerializable(blockedAmount)
    }
    override fun describeContents(): Int = 0
    class Creator : Parcelable.Creator<AccountCreditResponse> {
        override fun createFromParcel(parcel: Parcel): AccountCreditResponse {
            // Reads must match the write order, or the amounts swap fields.
            return AccountCreditResponse(
                parcel.readSerializable() as BigDecimal?,
                parcel.readSerializable() as BigDecimal?,
                parcel.readSerializable() as BigDecimal?,
                parcel.readSerializable() as BigDecimal?
            )
        }
        override fun newArray(size: Int): Array<AccountCreditResponse?> = arrayOfNulls(size)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountCreditResponse> = Creator()
    }
}
