/*
 * Holds mutable deposit feature toggles. Each check returns true when its global flag is on, and
 * otherwise only when the user id, as a string, is in the whitelist.
 */
package com.evridor.core.data.model

data class DepositConfig(
    var showPasargadDepositCard: Boolean = false,
    var showAggregatedAccounts: Boolean = false,
    var showAccountBillAggregationReport: Boolean = false,
    var pasargadDepositCardUserIdWhiteList: List<String> = emptyList()
) {
    /**
     * A null userId becomes null, which a List<String> of non-null entries never contains, so the
     * result is false.
     */
    fun shouldShowPasargadDepositCard(userId: Long?): Boolean {
        return if (showPasargadDepositCard) true
        else pasargadDepositCardUserIdWhiteList.contains(userId?.toString())
    }

    // Falls back to the same user id whitelist as the deposit card
    fun shouldShowAggregatedAccounts(userId: Long?) = if (showAggregatedAccounts) true
    else pasargadDepositCardUserIdWhiteList.contains(userId?.toString())
}
