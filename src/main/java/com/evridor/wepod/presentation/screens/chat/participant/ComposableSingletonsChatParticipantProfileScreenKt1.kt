/*
 * Renders ChatParticipantProfileContent with fixed sample values for a Pro participant with no
 * file. It runs as a two-argument composable block that skips its work when Compose reports
 * nothing changed, and it wraps the call in trace events only while tracing is active.
 */
package com.evridor.wepod.presentation.screens.chat.participant

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda

@Suppress("MagicNumber")
internal object ComposableSingletonsChatParticipantProfileScreenKt1 : Lambda<Unit>(2), (Composer, Int) -> Unit {
	override fun invoke(composer: Composer, changed: Int) {
		
		// The block skips only when changed masked with 0xb equals 2 and the composer is skipping:
		// changed = 2 gives 2, so skipToGroupEnd runs; changed = 3 gives 3, so the content is
		// drawn.
		if ((changed and 0xb) != 2 || !composer.skipping) {
			if (isTraceInProgress()) {
				traceEventStart(633609816, changed, -1, "com.evridor.wepod.presentation.screens.chat.participant.ComposableSingletons${'$'}ChatParticipantProfileScreenKt.lambda-1.<anonymous> (ChatParticipantProfileScreen.kt:67)")
			}
			ChatParticipantProfileContent(
				hasFile = false,
				participantNickname = "Sample User",
				participantAdditionalName = "https://example.com/image.jpg",
				userNameID = "sample_user",
				isFullPro = true,
				phoneNumber = "+123456789",
				duration = 3600L,
			)
			if (isTraceInProgress()) {
				traceEventEnd()
			}
		} else {
			composer.skipToGroupEnd()
		}
		
	}
}
