/*
 * Describes one precondition with a nullable title, status code and type code, for
 * kotlinx.serialization, Java serialization or Parcel. The parcel holds the title, then a flag for
 * status and its value only when present, then the same for preConditionType. The writer and the
 * reader must follow this order.
 */
package com.evridor.wepod.data.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class ContractPreConditionDataItem (
    val title: String?,
    val status: Int?,
    val preConditionType: Int?,
) : java.io.Serializable, Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContractPreConditionDataItem> = ContractPreConditionDataItem.Creator()
    }

    class Creator : Parcelable.Creator<ContractPreConditionDataItem> {
        // Each nullable Int is preceded by a 0/1 marker
        override fun createFromParcel(parcel: Parcel): ContractPreConditionDataItem =
            ContractPreConditionDataItem(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
            )

        override fun newArray(size: Int): Array<ContractPreConditionDataItem?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    /**
     * Example: status 3 and a null preConditionType write title, 1, 3, 0. The reader sees 1 and
     * takes 3, then sees 0 and returns null without reading further.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.title)
        if(this.status==null)
        dest.writeInt(0) else
        dest.writeInt(1)
        if(this.status!=null)
        dest.writeInt(this.status)
        if(this.preConditionType==null)
            dest.writeInt(0) else
            dest.writeInt(1)
        if(this.preConditionType!=null)
            dest.writeInt(this.preConditionType)
    }
}
