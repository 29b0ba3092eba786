/*
 * Holds the criteria for a transactions report query. It can be saved through kotlinx
 * serialization or passed between Android components as a Parcel. The Parcel path covers only the
 * first fifteen constructor fields, so the Parcel-reading constructor and writeToParcel must read
 * and write them in exactly the same order. isFilterEmpty, equals and hashCode each look at their
 * own subset of the fields. equals and hashCode use the same twelve fields, so equal objects
 * always get equal hashes.
 */
package com.evridor.wepod.data.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class TransactionsReportFilter(
    var sourceCardId: String? = null,
    var sourceCardNumber: String? = null,
    var destinationCardNumber: String? = null,
    var destinationCardName: String? = null,
    var amount: Long? = null,
    var refNumber: Long? = null,
    var seqNumber: Long? = null,
    var state: Int? = null,
    var fromDate: String? = null,
    var toDate: String? = null,
    var jalaliToDate: String? = null,
    var jalaliFromDate: String? = null,
    var topCount: Int? = null,
    var sourceCardMaskedPan: String? = null,
    var isDigitalCard: Boolean? = null,
    // The deposit-report fields DigitalTransactionFilterViewModel.Filters.toTransactionsReportFilter
    // fills; they are not written to the Parcel and take no part in isFilterEmpty or equals.
    var trackingCode: String? = null,
    var depositNumber: String? = null,
    var sourceAccount: String? = null,
    var destinationAccount: String? = null,
    var fromTimeAt: Long? = null,
    var toTimeAt: Long? = null,
    var fromAmount: Long? = null,
    var fromJalaliDate: String? = null,
    var toJalaliDate: String? = null,
    var count: Int? = null,
    var bankCode: String? = null,
    var settled: Boolean? = null
): Parcelable {
    /**
     * Rebuilds a filter by reading values in the order writeToParcel wrote them. Strings are read
     * directly, because writeString stores null itself. Each nullable number is preceded by an int
     * flag, where 0 means null. For example, amount 500 is written as 1 then 500, and reads back
     * as 500. The deposit fields come back as null defaults.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) {
            null
        } else {
            parcel.readLong()
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            parcel.readLong()
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            parcel.readLong()
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            parcel.readInt()
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) {
            null
        } else {
            parcel.readInt()
        },
        parcel.readString(),
        if (parcel.readInt() == 0) {
            null
        } else {
            // A Boolean travels as an int after its presence flag, so any nonzero value reads back
            // as true.
            parcel.readInt() != 0
        }
    )

    /**
     * Zero counts as empty only for refNumber, seqNumber and topCount; amount 0 or state 0 makes
     * the filter non-empty. The Jalali dates, sourceCardMaskedPan and isDigitalCard are ignored
     * here. So a filter holding only topCount = 0 and a masked PAN is still empty.
     */
    fun isFilterEmpty(): Boolean =
        (sourceCardId.isNullOrEmpty()
                && sourceCardNumber.isNullOrEmpty()
                && destinationCardNumber.isNullOrEmpty()
                && destinationCardName.isNullOrEmpty()
                && amount == null
                && (refNumber == null || refNumber == 0L)
                && (seqNumber == null || seqNumber == 0L)
                && state == null
                && fromDate.isNullOrEmpty()
                && toDate.isNullOrEmpty()
                && (topCount == null || topCount == 0)
                )

    /**
     * The order of writes here is the wire format that the Parcel constructor reads back; a field
     * added to one must go in the same position in the other.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sourceCardId)
        parcel.writeString(sourceCardNumber)
        parcel.writeString(destinationCardNumber)
        parcel.writeString(destinationCardName)
        // The 0 or 1 flag lets the reader tell null from a real value before it calls readLong.
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(amount!!)
        }
        if (refNumber == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(refNumber!!)
        }
        if (seqNumber == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(seqNumber!!)
        }
        if (state == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(state!!)
        }
        parcel.writeString(fromDate)
        parcel.writeString(toDate)
        parcel.writeString(jalaliToDate)
        parcel.writeString(jalaliFromDate)
        if (topCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(topCount!!)
        }
        parcel.writeString(sourceCardMaskedPan)
        if (isDigitalCard == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Writes a second 1 or 0 for the value itself.
            parcel.writeInt(if (isDigitalCard!!) 1 else 0)
        }
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Jalali dates and the digital card flag are not part of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TransactionsReportFilter

        // sourceCardMaskedPan is compared here even though isFilterEmpty ignores it. Two filters
        // that differ only in masked PAN are therefore unequal, yet both can count as empty.
        if (sourceCardId != other.sourceCardId) return false
        if (sourceCardNumber != other.sourceCardNumber) return false
        if (destinationCardNumber != other.destinationCardNumber) return false
        if (destinationCardName != other.destinationCardName) return false
        if (amount != other.amount) return false
        if (refNumber != other.refNumber) return false
        if (seqNumber != other.seqNumber) return false
        if (state != other.state) return false
        if (fromDate != other.fromDate) return false
        if (toDate != other.toDate) return false
        if (topCount != other.topCount) return false
        if (sourceCardMaskedPan != other.sourceCardMaskedPan) return false

        return true
    }

    /**
     * Folds the same twelve fields that equals compares, using multiplier 31, with 0 for null.
     * Changing the field list in one of the two methods without the other would let equal filters
     * hash differently.
     */
    override fun hashCode(): Int {
        var result = sourceCardId?.hashCode() ?: 0
        result = 31 * result + (sourceCardNumber?.hashCode() ?: 0)
        result = 31 * result + (destinationCardNumber?.hashCode() ?: 0)
        result = 31 * result + (destinationCardName?.hashCode() ?: 0)
        result = 31 * result + (amount?.hashCode() ?: 0)
        result = 31 * result + (refNumber?.hashCode() ?: 0)
        result = 31 * result + (seqNumber?.hashCode() ?: 0)
        // A non-null Int is its own hash code, so it is added directly.
        result = 31 * result + (state ?: 0)
        result = 31 * result + (fromDate?.hashCode() ?: 0)
        result = 31 * result + (toDate?.hashCode() ?: 0)
        result = 31 * result + (topCount ?: 0)
        result = 31 * result + (sourceCardMaskedPan?.hashCode() ?: 0)
        return result
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * when it unparcels this type.
     */
    companion object CREATOR : Parcelable.Creator<TransactionsReportFilter> {
        override fun createFromParcel(parcel: Parcel): TransactionsReportFilter {
            return TransactionsReportFilter(parcel)
        }

        /**
         * Returns an array of the requested size filled with nulls.
         */
        override fun newArray(size: Int): Array<TransactionsReportFilter?> {
            return arrayOfNulls(size)
        }
    }
}
