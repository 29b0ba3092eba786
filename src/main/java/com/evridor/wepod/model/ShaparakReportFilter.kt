/*
 * Holds optional filter criteria, where null means a criterion is unset. Callers can run
 * convertEmptyToNull first so that blank strings and zero numbers also read as unset. After that,
 * isFilterEmpty and isTopCountEnabled give consistent answers. Equality and hashing are written by
 * hand and compare the same twelve fields.
 */
package com.evridor.wepod.model

data class ShaparakReportFilter(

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

) {
    /**
     * Changes the object in place. It never touches state or isDigitalCard, so a state of 0 stays
     * 0. For example, an amount of 0L becomes null, and a later isFilterEmpty then treats it as
     * unset.
     */
    fun convertEmptyToNull() {
        if (sourceCardId?.isEmpty() == true) sourceCardId = null
        if (sourceCardNumber?.isEmpty() == true) sourceCardNumber = null
        if (destinationCardNumber?.isEmpty() == true) destinationCardNumber = null
        if (destinationCardName?.isEmpty() == true) destinationCardName = null
        // For the numeric criteria, zero is treated the same as no value.
        if (amount == 0L) amount = null
        if (refNumber == 0L) refNumber = null
        if (seqNumber == 0L) seqNumber = null
        if (fromDate?.isEmpty() == true) fromDate = null
        if (toDate?.isEmpty() == true) toDate = null
        if (toDate?.isEmpty() == true) toDate = null
        if (topCount == 0) topCount = null
        if (sourceCardMaskedPan?.isEmpty() == true) sourceCardMaskedPan = null
    }

    /**
     * Returns true only when none of the listed criteria holds a value. sourceCardMaskedPan and
     * isDigitalCard are not checked, so a filter that sets only those still counts as empty. An
     * amount of 0L counts as set here unless convertEmptyToNull ran first, while refNumber,
     * seqNumber and topCount accept 0 as unset.
     */
    fun isFilterEmpty(): Boolean {
        return sourceCardId.isNullOrEmpty() && sourceCardNumber.isNullOrEmpty() &&
                destinationCardNumber.isNullOrEmpty() && destinationCardName.isNullOrEmpty() &&
                amount == null && (refNumber == null || refNumber == 0L) && (seqNumber == null || seqNumber == 0L) &&
                state == null && fromDate.isNullOrEmpty() && toDate.isNullOrEmpty() && (topCount == null || topCount == 0)
    }

    /**
     * Only null and 0 disable it, so a negative topCount such as -5 still returns true.
     */
    fun isTopCountEnabled(): Boolean {
        return topCount != null && topCount != 0
    }

    // isDigitalCard is left out of equality and hashing
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        // The javaClass check above guarantees that this cast succeeds.
        other as ShaparakReportFilter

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
     * Uses the same fields as equals, so filters that are equal get equal hashes. Each null adds
     * 0, and the results are folded together with the multiplier 31. The Int fields state and
     * topCount add their own values directly.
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
}
