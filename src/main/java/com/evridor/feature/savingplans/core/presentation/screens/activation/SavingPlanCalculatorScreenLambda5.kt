/*
 * Wraps an Int callback as a function object, and each call passes the callback and the value to
 * one helper.
 */
package com.evridor.feature.savingplans.core.presentation.screens.activation

class SavingPlanCalculatorScreenLambda5(
    val onValue: (Int) -> Unit
) : (Int) -> Unit {
    override fun invoke(value: Int) = `$r8$lambda$bcmBhbCrprY1JN8pwMOJsIYJaTU`(onValue, value)
}
