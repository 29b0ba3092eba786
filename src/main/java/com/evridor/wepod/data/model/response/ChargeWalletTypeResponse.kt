/*
 * Holds one charge-wallet option. Every property is nullable and defaults to null, so callers may
 * pass any subset. Equality and hashing are written by hand and compare all six properties by
 * value.
 */
package com.evridor.wepod.data.model.response

class ChargeWalletTypeResponse(
    val chargeWalletType: Int? = null,
    val chargeWalletTypeTitle: String? = null,
    val isActive: Boolean? = null,
    val wage: Long? = null,
    val description: String? = null,
    val digitalCardNumber: String? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes means a subclass instance never equals a base instance, even
        // when every property matches.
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
        // Starts from chargeWalletType itself, with null counting as 0. Each later field
        // multiplies the total by 31 before adding its hash, so with only chargeWalletType = 2 set
        // the result is 2 × 31^5 = 57258302.
        var result = chargeWalletType ?: 0
        result = 31 * result + (chargeWalletTypeTitle?.hashCode() ?: 0)
        result = 31 * result + (isActive?.hashCode() ?: 0)
        result = 31 * result + (wage?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (digitalCardNumber?.hashCode() ?: 0)
        return result
    }
}
