/*
 * Renders ChatParticipantProfileContent with sample values for a non-Pro participant whose file is
 * downloading. The body is skipped when the composer can skip, and it is traced only while a trace
 * is in progress.
 */
package com.evridor.wepod.presentation.screens.chat.participant

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda

@Suppress("MagicNumber")
internal object ComposableSingletonsChatParticipantProfileScreenKt2 : Lambda<Unit>(2), (Composer, Int) -> Unit {
	override fun invoke(composer: Composer, changed: Int) {
		
		if ((changed and 0xb) != 2 || !composer.skipping) {
			if (isTraceInProgress()) {
				traceEventStart(1474651991, changed, -1, "com.evridor.wepod.presentation.screens.chat.participant.ComposableSingletons${'$'}ChatParticipantProfileScreenKt.lambda-2.<anonymous> (ChatParticipantProfileScreen.kt:83)")
			}
			// Differs from lambda-1's block only by isFullPro = false and isFileDownloading =
			// true; every parameter left out here takes its declared default.
			ChatParticipantProfileContent(
				hasFile = false,
				participantNickname = "Sample User",
				participantAdditionalName = "https://example.com/image.jpg",
				userNameID = "sample_user",
				isFullPro = false,
				phoneNumber = "+123456789",
				duration = 3600L,
				isFileDownloading = true,
			)
			if (isTraceInProgress()) {
				traceEventEnd()
			}
		} else {
			composer.skipToGroupEnd()
		}
		
	}
}
