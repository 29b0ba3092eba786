/*
 * Wraps a Long callback as a function object, and each call passes the callback and the value to
 * one helper.
 */
package com.evridor.feature.savingplans.core.presentation.screens.activation

class SavingPlanCalculatorScreenLambda9(
    val onValue: (Long) -> Unit
) : (Long) -> Unit {
    override fun invoke(value: Long) = `$r8$lambda$7b6TCmY2jtJxgKvOonMmt_LMXy4`(onValue, value)
}
