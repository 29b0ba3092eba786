/*
 * LoanModel holds one loan record that kotlinx.serialization can decode and Android can pass
 * between components through a Parcel. The parcel constructor and writeToParcel must agree field
 * by field and in the same order. Strings are written directly. Each nullable number, boolean or
 * nested invoice is preceded by an int flag, where 0 means null and 1 means a value follows.
 */
package com.evridor.wepod.data.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class LoanModel(
    val id: Long? = null,
    val title: String? = null,
    val image: String? = null,
    val creationDate: String? = null,
    val installmentsNumber: Int? = null,
    val currentInstallmentAmount: Long? = null,
    val installmentAmountSum: Long? = null,
    val dueDate: String? = null,
    val subjectInvoice: SubjectInvoice? = null,
    val invoiceStatusTitle: String? = null,
    val grantAmount: Long? = null,
    val invoiceStatusCode: Int? = null,
    val usageInstructionTitle: String? = null,
    val usageInstructionDescription: String? = null,
    val revokable: Boolean? = null,
) : Parcelable {
    /**
     * Reads in the same order writeToParcel writes. For example, installmentsNumber = 12 is stored
     * as 1 then 12, and a null one as a single 0, so one misplaced read shifts every later field.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else SubjectInvoice.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else (parcel.readInt() != 0)
    )

    /**
     * Any new property must be written here at the same position at which the parcel constructor
     * reads it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        parcel.writeString(title)
        parcel.writeString(image)
        parcel.writeString(creationDate)
        if (installmentsNumber == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(installmentsNumber)
        }
        if (currentInstallmentAmount == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(currentInstallmentAmount)
        }
        if (installmentAmountSum == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(installmentAmountSum)
        }
        parcel.writeString(dueDate)
        // The nested invoice writes its fields inline into this same parcel, so the constructor
        // passes the parcel straight to SubjectInvoice.CREATOR at this point.
        if (subjectInvoice == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            subjectInvoice.writeToParcel(parcel, flags)
        }
        parcel.writeString(invoiceStatusTitle)
        if (grantAmount == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(grantAmount)
        }
        if (invoiceStatusCode == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(invoiceStatusCode)
        }
        parcel.writeString(usageInstructionTitle)
        parcel.writeString(usageInstructionDescription)
        // A boolean takes two ints: the presence flag, then 1 for true or 0 for false.
        if (revokable == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (revokable) 1 else 0)
        }
    }

    /**
     * Returning 0 reports that the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LoanModel> {
            override fun createFromParcel(parcel: Parcel): LoanModel {
                return LoanModel(parcel)
            }

            // Returns slots that are all null, for the framework to fill as it reads.
            override fun newArray(size: Int): Array<LoanModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
