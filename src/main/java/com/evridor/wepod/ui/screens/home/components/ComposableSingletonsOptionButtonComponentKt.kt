/*
 * Holds two composable lambdas, and the second uses the first as its content. The first renders a
 * CreditComponent that fills the available height, with amount 12_000_000L, a hidden price,
 * SUCCESS status and empty callbacks. The second centers an OptionButtonComponent in a padded,
 * full-width Box with a themed background. Because lambda1 is declared earlier in the object, it
 * is initialized before lambda2 reads it.
 */
package com.evridor.wepod.ui.screens.home.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evridor.wepod.ui.theme.themeColor
import com.evridor.wepod.ui.util.CallStatus

internal object ComposableSingletonsOptionButtonComponentKt {

	// Content placed inside the option button preview
	val lambda1: @Composable () -> Unit = {
		CreditComponent(modifier = Modifier.fillMaxHeight(),
			amount = 12_000_000L,
			isPriceVisible = false,
			status = CallStatus.SUCCESS,
			onStart = {},
			onRetry = {})
	}

	val lambda2: @Composable () -> Unit = {
		Box(modifier = Modifier
			.fillMaxWidth()
			.background(themeColor(MaterialTheme.colors))
			.padding(16.dp),
			contentAlignment = Alignment.Center) {
			// onFirst, onSecond and onThird are empty, so pressing any option here triggers
			// nothing.
			OptionButtonComponent(modifier = Modifier.fillMaxHeight(),
				onFirst = {},
				onSecond = {},
				onThird = {},
				content = lambda1)
		}
	}
}
