/*
 * Renders three ChatParticipantDetailComponent rows stacked in a Column over the alternate
 * background color. The rows share the same role, phone number and online time but differ in image
 * state: neither flag set, loading, and failed. ChatParticipantDetailSingletons wraps this lambda
 * under key 2046653918, and the same key opens its trace section. Each row gets its own no-op
 * delete callback.
 */
package com.evridor.wepod.presentation.screens.chat.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import com.evridor.wepod.presentation.theme.alternateBackgroundColor
import kotlin.jvm.internal.Lambda

internal val ParticipantDetailLambda1: (Composer, Int) -> Unit = object : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // The body runs unless (changed and 0xb) equals 2 and the composer allows skipping. For
        // example, changed = 2 with skipping true goes to skipToGroupEnd, while changed = 3 gives
        // 3 and so runs the body.
        if ((changed and 0x0000000b) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    2046653918,
                    changed, -1,
					"com.evridor.wepod.presentation.screens.chat.components.ComposableSingletons\$ChatParticipantDetailComponentKt.lambda-1.<anonymous> (ChatParticipantDetailComponent.kt:34)",
                )
            }
            Column(
                    modifier = Modifier
                        .background(
                            color = MaterialTheme.colorScheme.alternateBackgroundColor(),
                        ),
            ) {
                // In the first row neither imageLoading nor imageLoadingFailed is set.
                ChatParticipantDetailComponent(
					modifier = Modifier.fillMaxWidth(),
                    imageLoadingFailed = false,
                    imageLoading = false,
					isOnline = true,
                    roleName = "sample_user",
					phoneNumber = "+123456789",
                    onlineTime = 3600L,
					onDeleteParticipant = ParticipantDetailCallback1,
                )
                // The second row sets only imageLoading.
                ChatParticipantDetailComponent(
					modifier = Modifier.fillMaxWidth(),
                    imageLoading = true,
                    imageLoadingFailed = false,
					isOnline = true,
                    roleName = "sample_user",
					phoneNumber = "+123456789",
                    onlineTime = 3600L,
					onDeleteParticipant = ParticipantDetailCallback2,
                )
                // The third row sets only imageLoadingFailed; apart from their callbacks, the
                // three rows differ in nothing else.
                ChatParticipantDetailComponent(
					modifier = Modifier.fillMaxWidth(),
					imageLoading = false,
                    imageLoadingFailed = true,
					isOnline = true,
                    roleName = "sample_user",
					phoneNumber = "+123456789",
                    onlineTime = 3600L,
					onDeleteParticipant = ParticipantDetailCallback3,
                )
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // In the skipping branch the composer jumps past this group, keeping its earlier
            // output, and no trace section is opened.
            composer.skipToGroupEnd()
        }
    }
}
