/*
 * Groups an amount, due date, penalty amount and title, all nullable but with no defaults, so
 * every constructor call must pass all four; toString prints each.
 */
package com.evridor.wepod.data.model

data class ClosestInstallmentInfo(
    val amount: Long?,
    val dueDate: String?,
    val penaltyAmount: Long?,
    val title: String?
) {
    override fun toString(): String {
        return "ClosestInstallmentInfo(" +
                "amount=$amount, " +
                "dueDate=$dueDate, " +
                "penaltyAmount=$penaltyAmount, " +
                "title=$title" +
                ")"
    }
}
