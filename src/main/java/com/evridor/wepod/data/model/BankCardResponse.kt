/*
 * Holds one bank card record that kotlinx.serialization can decode and that Android can pass
 * between components in a Parcel. writeToParcel writes the fields in declaration order, and
 * Creator.createFromParcel reads them back in that same order, so the two must change together.
 * CREATOR exposes the Creator under the name Android looks up.
 */
package com.evridor.wepod.data.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class BankCardResponse(
    var id: Long? = null,
    var number: String? = null,
    var tracker: String? = null,
    var expiryMonth: String? = null,
    var expiryYear: String? = null,
    var active: Boolean? = null,
    var ownerNameInquiry: String? = null,
    var name: String? = null,
    var tag: String? = null,
    var order: String? = null,
    var default: Boolean? = null
) : Parcelable {
    override fun describeContents(): Int {
        // No file descriptors are written, so the content bitmask is zero.
        return 0
    }

    // Nullable non-string values are preceded by a presence flag (0 = null, 1 = present).
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(id!!)
        }
        // Strings need no presence flag because writeString and readString carry null themselves.
        dest.writeString(number)
        dest.writeString(tracker)
        dest.writeString(expiryMonth)
        dest.writeString(expiryYear)
        if (active == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Booleans travel as ints; active = false writes 1 then 0, while null writes a single
            // 0.
            dest.writeInt(if (active!!) 1 else 0)
        }
        dest.writeString(ownerNameInquiry)
        dest.writeString(name)
        dest.writeString(tag)
        dest.writeString(order)
        if (default == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (default!!) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BankCardResponse> = Creator()
    }

    class Creator : Parcelable.Creator<BankCardResponse> {
        override fun createFromParcel(parcel: Parcel): BankCardResponse {
            // Each flagged field reads its flag first, so a 0 flag consumes only one int.
            return BankCardResponse(
                parcel.run { if(readInt() == 0) null else readLong() },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.run { if(readInt() == 0) null else readInt() != 0 },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.run { if(readInt() == 0) null else readInt() != 0 }
            )
        }

        override fun newArray(size: Int): Array<BankCardResponse?> {
            return arrayOfNulls(size)
        }
    }
}
