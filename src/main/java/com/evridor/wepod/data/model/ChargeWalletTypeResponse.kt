/*
 * Holds six optional fields, each defaulting to null, and compares instances by value through
 * hand-written equals and hashCode instead of a data class.
 */
package com.evridor.wepod.data.model

class ChargeWalletTypeResponse(
    val chargeWalletType: Int? = null,
    val chargeWalletTypeTitle: String? = null,
    val isActive: Boolean? = null,
    val wage: Long? = null,
    val description: String? = null,
    val digitalCardNumber: String? = null
) {
    /**
     * Two instances are equal only when they have the same runtime class and every one of the six
     * fields matches, with two nulls counting as a match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ChargeWalletTypeResponse

        if (chargeWalletType != other.chargeWalletType) return false
        if (chargeWalletTypeTitle != other.chargeWalletTypeTitle) return false
        if (isActive != other.isActive) return false
        if (wage != other.wage) return false
        if (description != other.description) return false
        if (digitalCardNumber != other.digitalCardNumber) return false

        return true
    }

    /**
     * Covers the same six fields as equals, so equal instances always produce the same hash, and
     * each null field contributes 0.
     */
    override fun hashCode(): Int {
        // A null chargeWalletType starts the hash at 0; for example, type 2 with all other fields
        // null gives 2 × 31^5 = 57258302.
        var result = chargeWalletType ?: 0
        result = 31 * result + (chargeWalletTypeTitle?.hashCode() ?: 0)
        result = 31 * result + (isActive?.hashCode() ?: 0)
        result = 31 * result + (wage?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (digitalCardNumber?.hashCode() ?: 0)
        return result
    }
}
