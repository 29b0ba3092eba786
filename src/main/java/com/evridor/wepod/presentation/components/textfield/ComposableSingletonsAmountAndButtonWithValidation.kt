/*
 * Holds one composable lambda that places AmountAndButtonWithValidation in a full-size box with
 * the theme background and 16 dp padding. The component fills the width at a fixed 300 dp height
 * and is centered in the box. Its button text and title come from string resources, and both
 * callbacks are empty, so typing or tapping reaches nothing outside the component.
 */
package com.evridor.wepod.presentation.components.textfield

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.presentation.theme.background

/**
 * Object-level vals are created once, so every read returns the same lambda instance.
 */
internal object `ComposableSingletons$AmountAndButtonWithValidationKt` {
	// Sample amount input with a pay button, centered on the themed background.
	val lambda1: @Composable () -> Unit = {
		Box(
			modifier = Modifier
				.fillMaxSize()
				.background(MaterialTheme.colorScheme.background())
				.padding(16.dp)
		) {
			AmountAndButtonWithValidation(
				modifier = Modifier
					.fillMaxWidth()
					.height(300.dp)
					.align(Alignment.Center),
				buttonText = stringResource(StringRes.pay),
				title = stringResource(StringRes.contract_enter_desired_payment_amount),
				errorMessage = { "" },
				initialAmount = 1000L,
				minAmount = 1L,
				maxAmount = 100L,
				onAmountChange = {},
				onButtonClick = {}
			)
		}
	}
}
