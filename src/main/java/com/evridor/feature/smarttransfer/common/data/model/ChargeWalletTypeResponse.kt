/*
 * Holds one charge-wallet option in six nullable fields that all default to null. It compares
 * instances by value across every field, as a data class would.
 */
package com.evridor.feature.smarttransfer.common.data.model

class ChargeWalletTypeResponse(
    val chargeWalletType: Int? = null,
    val chargeWalletTypeTitle: String? = null,
    val isActive: Boolean? = null,
    val wage: Long? = null,
    val description: String? = null,
    val digitalCardNumber: String? = null,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same class, so a subclass instance never equals this one, even with
        // identical fields.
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

    override fun hashCode(): Int {
        // Seeds the hash with the Int value itself, or 0 when null. For example, type 3 with every
        // other field null gives 3 × 31⁵ = 85887453.
        var result = chargeWalletType ?: 0
        result = 31 * result + (chargeWalletTypeTitle?.hashCode() ?: 0)
        result = 31 * result + (isActive?.hashCode() ?: 0)
        result = 31 * result + (wage?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (digitalCardNumber?.hashCode() ?: 0)
        return result
    }
}
