/*
 * Holds one composable lambda that lays out five CreditComponent calls in a full-width column. The
 * column is padded by 16 dp, centered on both axes, and has 16 dp spacers between the calls. Every
 * call passes empty onStart and onRetry handlers. The calls vary only amount, isPriceVisible and
 * CallStatus, so the combinations can be compared side by side.
 */
package com.evridor.wepod.ui.screens.home.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evridor.wepod.ui.util.CallStatus

internal object ComposableSingletonsCreditComponentKt {

	// Credit component shown in each call status, one below the other
	val lambda1: @Composable () -> Unit = {
		Column(modifier = Modifier
			.fillMaxWidth()
			.padding(16.dp),
			verticalArrangement = Arrangement.Center,
			horizontalAlignment = Alignment.CenterHorizontally) {
			// The first two calls share amount 100_000L and SUCCESS and differ only in
			// isPriceVisible, so any difference between them comes from price visibility alone.
			CreditComponent(
				amount = 100_000L,
				isPriceVisible = false,
				status = CallStatus.SUCCESS,
				onStart = {},
				onRetry = {})
			Spacer(modifier = Modifier.height(16.dp))
			CreditComponent(
				amount = 100_000L,
				isPriceVisible = true,
				status = CallStatus.SUCCESS,
				onStart = {},
				onRetry = {})
			Spacer(modifier = Modifier.height(16.dp))
			// Amount 0L with SUCCESS and a visible price gives the zero-amount case to set against
			// the 100_000L call just above.
			CreditComponent(
				amount = 0L,
				isPriceVisible = true,
				status = CallStatus.SUCCESS,
				onStart = {},
				onRetry = {})
			Spacer(modifier = Modifier.height(16.dp))
			// The last two calls keep amount 0L and a visible price and change only the status,
			// first to LOADING and then to FAILURE; their onRetry does nothing when invoked.
			CreditComponent(
				amount = 0L,
				isPriceVisible = true,
				status = CallStatus.LOADING,
				onStart = {},
				onRetry = {})
			Spacer(modifier = Modifier.height(16.dp))
			CreditComponent(
				amount = 0L,
				isPriceVisible = true,
				status = CallStatus.FAILURE,
				onStart = {},
				onRetry = {})
		}
	}
}
