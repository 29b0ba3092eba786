/*
 * Draws a Toolbar whose colors come from the current MaterialTheme color scheme. It runs as a
 * composable block that is skipped when the composer allows it, and it is traced only while
 * tracing is on.
 */
package com.evridor.wepod.presentation.screens.chat.participant

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.Color
import com.evridor.wepod.presentation.components.util.Toolbar
import com.evridor.wepod.presentation.theme.ThemeColors2
import kotlin.jvm.internal.Lambda

@Suppress("MagicNumber")
internal object ComposableSingletonsChatParticipantProfileScreenKt4 : Lambda<Unit>(2), (Composer, Int) -> Unit {
	override fun invoke(composer: Composer, changed: Int) {
		
		if ((changed and 0xb) != 2 || !composer.skipping) {
			if (isTraceInProgress()) {
				traceEventStart(-1620643528, changed, -1, "com.evridor.wepod.presentation.screens.chat.participant.ComposableSingletons${'$'}ChatParticipantProfileScreenKt.lambda-4.<anonymous> (ChatParticipantProfileScreen.kt:233)")
			}
			// containerColor and leadingIconTintColor are computed by the same
			// ThemeColors2.toolbarBackground call on the same scheme, while the title text and the
			// leading icon are fixed to white.
			Toolbar(
				containerColor = ThemeColors2.toolbarBackground(MaterialTheme.colorScheme),
				leadingIconTintColor = ThemeColors2.toolbarBackground(MaterialTheme.colorScheme),
				titleTextColor = Color.White,
				leadingIconTint = Color.White,
			)
			if (isTraceInProgress()) {
				traceEventEnd()
			}
		} else {
			composer.skipToGroupEnd()
		}
		
	}
}
