/*
 * Holds one installment's data. Status and payability have no defaults, so every constructor call
 * must supply them.
 */
package com.evridor.wepod.model

data class InstallmentModel constructor(
    var installmentId: Long = 0L,
    val dueDate: String? = null,
    var amount: Long = 0L,
    var penaltyAmount: Long? = 0L,
    var installmentStatus: String?,
    val isPayable: Boolean?
)
