/*
 * Wraps an Int callback as a function object, and each call passes the callback and the value to
 * one helper.
 */
package com.evridor.feature.savingplans.core.presentation.screens.activation

class SavingPlanCalculatorScreenLambda6(
    val onValue: (Int) -> Unit
) : (Int) -> Unit {
    override fun invoke(value: Int) = `$r8$lambda$46VjC1w_t9KDlfuifTfo7EzX5hw`(onValue, value)
}
