/*
 * Holds one deposit account's data: amounts as Long, dates and counts as String, and five coded
 * details as AccountDetails. Every field is nullable, so callers must handle null for each.
 */
package com.evridor.wepod.model.response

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
) {
    /**
     * Shared by the five detail fields above. Each pairs a numeric code with a description and a
     * name, all nullable.
     */
    data class AccountDetails(
        val code: Int?,
        val description: String?,
        val name: String?,
    )
}
