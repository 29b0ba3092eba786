/*
 * Enumerates four payment statuses, each holding an Int value, and makes them Parcelable and
 * Serializable. writeToParcel stores the constant's name, and the CREATOR companion turns that
 * name back into the constant.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.enums

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

enum class TransactionReportPaymentStatus(val value: Int) : Parcelable, Serializable {
    SUCCESS(1), FAILURE(2), IN_PROGRESS(3), UNKNOWN(4);

    companion object CREATOR : Parcelable.Creator<TransactionReportPaymentStatus> {
        override fun createFromParcel(parcel: Parcel): TransactionReportPaymentStatus {
            // Reads the name written by writeToParcel, not the Int value. A null string throws on
            // !!, and a name matching no constant makes valueOf throw IllegalArgumentException.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<TransactionReportPaymentStatus?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }
}
