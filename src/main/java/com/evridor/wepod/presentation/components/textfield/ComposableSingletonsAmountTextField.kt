/*
 * Holds two composable lambdas: one shows AmountTextField centered in a full-size column, and the
 * other draws nothing. The field fills the width inside 16 dp of padding at a 46 dp height. It is
 * clipped to an 8 dp rounded shape that the border repeats, and the background is applied after
 * the clip, so border and fill share the same corners.
 */
package com.evridor.wepod.presentation.components.textfield

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.evridor.wepod.presentation.theme.background
import com.evridor.wepod.presentation.theme.borderColor

internal object `ComposableSingletons$AmountTextFieldKt` {
	// Sample amount field with a rounded border, centered in a full-size column.
	val lambda1: @Composable () -> Unit = {
		Column(
			modifier = Modifier.fillMaxSize(),
			verticalArrangement = Arrangement.Center,
			horizontalAlignment = Alignment.CenterHorizontally
		) {
			// Starts enabled with 10000 as the amount; the empty onAmountChange drops every edit.
			AmountTextField(
				modifier = Modifier
					.fillMaxWidth()
					.padding(16.dp)
					.height(46.dp)
					.clip(RoundedCornerShape(8.dp))
					.border(1.dp, MaterialTheme.colorScheme.borderColor(), RoundedCornerShape(8.dp))
					.background(MaterialTheme.colorScheme.background()),
				enabled = true,
				initialAmount = 10000L,
				onAmountChange = {}
			)
		}
	}

	/**
	 * Empty body, so invoking it emits no UI.
	 */
	val lambda2: @Composable () -> Unit = {}
}
