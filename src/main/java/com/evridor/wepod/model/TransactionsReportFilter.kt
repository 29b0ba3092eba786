/*
 * Holds the criteria for a transaction report query and passes them between Android components as
 * a Parcelable. isFilterEmpty decides whether any narrowing criterion is set, and equals and
 * hashCode cover the same fields so two filters compare consistently. The Parcel constructor must
 * read fields in exactly the order writeToParcel writes them, with an int presence flag ahead of
 * each nullable number.
 */
package com.evridor.wepod.model

import android.os.Parcel
import android.os.Parcelable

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
    var topCount: Int? = null,
    var sourceCardMaskedPan: String? = null,
    var isDigitalCard: Boolean? = null
) :Parcelable{

    /**
     * Returns true when no narrowing criterion is set. Strings count only when non-empty. Amount
     * and state count whenever they are non-null, so an amount of 0 still makes the filter
     * non-empty. refNumber, seqNumber and topCount also treat 0 as unset. sourceCardMaskedPan and
     * isDigitalCard are never checked, so a filter holding only those is still empty.
     */
    fun isFilterEmpty(): Boolean {
        return !(!sourceCardId.isNullOrEmpty() ||
                !sourceCardNumber.isNullOrEmpty() ||
                !destinationCardNumber.isNullOrEmpty() ||
                !destinationCardName.isNullOrEmpty() ||
                amount != null ||
                (refNumber != null && refNumber != 0L) ||
                (seqNumber != null && seqNumber != 0L) ||
                state != null ||
                !fromDate.isNullOrEmpty() ||
                !toDate.isNullOrEmpty() ||
                (topCount != null && topCount != 0)
                )
    }

    // isDigitalCard is not part of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as TransactionsReportFilter
        // sourceCardMaskedPan takes part here even though isFilterEmpty ignores it, so two filters
        // differing only in masked PAN are unequal.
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
     * Folds the same fields equals checks, multiplying by 31 at each step and leaving out
     * isDigitalCard, so equal filters always get equal hashes. Null fields add 0, and the Int
     * fields state and topCount add their raw value.
     */
    override fun hashCode(): Int {
        var result = sourceCardId?.hashCode() ?: 0
        result = 31 * result + (sourceCardNumber?.hashCode() ?: 0)
        result = 31 * result + (destinationCardNumber?.hashCode() ?: 0)
        result = 31 * result + (destinationCardName?.hashCode() ?: 0)
        result = 31 * result + (amount?.hashCode() ?: 0)
        result = 31 * result + (refNumber?.hashCode() ?: 0)
        result = 31 * result + (seqNumber?.hashCode() ?: 0)
        result = 31 * result + (state ?: 0)
        result = 31 * result + (fromDate?.hashCode() ?: 0)
        result = 31 * result + (toDate?.hashCode() ?: 0)
        result = 31 * result + (topCount ?: 0)
        result = 31 * result + (sourceCardMaskedPan?.hashCode() ?: 0)
        return result
    }

    /**
     * A Parcel has no field names, so any change to the read order shifts every later value. For
     * each nullable number, an int flag is read first: 0 means null and nothing follows, and any
     * other value means the number comes next.
     */
    constructor(parcel: Parcel) : this(
        sourceCardId= parcel.readString(),
        sourceCardNumber= parcel.readString(),
        destinationCardNumber= parcel.readString(),
        destinationCardName= parcel.readString(),
        amount= if (parcel.readInt()==0)null else parcel.readLong() ,
        refNumber= if (parcel.readInt()==0)null else parcel.readLong() ,
        seqNumber= if (parcel.readInt()==0)null else parcel.readLong() ,
        state= if (parcel.readInt()==0) null else parcel.readInt() ,
        fromDate= parcel.readString() ,
        toDate= parcel.readString() ,
        topCount= if (parcel.readInt()==0)null else parcel.readInt() ,
        sourceCardMaskedPan= parcel.readString() ,
        isDigitalCard= if (parcel.readInt()==0)null else parcel.readInt()!=0 ,
    )

    override fun writeToParcel(out: Parcel, p1: Int) {
        out.writeString(sourceCardId)
        out.writeString(sourceCardNumber)
        out.writeString( destinationCardNumber)
        out.writeString(destinationCardName)
        // Null writes only the 0 flag, so the reader must not consume a long in that case.
        if (amount==null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeLong(amount!!)
        }
        if (refNumber==null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeLong(refNumber!!)
        }
        if (seqNumber==null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeLong(seqNumber!!)
        }
        if (state==null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(state!!)
        }
        out.writeString(fromDate)
        out.writeString(toDate)
        if (topCount==null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(topCount!!)
        }
        out.writeString(sourceCardMaskedPan)
        // Stores the boolean in three states using ints: 0 alone for null, 1 then 1 for true, and
        // 1 then 0 for false.
        if (isDigitalCard==null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(if (isDigitalCard!!)1 else 0 )
        }
    }
    override fun describeContents(): Int {
        return 0
    }


    /**
     * Named CREATOR so Android finds it as the static field it uses to rebuild parcelled
     * instances. createFromParcel defers to the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<TransactionsReportFilter> {
        override fun createFromParcel(parcel: Parcel): TransactionsReportFilter {
            return TransactionsReportFilter(parcel)
        }

        override fun newArray(size: Int): Array<TransactionsReportFilter?> {
            return arrayOfNulls(size)
        }
    }
}
