/*
 * Holds three reusable composable lambdas for the thread profile screen. Two of them render
 * ThreadProfileScreen with a UI state whose createThreadStatus is LOADING or FAILURE. The third
 * renders a Toolbar with theme-derived container and action colors and a white title and icon.
 * Each lambda has the same shape: a skip check on the changed flags, an optional trace span around
 * the content, and skipToGroupEnd when the body is skipped.
 */
package com.evridor.wepod.presentation.screens.chat.threadprofile

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.Color

import com.evridor.wepod.presentation.components.util.Toolbar
import com.evridor.wepod.presentation.theme.colorOf
import com.evridor.wepod.presentation.util.CallStatus

// Shared composable lambda instances used by ThreadProfileScreen.
object `ComposableSingletons$ThreadProfileScreenKt` {
    /**
     * composableLambdaInstance wraps the block under the fixed key 944279673, the same number
     * handed to traceEventStart below. Each property is a var that holds a (Composer, Int) lambda,
     * which is invoked with the caller's composer and changed flags.
     */
    var `lambda-1`: (Composer, Int) -> Any? = composableLambdaInstance(944279673, false) { composer: Composer, changed: Int ->
        // Skip when nothing changed and the composer allows skipping.
        if ((changed and 11) != 2 || !composer.skipping) {
            // Both the start and the end call are guarded by isTraceInProgress, so neither runs
            // while tracing is off, and a started span is always closed after the content.
            if (isTraceInProgress()) {
                traceEventStart(
                    944279673,
                    changed,
                    -1,
                    "com.evridor.wepod.presentation.screens.chat.threadprofile.ComposableSingletons\$" +
                        "ThreadProfileScreenKt.lambda-1.<anonymous> (ThreadProfileScreen.kt:84)",
                )
            }
            // Every other ThreadProfileUiState field keeps its constructor default, so the status
            // is the only thing that differs from lambda-2.
            ThreadProfileScreen(
                uiState = ThreadProfileViewModel.ThreadProfileUiState(createThreadStatus = CallStatus.LOADING),
                composer = composer,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Example: changed = 2 gives 2 and 11 = 2, so a composer that is skipping lands here
            // and keeps its earlier output. changed = 3 gives 3 and 11 = 3, which runs the body
            // instead.
            composer.skipToGroupEnd()
        }
    }

    /**
     * Uses the same pattern as lambda-1 under key 2040625214; only the createThreadStatus value
     * differs.
     */
    var `lambda-2`: (Composer, Int) -> Any? = composableLambdaInstance(2040625214, false) { composer: Composer, changed: Int ->
        if ((changed and 11) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    2040625214,
                    changed,
                    -1,
                    "com.evridor.wepod.presentation.screens.chat.threadprofile.ComposableSingletons\$" +
                        "ThreadProfileScreenKt.lambda-2.<anonymous> (ThreadProfileScreen.kt:96)",
                )
            }
            ThreadProfileScreen(
                uiState = ThreadProfileViewModel.ThreadProfileUiState(createThreadStatus = CallStatus.FAILURE),
                composer = composer,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    var `lambda-3`: (Composer, Int) -> Any? = composableLambdaInstance(1931765989, false) { composer: Composer, changed: Int ->
        if ((changed and 11) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1931765989,
                    changed,
                    -1,
                    "com.evridor.wepod.presentation.screens.chat.threadprofile.ComposableSingletons\$" +
                        "ThreadProfileScreenKt.lambda-3.<anonymous> (ThreadProfileScreen.kt:427)",
                )
            }
            // containerColor and actionButtonColor come from identical colorOf calls on the
            // current MaterialTheme color scheme, which is read through this composer, so both
            // slots get the same color. The title and icon colors are fixed to white.
            Toolbar(
                containerColor =
                    colorOf(MaterialTheme.getColorScheme(composer, MaterialTheme.`$stable`), composer, 0),
                actionButtonColor =
                    colorOf(MaterialTheme.getColorScheme(composer, MaterialTheme.`$stable`), composer, 0),
                titleColor = Color.White,
                iconColor = Color.White,
                composer = composer,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // When skipped, the Toolbar is not rebuilt, and the theme color lookups above are not
            // repeated.
            composer.skipToGroupEnd()
        }
    }
}
