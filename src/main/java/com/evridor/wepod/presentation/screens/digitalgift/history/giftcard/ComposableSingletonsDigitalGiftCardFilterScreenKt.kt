/*
 * Holds two composable lambdas for the gift card filter screen, each created once. The first shows
 * the filter screen with defaults, and the second shows its toolbar.
 */
package com.evridor.wepod.presentation.screens.digitalgift.history.giftcard

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletonsDigitalGiftCardFilterScreenKt {
	val lambda1: (Composer, Int) -> Any? =
		composableLambdaInstance(-1753354845, false, ComposableSingletonsDigitalGiftCardFilterScreenKtLambda1)

	val lambda2: (Composer, Int) -> Any? =
		composableLambdaInstance(-341896258, false, ComposableSingletonsDigitalGiftCardFilterScreenKtLambda2)
}
