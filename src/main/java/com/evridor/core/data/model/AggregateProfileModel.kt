/*
 * Bundles four optional profile parts into one Parcelable and writes them out by hand.
 * writeToParcel puts an int flag before each part, 1 for present and 0 for null. The CREATOR reads
 * those flags back in the same fixed order: digital card, OAuth user, debt list, user options. Any
 * change to the order on one side must be made on the other.
 */
package com.evridor.core.data.model

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList
import kotlinx.parcelize.parcelableCreator

data class AggregateProfileModel(
    val digitalCardProfile: DigitalCardProfileModel?,
    val oauthProfile: UserProfileModel?,
    val debtProfile: ArrayList<DebtProfileModel?>?,
    val userOptions: UserOptionsProfileModel?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AggregateProfileModel> {
            override fun createFromParcel(parcel: Parcel): AggregateProfileModel {
                return AggregateProfileModel(
                    if (parcel.readInt() == 0) null else parcelableCreator<DigitalCardProfileModel>().createFromParcel(
                        parcel
                    ),
                    if (parcel.readInt() == 0) null else UserProfileModel.CREATOR.createFromParcel(
                        parcel
                    ),
                    if (parcel.readInt() == 0) null else {
                        // The count is written just before the elements, so it sizes the list
                        // exactly.
                        val size = parcel.readInt()
                        ArrayList<DebtProfileModel?>(size).also { list ->
                            for (i in 0 until size) {
                                // Each element carries its own null flag, so null entries survive
                                // the round trip.
                                list.add(if (parcel.readInt() == 0) null else DebtProfileModel.CREATOR.createFromParcel(parcel))
                            }
                        }
                    },
                    if (parcel.readInt() == 0) null else UserOptionsProfileModel.CREATOR.createFromParcel(
                        parcel
                    )
                )
            }

            override fun newArray(size: Int): Array<AggregateProfileModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * p1 is passed unchanged to every nested writeToParcel call.
     */
    override fun writeToParcel(parcel: Parcel, p1: Int) {
        if (digitalCardProfile == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            digitalCardProfile.writeToParcel(parcel, p1)
        }
        if (oauthProfile == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            oauthProfile.writeToParcel(parcel, p1)
        }
        // A list [a, null] is written as 1, 2, 1, a's fields, 0; a null list is written as just 0.
        if (debtProfile == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            val size = debtProfile.size
            parcel.writeInt(size)
            for (element in debtProfile) {
                if (element == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    element.writeToParcel(parcel, p1)
                }
            }
        }
        if (userOptions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            userOptions.writeToParcel(parcel, p1)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
