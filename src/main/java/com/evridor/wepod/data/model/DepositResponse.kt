/*
 * Carries one deposit account's details as nullable strings, amounts and coded lookups, each
 * lookup held in the nested AccountDetails. Equality comes from the data class, while hashing and
 * text are written out by hand over the same fields in constructor order.
 */
package com.evridor.wepod.data.model

data class DepositResponse(
    val accountNumber: String?,
    val iban: String?,
    val createDate: String?,
    val lastChangeDate: String?,
    val actualAmount: Long?,
    val availableAmount: Long?,
    val besAmount: Long?,
    val bedAmount: Long?,
    val blockAmount: Long?,
    val blockDate: String?,
    val stampCount: String?,
    val signCount: String?,
    val singDescription: String?,
    val createBranchCode: String?,
    val trusteeBranchCode: String?,
    val accountType: AccountDetails?,
    val accountStatus: AccountDetails?,
    val accountOwnershipType: AccountDetails?,
    val accountHaveSupportType: AccountDetails?,
    val rightOfWithdrawalType: AccountDetails?,
    val isPodAccount: Boolean
) {
    // isPodAccount takes part in equals only, not in hashCode or toString
    override fun hashCode(): Int {
        // Folds the fields in constructor order as result * 31 + field hash, with a null field
        // adding 0, and Int overflow wraps silently. For example, with only accountNumber set to a
        // value hashing to h, the 19 later steps each multiply by 31, giving h * 31^19 wrapped to
        // Int.
        var result = accountNumber?.hashCode() ?: 0
        result = result * 31 + (iban?.hashCode() ?: 0)
        result = result * 31 + (createDate?.hashCode() ?: 0)
        result = result * 31 + (lastChangeDate?.hashCode() ?: 0)
        result = result * 31 + (actualAmount?.hashCode() ?: 0)
        result = result * 31 + (availableAmount?.hashCode() ?: 0)
        result = result * 31 + (besAmount?.hashCode() ?: 0)
        result = result * 31 + (bedAmount?.hashCode() ?: 0)
        result = result * 31 + (blockAmount?.hashCode() ?: 0)
        result = result * 31 + (blockDate?.hashCode() ?: 0)
        result = result * 31 + (stampCount?.hashCode() ?: 0)
        result = result * 31 + (signCount?.hashCode() ?: 0)
        result = result * 31 + (singDescription?.hashCode() ?: 0)
        result = result * 31 + (createBranchCode?.hashCode() ?: 0)
        result = result * 31 + (trusteeBranchCode?.hashCode() ?: 0)
        // AccountDetails is a data class, so its hash here mixes its code, description and name.
        result = result * 31 + (accountType?.hashCode() ?: 0)
        result = result * 31 + (accountStatus?.hashCode() ?: 0)
        result = result * 31 + (accountOwnershipType?.hashCode() ?: 0)
        result = result * 31 + (accountHaveSupportType?.hashCode() ?: 0)
        result = result * 31 + (rightOfWithdrawalType?.hashCode() ?: 0)
        // Objects unequal only through isPodAccount share this hash, which the equals and hashCode
        // contract allows.
        return result
    }

    override fun toString(): String {
        // Adding a field to the constructor needs matching edits here and in hashCode, since
        // neither is generated.
        return "DepositResponse(accountNumber=$accountNumber, iban=$iban, createDate=$createDate, " +
            "lastChangeDate=$lastChangeDate, actualAmount=$actualAmount, availableAmount=$availableAmount, " +
            "besAmount=$besAmount, bedAmount=$bedAmount, blockAmount=$blockAmount, blockDate=$blockDate, " +
            "stampCount=$stampCount, signCount=$signCount, singDescription=$singDescription, " +
            "createBranchCode=$createBranchCode, trusteeBranchCode=$trusteeBranchCode, " +
            "accountType=$accountType, accountStatus=$accountStatus, " +
            "accountOwnershipType=$accountOwnershipType, accountHaveSupportType=$accountHaveSupportType, " +
            "rightOfWithdrawalType=$rightOfWithdrawalType)"
    }

    data class AccountDetails(
        val code: Int?,
        val description: String?,
        val name: String?
    )
}
