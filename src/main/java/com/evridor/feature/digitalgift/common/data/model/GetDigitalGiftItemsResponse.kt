/*
 * Data models for a response that lists gift types, each with optional flags, reasons, an amount
 * range and a list of info items. The models are kotlinx-serializable, and GiftType and InfoItem
 * also implement Parcelable by hand. In each class, writeToParcel and its Creator must read and
 * write the same fields in the same order. Nullable numbers and booleans are written as a presence
 * int followed by the value.
 */
package com.evridor.feature.digitalgift.common.data.model

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList
import kotlinx.serialization.Serializable

@Serializable
data class GetDigitalGiftItemsResponse(val giftTypes: ArrayList<GiftType>? = null) {

    /**
     * minAmount, maxAmount and infoItems have no defaults, so kotlinx.serialization requires those
     * keys in the input, even though the two amounts may be null.
     */
    @Serializable
    data class GiftType(
        val title: String? = null,
        val typeCode: Int? = null,
        val disableCreation: Boolean? = null,
        val disableHistory: Boolean? = null,
        val disableCreationReason: String? = null,
        val disableHistoryReason: String? = null,
        val minAmount: Long?,
        val maxAmount: Long?,
        val expireDate: String? = null,
        val infoItems: ArrayList<InfoItem>
    ): Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The write order here is the parcel layout that Creator.createFromParcel reads back, so
         * adding, removing or reordering a field means changing both methods together. Nullable
         * strings go through writeString unchanged.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(this.title)
            // A null typeCode writes a single int 0; a typeCode of 7 writes 1 and then 7, so the
            // reader knows whether to read a second int.
            if (this.typeCode == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(this.typeCode)
            }
            if (this.disableCreation == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // Writing the boolean as 1 or 0 after the presence flag keeps all three states
                // (null, false, true) distinct.
                dest.writeInt(if (this.disableCreation) 1 else 0)
            }
            if (this.disableHistory == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (this.disableHistory) 1 else 0)
            }
            dest.writeString(this.disableCreationReason)
            dest.writeString(this.disableHistoryReason)
            if (this.minAmount == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeLong(this.minAmount)
            }
            if (this.maxAmount == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeLong(this.maxAmount)
            }
            dest.writeString(this.expireDate)
            // The count goes first so the reader knows how many InfoItem records follow. The items
            // are written inline with no type marker, which is why the reader calls
            // InfoItem.CREATOR directly.
            dest.writeInt(this.infoItems.size)
            for (i in infoItems) {
                i.writeToParcel(dest, flags)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<GiftType> = Creator()
        }

        class Creator : Parcelable.Creator<GiftType> {
            override fun createFromParcel(source: Parcel): GiftType {
                val readString = source.readString()
                // The presence int is always consumed; the value int is read only when the flag is
                // nonzero.
                val obj = if (source.readInt() == 0) null else source.readInt()
                val obj2: Boolean? =
                    if (source.readInt() == 0) null else source.readInt() != 0
                val obj3: Boolean? =
                    if (source.readInt() == 0) null else source.readInt() != 0
                val disableCreationReason = source.readString()
                val disableHistoryReason = source.readString()
                val minAmount = if (source.readInt() == 0) null else source.readLong()
                val maxAmount = if (source.readInt() == 0) null else source.readLong()
                val expireDate = source.readString()
                val size = source.readInt()
                // A size of 0 yields an empty list, and the loop does not run.
                val infoItems = ArrayList<InfoItem>(size)
                for (index in 0 until size) {
                    infoItems.add(InfoItem.CREATOR.createFromParcel(source))
                }
                // The arguments are positional: obj is typeCode, obj2 is disableCreation, and obj3
                // is disableHistory.
                return GiftType(
                    readString,
                    obj,
                    obj2,
                    obj3,
                    disableCreationReason,
                    disableHistoryReason,
                    minAmount,
                    maxAmount,
                    expireDate,
                    infoItems
                )
            }

            override fun newArray(size: Int): Array<GiftType?> {
                return arrayOfNulls(size)
            }
        }

        @Serializable
        data class InfoItem(val title: String? = null, val iconUrl: String? = null) : Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            /**
             * iconUrl is written after title, and createFromParcel reads them back in that same
             * order.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(this.title)
                dest.writeString(this.iconUrl)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<InfoItem> = Creator()
            }

            class Creator : Parcelable.Creator<InfoItem> {
                override fun createFromParcel(source: Parcel): InfoItem {
                    return InfoItem(source.readString(), source.readString())
                }

                override fun newArray(size: Int): Array<InfoItem?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
