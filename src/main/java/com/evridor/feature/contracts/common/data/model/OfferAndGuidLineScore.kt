/*
 * Holds one offer or guideline entry and moves it through Android Parcels. Every field is
 * optional: plan id, title, enabled flag, amount, score, range bounds and route. writeToParcel
 * writes each nullable number or flag as a presence int: 0 for null, or 1 followed by the value.
 * The two strings go straight through writeString. CREATOR reads the same sequence back, so the
 * field order in both must stay in lockstep. getOfferItem passes plan id, amount and enabled flag
 * into a ContractOfferModel.
 */
package com.evridor.feature.contracts.common.data.model

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

data class OfferAndGuidLineScore(
    val contractPlanId: Long? = null,
    val title: String? = null,
    val isEnabled: Boolean? = null,
    val amount: Long? = null,
    val score: Int? = null,
    val toScore: Int? = null,
    val fromScore: Int? = null,
    val route: String? = null,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Creator<OfferAndGuidLineScore> = object : Creator<OfferAndGuidLineScore> {
            override fun createFromParcel(parcel: Parcel): OfferAndGuidLineScore {
                return OfferAndGuidLineScore(
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else (parcel.readInt() != 0),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<OfferAndGuidLineScore?> {
                return arrayOfNulls(size)
            }
        }
    }

    fun getOfferItem(): ContractOfferModel {
        return ContractOfferModel(
            contractPlanId,
            amount,
            isEnabled
        )
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            if (contractPlanId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(contractPlanId!!)
            }
            // Strings need no marker because writeString encodes null itself.
            writeString(title)
            if (isEnabled == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (isEnabled!!) 1 else 0)
            }
            if (amount == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(amount!!)
            }
            if (score == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(score!!)
            }
            if (toScore == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(toScore!!)
            }
            if (fromScore == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(fromScore!!)
            }
            writeString(route)
        }
    }

    override fun describeContents(): Int {
        // Zero means no special objects such as file descriptors are flattened.
        return 0
    }

}
