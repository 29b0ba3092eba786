/*
 * Draws the toolbar for the gift card filter screen as that screen's second composable body,
 * titled with a localized filter string. When the changed mask allows it and the composer is
 * skipping, the body emits nothing new. Otherwise Toolbar is called between optional trace events.
 */
package com.evridor.wepod.presentation.screens.digitalgift.history.giftcard

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.stringResource
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.presentation.components.util.Toolbar

/**
 * Toolbar shown in the digital gift card filter screen
 */
internal object ComposableSingletonsDigitalGiftCardFilterScreenKtLambda2 :
	(Composer, Int) -> Unit {
	override fun invoke(composer: Composer, changed: Int) {
		if ((changed and 0xb == 0x2) && composer.skipping) {
			composer.skipToGroupEnd()
		} else {
			if (isTraceInProgress()) {
				// The key matches the one given for lambda2 in the singleton holder, which links
				// trace output to that wrapper.
				traceEventStart(
					-341896258,
					changed,
					-1,
					"com.evridor.wepod.presentation.screens.digitalgift.history.giftcard." +
						"ComposableSingletons\$DigitalGiftCardFilterScreenKt.lambda-2.<anonymous>" +
						" (DigitalGiftCardFilterScreen.kt:195)"
				)
			}
			Toolbar(
				title = stringResource(id = StringRes.giftCardMain_filter)
			)
			if (isTraceInProgress()) {
				traceEventEnd()
			}
		}
	}
}
