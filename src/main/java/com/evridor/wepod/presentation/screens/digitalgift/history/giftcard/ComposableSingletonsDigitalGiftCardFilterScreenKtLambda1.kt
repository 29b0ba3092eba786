/*
 * Renders the gift card filter screen inside a full-size column. It passes fresh default filters,
 * fixed selection counts and callbacks that do nothing. Like the other bodies here, it skips all
 * output when the changed mask and the composer allow it. Otherwise its output is placed between
 * trace events when tracing is on.
 */
package com.evridor.wepod.presentation.screens.digitalgift.history.giftcard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.evridor.wepod.presentation.screens.digitalgift.viewmodel.ContactFilterViewModel
import com.evridor.wepod.presentation.screens.digitalgift.viewmodel.GiftCardsListFilterViewModel

/**
 * Column showing [DigitalGiftCardFilterScreen] with default filters and no-op callbacks
 */
internal object ComposableSingletonsDigitalGiftCardFilterScreenKtLambda1 :
	(Composer, Int) -> Unit {
	override fun invoke(composer: Composer, changed: Int) {
		if ((changed and 0xb == 0x2) && composer.skipping) {
			composer.skipToGroupEnd()
		} else {
			if (isTraceInProgress()) {
				traceEventStart(
					-1753354845,
					changed,
					-1,
					"com.evridor.wepod.presentation.screens.digitalgift.history.giftcard." +
						"ComposableSingletons\$DigitalGiftCardFilterScreenKt.lambda-1.<anonymous> " +
						"(DigitalGiftCardFilterScreen.kt:59)"
				)
			}
			// The column fills all available space and stacks its children from the top, aligned
			// to the start edge.
			Column(
				modifier = Modifier.fillMaxSize(),
				verticalArrangement = Arrangement.Top,
				horizontalAlignment = Alignment.Start
			) {
				// Filters() and Filter() are built with no arguments each time this body runs.
				// Every recomposition therefore passes new instances, not remembered ones.
				val giftCardsListFilterViewModel = GiftCardsListFilterViewModel.Filters()
				val contactFilterViewModel = ContactFilterViewModel.Filter()

				// Both counts are fixed at 2 and every callback is an empty lambda, so invoking
				// any of them has no effect.
				DigitalGiftCardFilterScreen(
					giftCardsListFilterViewModel = giftCardsListFilterViewModel,
					contactFilter = contactFilterViewModel,
					selectedTitleCount = 2,
					selectedContactCount = 2,
					clickPlus = {},
					clickTitle = {},
					clearDate = {},
					clickPrimaryButton = {}
				)
			}
			if (isTraceInProgress()) {
				traceEventEnd()
			}
		}
	}
}
