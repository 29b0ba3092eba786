/*
 * Draws the gift card details toolbar as a composable body. When nothing has changed it skips.
 * Otherwise it emits a Toolbar titled with a localized string, placed between trace events while
 * tracing is active.
 */
package com.evridor.wepod.presentation.screens.digitalgift.detail

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.stringResource
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.presentation.components.util.Toolbar

/**
 * Toolbar shown in the digital gift card details screen
 */
internal object ComposableSingletonsDigitalGiftCardDetailsScreenKtLambda1 :
	(Composer, Int) -> Unit {
	override fun invoke(composer: Composer, changed: Int) {
		// With changed = 2, the expression 2 and 0xb gives 2, so a skipping composer keeps the
		// earlier output; changed = 3 gives 3 and redraws.
		if ((changed and 0xb == 0x2) && composer.skipping) {
			composer.skipToGroupEnd()
		} else {
			if (isTraceInProgress()) {
				// The key matches the one passed to composableLambdaInstance for lambda1, which
				// links trace output to that wrapper.
				traceEventStart(
					-1027962565,
					changed,
					-1,
					"com.evridor.wepod.presentation.screens.digitalgift.detail.ComposableSingletons" +
						"\$DigitalGiftCardDetailsScreenKt.lambda-1.<anonymous> (DigitalGiftCardDetailsScreen.kt:262)"
				)
			}
			Toolbar(
				title = stringResource(
					id = StringRes.digital_card_detials
				)
			)
			if (isTraceInProgress()) {
				traceEventEnd()
			}
		}
	}
}
