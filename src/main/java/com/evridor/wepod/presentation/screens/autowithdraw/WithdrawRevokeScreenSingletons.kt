/*
 * Holds one shared composable lambda that draws the withdraw revoke screen's toolbar. It skips its
 * body when the change flags report nothing to redo and the composer is skipping, and it brackets
 * the toolbar call with trace start and end only while tracing runs.
 */
package com.evridor.wepod.presentation.screens.autowithdraw

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.presentation.components.util.Toolbar

object WithdrawRevokeScreenSingletons {
    val revokeToolbarContent: @Composable (Composer, Int) -> Unit = composableLambdaInstance(
        1360856245,
        false,
    ) { it: Composer, changed: Int ->
        if ((changed and 0xb) == 2 && it.skipping) {
            it.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    1360856245,
                    changed,
                    -1,
                    "com.evridor.wepod.presentation.screens.autowithdraw.ComposableSingletons\$WithdrawRevokeScreenKt.lambda-1.<anonymous> (WithdrawRevokeScreen.kt:170)",
                )
            }
            // The title comes from the withdraw_screen_title resource, resolved for the current
            // configuration, not from the rule-title string used by the auto-withdraw toolbar.
            val title = stringResource(id = StringRes.withdraw_screen_title)
            Toolbar(title = title)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
