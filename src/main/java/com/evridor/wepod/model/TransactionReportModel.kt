/*
 * Holds one transaction report row as an immutable value whose properties are all nullable and
 * default to null, so a row can be built from any subset of fields. The explicit equals and
 * hashCode replace the data-class versions. Both walk the same 19 properties in declaration order,
 * so two rows match only when every property matches, and two nulls count as a match.
 */
package com.evridor.wepod.model

/**
 * Since every parameter has a default, TransactionReportModel() with no arguments is valid and
 * yields a row of nulls.
 */
data class TransactionReportModel (
    val accountName : String? = null,
    val issuanceDate : String? = null,
    val description : String? = null,
    val txNumber : String? = null,
    val issuerName : String? = null,
    val entityType : String? = null,
    val entityTypeName : String? = null,
    val invoiceBillNumber : String? = null,
    val amount : Double? = null,
    val afterTxAmount : Double? = null,
    val documentId : Long? = null,
    val invoiceId :Long? = null,
    val entityId : Long? = null,
    val docItemId : Long? = null,
    val debtor : Boolean? = null,
    val canceled :Boolean? = null,
    val invoiceClosed : Boolean? = null,
    val billSettled : Boolean? = null,
    val withdrawable : Boolean? = null
) {
    // Amounts are compared by numeric value rather than by Double.equals
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null other gives a null class here, so comparing with null returns false before the
        // cast is reached.
        if (javaClass != other?.javaClass) return false

        // Cannot throw, because the class check above has already ruled out any other type.
        other as TransactionReportModel

        // Strings compare by content, and a null on only one side makes the rows unequal.
        if (accountName != other.accountName) return false
        if (issuanceDate != other.issuanceDate) return false
        if (description != other.description) return false
        if (txNumber != other.txNumber) return false
        if (issuerName != other.issuerName) return false
        if (entityType != other.entityType) return false
        if (entityTypeName != other.entityTypeName) return false
        if (invoiceBillNumber != other.invoiceBillNumber) return false
        if (amount != other.amount) return false
        if (afterTxAmount != other.afterTxAmount) return false
        if (documentId != other.documentId) return false
        if (invoiceId != other.invoiceId) return false
        if (entityId != other.entityId) return false
        if (docItemId != other.docItemId) return false
        if (debtor != other.debtor) return false
        if (canceled != other.canceled) return false
        if (invoiceClosed != other.invoiceClosed) return false
        if (billSettled != other.billSettled) return false
        // Reached only when all eighteen earlier properties matched, so this last comparison
        // decides the result.
        return withdrawable == other.withdrawable
    }

    override fun hashCode(): Int {
        // Each null property adds 0, so a row whose properties are all null hashes to 0.
        var result = accountName?.hashCode() ?: 0
        // Multiplying by 31 before each addition makes position count: "a" alone as accountName
        // gives 97 times 31 to the 18th power (wrapped to Int), while "a" alone as withdrawable
        // gives 97.
        result = 31 * result + (issuanceDate?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (txNumber?.hashCode() ?: 0)
        result = 31 * result + (issuerName?.hashCode() ?: 0)
        result = 31 * result + (entityType?.hashCode() ?: 0)
        result = 31 * result + (entityTypeName?.hashCode() ?: 0)
        result = 31 * result + (invoiceBillNumber?.hashCode() ?: 0)
        result = 31 * result + (amount?.hashCode() ?: 0)
        result = 31 * result + (afterTxAmount?.hashCode() ?: 0)
        result = 31 * result + (documentId?.hashCode() ?: 0)
        result = 31 * result + (invoiceId?.hashCode() ?: 0)
        result = 31 * result + (entityId?.hashCode() ?: 0)
        result = 31 * result + (docItemId?.hashCode() ?: 0)
        result = 31 * result + (debtor?.hashCode() ?: 0)
        result = 31 * result + (canceled?.hashCode() ?: 0)
        result = 31 * result + (invoiceClosed?.hashCode() ?: 0)
        result = 31 * result + (billSettled?.hashCode() ?: 0)
        result = 31 * result + (withdrawable?.hashCode() ?: 0)
        // Int overflow wraps silently during the folding, so large or negative results are normal.
        return result
    }
}
