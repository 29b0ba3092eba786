/*
 * Draws the gift credit details toolbar as a composable body. If the changed mask shows nothing
 * new and the composer is skipping, it emits nothing. Otherwise it calls Toolbar with a localized
 * title, placed between trace events when tracing is on.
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
 * Toolbar shown in the digital gift credit details screen
 */
internal object ComposableSingletonsDigitalGiftCreditDetailsScreenKtLambda1 :
	(Composer, Int) -> Unit {
	override fun invoke(composer: Composer, changed: Int) {
		// Masking with 0xb keeps bits 0, 1 and 3; only the result 2 lets a skipping composer reuse
		// earlier output.
		if ((changed and 0xb == 0x2) && composer.skipping) {
			composer.skipToGroupEnd()
		} else {
			if (isTraceInProgress()) {
				traceEventStart(
					803844105,
					changed,
					-1,
					"com.evridor.wepod.presentation.screens.digitalgift.detail.ComposableSingletons" +
						"\$DigitalGiftCreditDetailsScreenKt.lambda-1.<anonymous> (DigitalGiftCreditDetailsScreen.kt:238)"
				)
			}
			// stringResource reads text for the current configuration, so the title follows locale
			// changes when this body runs again.
			Toolbar(
				title = stringResource(
					id = StringRes.digital_credit_details
				)
			)
			if (isTraceInProgress()) {
				traceEventEnd()
			}
		}
	}
}
