/*
 * Wraps the gift credit details toolbar body once as a composable lambda, keyed by the same number
 * that body reports to the tracer.
 */
package com.evridor.wepod.presentation.screens.digitalgift.detail

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletonsDigitalGiftCreditDetailsScreenKt {
	val lambda1: (Composer, Int) -> Any? =
		composableLambdaInstance(803844105, false, ComposableSingletonsDigitalGiftCreditDetailsScreenKtLambda1)
}
