/*
 * Holds two reusable composable lambdas for the chat video player screen. The first renders
 * ChatVideoPlayerScreen with a fixed title, a long Unicode-escaped description and empty back and
 * more handlers. The second receives a SliderState and draws a small box that is scaled up and
 * filled with the theme background color and shape. Each lambda runs its content only when its
 * masked changed flags or a non-skipping composer call for it, and wraps that content in a trace
 * span only while tracing is active.
 */
package com.evridor.wepod.presentation.screens.chat.video

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.unit.dp

import com.evridor.wepod.presentation.theme.ThemeColors

import com.evridor.wepod.presentation.theme.AppShapes

// Shared composable lambda instances used by ChatVideoPlayerScreen.
object `ComposableSingletons$ChatVideoPlayerScreenKt` {
    /**
     * The key 934555764 passed to composableLambdaInstance is repeated in traceEventStart, so the
     * lambda and its trace span carry the same identifier.
     */
    var `lambda-1`: (Composer, Int) -> Any? = composableLambdaInstance(934555764, false) { composer: Composer, changed: Int ->
        // Skip when nothing changed and the composer allows skipping.
        if ((changed and 11) != 2 || !composer.skipping) {
            // The start call and the matching end call after the content are both gated on
            // isTraceInProgress, so a span is never opened without being closed.
            if (isTraceInProgress()) {
                traceEventStart(
                    934555764,
                    changed,
                    -1,
                    "com.evridor.wepod.presentation.screens.chat.video.ComposableSingletons\$" +
                        "ChatVideoPlayerScreenKt.lambda-1.<anonymous> (ChatVideoPlayerScreen.kt:88)",
                )
            }
            // The title and description are constant strings, and both click handlers are empty
            // lambdas, so pressing back or more does nothing in this composition.
            ChatVideoPlayerScreen(
                title = "video.mp4",
                description = "\u0644\u0648\u0631\u0645 \u0627\u06cc\u067e\u0633\u0648\u0645 \u0645\u062a\u0646 \u0633\u0627\u062e\u062a\u06af\u06cc \u0628\u0627 \u062a\u0648\u0644\u06cc\u062f \u0633\u0627\u062f\u06af\u06cc \u0646\u0627\u0645\u0641\u0647\u0648\u0645 \u0627\u0632 \u0635\u0646\u0639\u062a \u0686\u0627\u067e \u0648 \u0628\u0627 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u0637\u0631\u0627\u062d\u0627\u0646 \u06af\u0631\u0627\u0641\u06cc\u06a9 \u0627\u0633\u062a. \u0686\u0627\u067e\u06af\u0631\u0647\u0627 \u0648 \u0645\u062a\u0648\u0646 \u0628\u0644\u06a9\u0647 \u0631\u0648\u0632\u0646\u0627\u0645\u0647 \u0648 \u0645\u062c\u0644\u0647 \u062f\u0631 \u0633\u062a\u0648\u0646 \u0648 \u0633\u0637\u0631\u0622\u0646\u0686\u0646\u0627\u0646 \u06a9\u0647 \u0644\u0627\u0632\u0645 \u0627\u0633\u062a \u0648 \u0628\u0631\u0627\u06cc \u0634\u0631\u0627\u06cc\u0637 \u0641\u0639\u0644\u06cc \u062a\u06a9\u0646\u0648\u0644\u0648\u0698\u06cc \u0645\u0648\u0631\u062f \u0646\u06cc\u0627\u0632 \u0648 \u06a9\u0627\u0631\u0628\u0631\u062f\u0647\u0627\u06cc \u0645\u062a\u0646\u0648\u0639 \u0628\u0627 \u0647\u062f\u0641 \u0628\u0647\u0628\u0648\u062f \u0627\u0628\u0632\u0627\u0631\u0647\u0627\u06cc \u06a9\u0627\u0631\u0628\u0631\u062f\u06cc \u0645\u06cc \u0628\u0627\u0634\u062f. \u06a9\u062a\u0627\u0628\u0647\u0627\u06cc \u0632\u06cc\u0627\u062f\u06cc \u062f\u0631 \u0634\u0635\u062a \u0648 \u0633\u0647 \u062f\u0631\u0635\u062f \u06af\u0630\u0634\u062a\u0647\u060c \u062d\u0627\u0644 \u0648 \u0622\u06cc\u0646\u062f\u0647 \u0634\u0646\u0627\u062e\u062a \u0641\u0631\u0627\u0648\u0627\u0646 \u062c\u0627\u0645\u0639\u0647 \u0648 \u0645\u062a\u062e\u0635\u0635\u0627\u0646 \u0631\u0627 \u0645\u06cc \u0637\u0644\u0628\u062f \u062a\u0627 \u0628\u0627 \u0646\u0631\u0645 \u0627\u0641\u0632\u0627\u0631\u0647\u0627 \u0634\u0646\u0627\u062e\u062a \u0628\u06cc\u0634\u062a\u0631\u06cc \u0631\u0627 \u0628\u0631\u0627\u06cc \u0637\u0631\u0627\u062d\u0627\u0646 \u0631\u0627\u06cc\u0627\u0646\u0647 \u0627\u06cc \u0639\u0644\u06cc \u0627\u0644\u062e\u0635\u0648\u0635 \u0637\u0631\u0627\u062d\u0627\u0646 \u062e\u0644\u0627\u0642\u06cc \u0648 \u0641\u0631\u0647\u0646\u06af \u067e\u06cc\u0634\u0631\u0648 \u062f\u0631 \u0632\u0628\u0627\u0646 \u0641\u0627\u0631\u0633\u06cc \u0627\u06cc\u062c\u0627\u062f \u06a9\u0631\u062f.",
                onBackClick = {
                },
                onMoreClick = {
                },
                composer = composer,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipping keeps the previously composed screen and does not call
            // ChatVideoPlayerScreen again.
            composer.skipToGroupEnd()
        }
    }

    /**
     * The OptIn covers the experimental SliderState type. This lambda takes the SliderState ahead
     * of the composer and the changed flags, unlike the two-argument lambdas elsewhere.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    var `lambda-2`: (SliderState, Composer, Int) -> Any? = composableLambdaInstance(2848530, false) { it: SliderState, composer: Composer, changed: Int ->
        if ((changed and 81) != 16 || !composer.skipping) {
            // The skip test here masks with 81 and compares against 16. Example: changed = 16
            // gives 16 and 81 = 16, so a skipping composer goes to skipToGroupEnd. changed = 17
            // gives 17, which is not 16, so the box is drawn.
            if (isTraceInProgress()) {
                traceEventStart(
                    2848530,
                    changed,
                    -1,
                    "com.evridor.wepod.presentation.screens.chat.video.ComposableSingletons\$" +
                        "ChatVideoPlayerScreenKt.lambda-2.<anonymous> (ChatVideoPlayerScreen.kt:471)",
                )
            }
            // scale(2.0f) comes first in the chain, so the 16.dp box and its background are drawn
            // at twice that size while layout still measures 16.dp. Moving scale after background
            // would leave the fill unscaled.
            Box(
                modifier = Modifier
                    .scale(2.0f)
                    .size(16.dp)
                    .background(ThemeColors.backgroundColor(), AppShapes.backgroundShape()),
                composer = composer,
            )
            // This closes the span opened above only when tracing is still in progress, mirroring
            // the guard on the start call.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // When skipped, the box from the previous composition stays, and the theme background
            // color and shape are not looked up again.
            composer.skipToGroupEnd()
        }
    }
}
