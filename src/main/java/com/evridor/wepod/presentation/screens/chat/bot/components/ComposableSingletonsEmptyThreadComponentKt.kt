/*
 * Fills the screen with the themed screen background and 16 dp padding, then stacks two full-width
 * EmptyThreadComponent calls from the top-start corner, passing false to the first and true to the
 * second.
 */
package com.evridor.wepod.presentation.screens.chat.bot.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evridor.wepod.presentation.theme.screenBackground

/**
 * The lambda is a val of an object, so it is built once and the same instance is reused.
 */
internal object ComposableSingletonsEmptyThreadComponentKt {
	// Shows the empty-thread placeholder in both variants, one below the other
	val `lambda-1`: @Composable () -> Unit = {
		Column(
			modifier = Modifier
				.fillMaxSize()
				.background(MaterialTheme.colorScheme.screenBackground())
				.padding(16.dp),
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start
		) {
			EmptyThreadComponent(
				Modifier
					.fillMaxWidth()
					.padding(bottom = 32.dp),
				false
			)
			// Only the boolean differs from the call above.
			EmptyThreadComponent(
				Modifier
					.fillMaxWidth()
					.padding(bottom = 32.dp),
				true
			)
		}
	}
}
