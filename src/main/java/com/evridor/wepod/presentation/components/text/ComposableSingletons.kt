package com.evridor.wepod.presentation.components.text

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import com.evridor.wepod.presentation.theme.screenBackground

/**
 * Holds fixed composable lambdas as shared values, so each is built once rather than on every
 * call.
 */
internal object ComposableSingletons {
	internal object AutoSizeTextKt {
		/**
		 * All three AutoSizeText variants use the same long text and differ only in sizing
		 * options. This one leaves font size and overflow at their defaults.
		 */
		val lambda1: @Composable () -> Unit = {
			AutoSizeText(
				"این یک متن طولانی بسیار بسیار بسیار بسیار بلند است",
				Modifier.fillMaxSize(),
				alignment = Alignment.CenterStart,
				style = MaterialTheme.typography.bodySmall
			)
		}

		/**
		 * lambda1 is read only when this runs, not when it is built, so the order of these
		 * properties does not matter.
		 */
		val lambda2: @Composable () -> Unit = {
			Surface(
				color = MaterialTheme.colorScheme.screenBackground,
				content = lambda1
			)
		}

		/**
		 * Starts at 14.sp and ellipsizes whatever still does not fit.
		 */
		val lambda3: @Composable () -> Unit = {
			AutoSizeText(
				"این یک متن طولانی بسیار بسیار بسیار بسیار بلند است",
				Modifier.fillMaxSize(),
				fontSize = 14.sp,
				alignment = Alignment.CenterStart,
				overflow = TextOverflow.Ellipsis,
				style = MaterialTheme.typography.bodyMedium
			)
		}

		val lambda4: @Composable () -> Unit = {
			Surface(
				color = MaterialTheme.colorScheme.screenBackground,
				content = lambda3
			)
		}

		/**
		 * Limited to one centred line.
		 */
		val lambda5: @Composable () -> Unit = {
			AutoSizeText(
				"این یک متن طولانی بسیار بسیار بسیار بسیار بلند است",
				Modifier.fillMaxSize(),
				alignment = Alignment.Center,
				maxLines = 1,
				style = MaterialTheme.typography.bodyMedium
			)
		}

		val lambda6: @Composable () -> Unit = {
			Surface(
				color = MaterialTheme.colorScheme.screenBackground,
				content = lambda5
			)
		}
	}

	internal object CenterTitleWithLineAroundKt {
		val lambda1: @Composable () -> Unit = {
			Column(
				modifier = Modifier.fillMaxSize(),
				verticalArrangement = Arrangement.Center,
				horizontalAlignment = Alignment.CenterHorizontally
			) {
				CenterTitleWithLineAround(
					Modifier.fillMaxWidth(),
					title = "عنوان"
				)
			}
		}
	}

	internal object DatePickerTextKt {
		val lambda1: @Composable () -> Unit = {
			Column(
				modifier = Modifier.fillMaxSize(),
				verticalArrangement = Arrangement.Center,
				horizontalAlignment = Alignment.CenterHorizontally
			) {
				// Both callback arguments are ignored, so the date shown never changes.
				DatePickerText(
					date = "1402/03/25",
					onDateChanged = { _, _ -> }
				)
			}
		}
	}
}
