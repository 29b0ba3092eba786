/*
 * Holds one reusable composable lambda that shows two RatingDialog variants in a padded column on
 * the theme background. Both dialogs get empty close and rating callbacks, so input changes
 * nothing outside them. The body runs only when the changed flags or the composer call for it;
 * otherwise the lambda jumps to its group end. Trace start and end wrap the body only while
 * tracing is on, so the two checks must stay paired.
 */
package com.evridor.wepod.presentation.screens.inapprating

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evridor.wepod.presentation.components.dialog.RatingDialog
import com.evridor.wepod.presentation.theme.backgroundColor

object InAppRatingDialogScreenComposables {
    /**
     * The key given here matches the one passed to traceEventStart below, so change both together.
     */
    val previewContent = composableLambdaInstance(
        529402431,
        false
    ) { composer: Composer, changed: Int ->
        // Skip when the caller reports no changes and the composer allows skipping
        if ((changed and 0x0000000b) != 0x00000002 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    529402431,
                    changed,
                    -1,
                    "com.evridor.wepod.presentation.screens.inapprating.ComposableSingletons\$InAppRatingDialogScreenKt.lambda-1.<anonymous> (InAppRatingDialogScreen.kt:68)"
                )
            }
            // The inline dialog comes first, then a 16dp gap, then the popup variant, so both
            // layouts can be compared in one view.
            Column(
                modifier = Modifier
                    .background(backgroundColor(MaterialTheme.colorScheme))
                    .padding(16.dp),
                content = {
                    RatingDialog(
                        isPopup = false,
                        onClose = {},
                        onRatingChanged = { _, _ -> },
                    )

                    Spacer(modifier = Modifier.size(16.dp))

                    RatingDialog(
                        isPopup = true,
                        onClose = {},
                        onRatingChanged = { _, _ -> },
                    )
                }
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Reached when nothing changed and skipping is allowed, so the earlier output stays as
            // it was.
            composer.skipToGroupEnd()
        }
    }
}
