/*
 * Wraps a Long callback as a function object, and each call passes the callback and the value to
 * one helper.
 */
package com.evridor.feature.savingplans.core.presentation.screens.activation

class SavingPlanCalculatorScreenLambda8(
    val onValue: (Long) -> Unit
) : (Long) -> Unit {
    override fun invoke(value: Long) = `$r8$lambda$s3j0yviDQp6Uep2MFOXATuH1TMQ`(onValue, value)
}
