/*
 * Parcelable holder for a digital card profile: two nullable request flags, deposit number,
 * account types, sheba and the last order tracking id. writeToParcel writes the fields in a fixed
 * order and Creator.createFromParcel reads them back in that same order, so any field added or
 * reordered must change in both places. Nullable Booleans and the list are written as a presence
 * int followed by the value.
 */
package com.evridor.wepod.data.model

import android.os.Parcel
import android.os.Parcelable
import com.evridor.core.data.model.PhysicalCardTrackingIdResponse
import com.evridor.core.data.model.ProfileAccountType

data class DigitalCardProfileModel(
    var allowCallingAutoCardRequestStatusService: Boolean?,
    var allowCallingAutoCardRequestInitInfoService: Boolean?,
    var depositNumber: String?,
    var accountTypes: List<ProfileAccountType>? = null,
    var sheba: String? = null,
    var lastOrderTrackingId: PhysicalCardTrackingIdResponse? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DigitalCardProfileModel> = Creator()
    }

    class Creator : Parcelable.Creator<DigitalCardProfileModel> {
        override fun createFromParcel(parcel: Parcel): DigitalCardProfileModel {
            // Booleans decode as flag then value: ints 0 give null, ints 1,0 give false, ints 1,1
            // give true.
            return DigitalCardProfileModel(
                allowCallingAutoCardRequestStatusService = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                allowCallingAutoCardRequestInitInfoService = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                depositNumber = parcel.readString(),
                accountTypes = if (parcel.readInt() != 0) {
                    mutableListOf<ProfileAccountType>().apply {
                        // The count follows the presence flag; two entries arrive as 1, 2, then
                        // two parcelables.
                        repeat(parcel.readInt()) {
                            // A null element read back fails the non-null assertion and throws.
                            add(parcel.readParcelable(DigitalCardProfileModel::class.java.classLoader)!!)
                        }
                    }
                } else null,
                sheba = parcel.readString(),
                lastOrderTrackingId = parcel.readParcelable(DigitalCardProfileModel::class.java.classLoader)
            )
        }

        /**
         * Used by the framework to allocate typed arrays, with every slot null.
         */
        override fun newArray(size: Int): Array<DigitalCardProfileModel?> = arrayOfNulls(size)
    }

    /**
     * No file descriptors are written, so there are no special content flags.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nullable values are written as a presence flag followed by the value
        if (allowCallingAutoCardRequestStatusService == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Non-null here, so the value is written as 1 for true and 0 for false.
            dest.writeInt(if (allowCallingAutoCardRequestStatusService == true) 1 else 0)
        }

        if (allowCallingAutoCardRequestInitInfoService == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (allowCallingAutoCardRequestInitInfoService == true) 1 else 0)
        }

        dest.writeString(depositNumber)

        if (accountTypes == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // An empty list writes 1, 0, which keeps it distinct from null, written as a single 0.
            dest.writeInt(accountTypes!!.size)
            accountTypes!!.forEach { dest.writeParcelable(it, flags) }
        }

        dest.writeString(sheba)
        // writeParcelable encodes null itself, so this field needs no presence flag.
        dest.writeParcelable(lastOrderTrackingId, flags)
    }
}
