/*
 * Bundles a calculator's amount and score bounds, repayment month options, one error flag per
 * bound and the current inputs, with inputMonth nullable; Parcelable so it fits in a Bundle.
 */
package com.evridor.wepod.ui.screens.contracts.components.calculator

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CalculatorValues(
    val type: Int,
    val minAmount: Long,
    val maxAmount: Long,
    val minScore: Long,
    val maxScore: Long,
    val repaymentMonths: List<Int>,
    val minScoreError: Boolean,
    val maxScoreError: Boolean,
    val minAmountError: Boolean,
    val maxAmountError: Boolean,
    val inputScore: Long,
    val inputAmount: Long,
    val inputMonth: Int?
) : Parcelable
