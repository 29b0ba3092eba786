/*
 * Pairs a repayment duration with a mutable selection flag that starts false.
 */
package com.evridor.wepod.model

data class CalculatorRepaymentListModel(
    var duration: Int,
    var isSelected: Boolean = false
)
