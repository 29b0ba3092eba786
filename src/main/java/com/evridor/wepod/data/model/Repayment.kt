/*
 * Holds one repayment plan option, with every field optional, and supports both kotlinx
 * serialization and Android parcelling. The parcel format is written by hand: writeToParcel emits
 * the fields in declaration order, and Creator.createFromParcel reads them back in exactly that
 * order. Nested detail types write and read their own parts of the parcel. Adding or reordering a
 * field means changing both methods together.
 */
package com.evridor.wepod.data.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a serialized form may leave out any field.
 */
@Serializable
data class Repayment(
    val route: String? = null,
    val contractId: Long? = null,
    val contractPlanId: Long? = null,
    val isEnabled: Boolean? = null,
    val repaymentPeriodMonth: Int? = null,
    val interestRate: String? = null,
    val score: Int? = null,
    val detail: ArrayList<UsageCreditDetail>? = null,
    val poshtvanehPlusWithAssuranceDetail: PoshtvanehPlusWithAssuranceDetail? = null,
    val poshtvanehPlusWithAssuranceDetailV2: PoshtvanehPlusWithAssuranceDetailV2? = null,
) : Parcelable {

    // Nullable values are written behind a presence flag (0 = null, 1 = value follows).
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Strings carry no presence flag because Parcel.writeString and readString handle null
        // themselves. The same holds for interestRate.
        dest.writeString(route)
        if (contractId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(contractId)
        }
        if (contractPlanId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(contractPlanId)
        }
        if (isEnabled == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The Boolean goes out as an Int after its flag, and the reader turns any nonzero
            // value back into true.
            dest.writeInt(if (isEnabled) 1 else 0)
        }
        if (repaymentPeriodMonth == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(repaymentPeriodMonth)
        }
        dest.writeString(interestRate)
        if (score == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(score)
        }
        if (detail == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The size comes before the elements so the reader knows how many to read. For
            // example, two details are written as 1, 2 and then two element records.
            dest.writeInt(detail.size)
            detail.forEach { it.writeToParcel(dest, flags) }
        }
        if (poshtvanehPlusWithAssuranceDetail == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            poshtvanehPlusWithAssuranceDetail.writeToParcel(dest, flags)
        }
        if (poshtvanehPlusWithAssuranceDetailV2 == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            poshtvanehPlusWithAssuranceDetailV2.writeToParcel(dest, flags)
        }
    }

    /**
     * Returns 0 because no special objects such as file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Repayment> {
        override fun createFromParcel(parcel: Parcel): Repayment {
            // The arguments are read by position, so each read must match the write order exactly,
            // or every later field is read from the wrong bytes.
            return Repayment(
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readLong() },
                parcel.readInt().let { if (it == 0) null else parcel.readLong() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let {
                    if (it == 0) null else ArrayList<UsageCreditDetail>().apply {
                        repeat(
                            parcel.readInt()
                        ) { add(UsageCreditDetail.CREATOR.createFromParcel(parcel)) }
                    }
                },
                parcel.readInt().let {
                    // Finds the creator through parcelize, while V2 below uses its CREATOR field
                    // directly.
                    if (it == 0) null else parcelableCreator<PoshtvanehPlusWithAssuranceDetail>().createFromParcel(
                        parcel
                    )
                },
                parcel.readInt().let {
                    if (it == 0) null else PoshtvanehPlusWithAssuranceDetailV2.CREATOR.createFromParcel(
                        parcel
                    )
                },
            )
        }

        override fun newArray(size: Int): Array<Repayment?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Repayment> = Creator()
    }

}
