/*
 * Lets a card record move through Android Parcels as well as through kotlinx serialization.
 * writeToParcel writes the fields in a fixed order, and Creator.createFromParcel reads them back
 * in that same order. Nullable Long and Boolean fields are written as a presence int followed by
 * the value.
 */
package com.evridor.feature.smarttransfer.common.data.model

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
    var default : Boolean? = null
):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null id is written as a single 0. Otherwise a 1 is written before the long, so the
        // reader knows a long follows. For example, id 42 writes int 1, then long 42.
        if (id == null) parcel.writeInt(0) else{parcel.writeInt(1); parcel.writeLong(id!!)}
        parcel.writeString(number)
        parcel.writeString(tracker)
        parcel.writeString(expiryMonth)
        parcel.writeString(expiryYear)
        // A Boolean takes two ints, a presence flag and then 1 or 0. For example, false writes 1,
        // 0, and null writes only 0.
        if (active == null) parcel.writeInt(0) else{parcel.writeInt(1); parcel.writeInt(if (active!!) 1 else 0)}
        parcel.writeString(ownerNameInquiry)
        parcel.writeString(name)
        parcel.writeString(tag)
        parcel.writeString(order)
        if (default == null) parcel.writeInt(0) else {parcel.writeInt(1); parcel.writeInt(if(default!!) 1 else 0)}
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BankCardResponse> = Creator()
    }

    class Creator : Parcelable.Creator<BankCardResponse> {
        override fun createFromParcel(parcel: Parcel): BankCardResponse {
            // The reads must match the write order exactly, because a swapped or skipped read
            // shifts every later field.
            val id = if (parcel.readInt() == 0) null else parcel.readLong()
            val number = parcel.readString()
            val tracker = parcel.readString()
            val expiryMonth = parcel.readString()
            val expiryYear = parcel.readString()
            // Any nonzero second int reads as true.
            val active = if(parcel.readInt() == 0) null else parcel.readInt() != 0
            val ownerNameInquiry = parcel.readString()
            val name = parcel.readString()
            val tag = parcel.readString()
            val order = parcel.readString()
            val default = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            return BankCardResponse(id, number, tracker, expiryMonth, expiryYear, active, ownerNameInquiry, name, tag, order, default)
        }

        override fun newArray(size: Int): Array<BankCardResponse?> {
            // Returns an array of nulls of the requested size.
            return arrayOfNulls(size)
        }
    }


}
