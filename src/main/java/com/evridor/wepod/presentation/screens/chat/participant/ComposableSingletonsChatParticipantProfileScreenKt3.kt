/*
 * Renders ChatParticipantProfileContent with sample values where the participant has a file and
 * messaging is requested. It draws only when the changed flags or the composer require it, and it
 * brackets the call with trace events during tracing.
 */
package com.evridor.wepod.presentation.screens.chat.participant

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda

@Suppress("MagicNumber")
internal object ComposableSingletonsChatParticipantProfileScreenKt3 : Lambda<Unit>(2), (Composer, Int) -> Unit {
	override fun invoke(composer: Composer, changed: Int) {
		
		if ((changed and 0xb) != 2 || !composer.skipping) {
			if (isTraceInProgress()) {
				traceEventStart(-384682117, changed, -1, "com.evridor.wepod.presentation.screens.chat.participant.ComposableSingletons${'$'}ChatParticipantProfileScreenKt.lambda-3.<anonymous> (ChatParticipantProfileScreen.kt:100)")
			}
			// hasFile and isRequestMessaging are both true here, unlike the other two sample
			// blocks; any parameter not named uses its default.
			ChatParticipantProfileContent(
				hasFile = true,
				participantNickname = "Sample User",
				participantAdditionalName = "https://example.com/image.jpg",
				userNameID = "sample_user",
				isFullPro = true,
				phoneNumber = "+123456789",
				duration = 3600L,
				isRequestMessaging = true,
			)
			if (isTraceInProgress()) {
				traceEventEnd()
			}
		} else {
			composer.skipToGroupEnd()
		}
		
	}
}
