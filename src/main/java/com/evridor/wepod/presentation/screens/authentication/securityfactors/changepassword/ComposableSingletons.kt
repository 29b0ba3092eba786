/*
 * Holds two composable lambdas for the change password home screen, each created once under a
 * fixed key. One draws ChangePasswordHomeScreen with a default ChangePasswordState and a callback
 * that does nothing. The other draws Toolbar with an empty title. Both check whether composition
 * can skip, then wrap the render in paired trace calls.
 */
package com.evridor.wepod.presentation.screens.authentication.securityfactors.changepassword

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import com.evridor.wepod.presentation.components.util.Toolbar

/**
 * Composable lambda instances of the change password home screen.
 * */
internal object `ComposableSingletons$ChangePasswordHomeScreenKt` {
    /**
     * Renders when `changed and 11` differs from 2 or the composer is not skipping; otherwise
     * skipToGroupEnd reuses the prior output.
     */
    var lambda1: Function2<Composer, Int, Any?> =
        composableLambdaInstance(
            314322714,
            false
        ) { composer: Composer, changed: Int ->
            if (changed and 11 != 2 || !composer.skipping) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        314322714, changed, -1,
                        "com.evridor.wepod.presentation.screens.authentication.securityfactors.changepassword.ComposableSingletons\$ChangePasswordHomeScreenKt.lambda-1.<anonymous> (ChangePasswordHomeScreen.kt:41)"
                    )
                }
                // The empty lambda means any event the screen reports through it is dropped.
                ChangePasswordHomeScreen(
                    pwState = ChangePasswordViewModel.ChangePasswordState(),
                    {},
                    composer,
                    56
                )
                // Closes the trace opened above under the same guard, so starts and ends stay
                // paired.
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else composer.skipToGroupEnd()
        }

    var lambda2: Function2<Composer, Int, Any?> =
        composableLambdaInstance(
            1834866672,
            false
        ) { composer: Composer, changed: Int ->
            if (changed and 11 != 2 || !composer.skipping) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1834866672,
                        changed,
                        -1,
                        "com.evridor.wepod.presentation.screens.authentication.securityfactors.changepassword.ComposableSingletons\$ChangePasswordHomeScreenKt.lambda-2.<anonymous> (ChangePasswordHomeScreen.kt:117)"
                    )
                }
                // The title is an empty literal, not a resource, so it does not depend on locale;
                // the integer after composer differs from the other toolbar call.
                Toolbar(
                    null, 0L, null, 0L, 0L, 0L, 0L,
                    title = "",
                    null, null, null, null, false, false, null, null, false, null, null, false, null, null, false, null,
                    composer, 12582912, 0, 0, 16777087
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else composer.skipToGroupEnd()
        }
}
