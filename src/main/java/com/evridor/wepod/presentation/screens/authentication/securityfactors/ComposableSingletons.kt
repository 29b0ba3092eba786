/*
 * Holds three composable lambdas, each built once by composableLambdaInstance under its own fixed
 * integer key, that draw the security factors screen or its toolbar. The first two draw
 * SecurityFactorsScreen with both call statuses at CallStatus.NOTHING and differ only in the
 * AuthState they pass. The third draws Toolbar with a localized title. Every lambda runs in the
 * same order: skip check, optional trace start, render, trace end. The fields are mutable vars on
 * a shared object, so assigning a new lambda changes what every later reader gets.
 */
package com.evridor.wepod.presentation.screens.authentication.securityfactors

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.stringResource

import com.evridor.wepod.R
import com.evridor.wepod.data.local.database.model.UserData
import com.evridor.wepod.presentation.components.util.Toolbar
import com.evridor.wepod.presentation.screens.authentication.AuthenticationViewModel
import com.evridor.feature.authentication.core.presentation.screens.viewmodel.SecurityFactorsViewModel
import com.evridor.wepod.presentation.util.CallStatus

/**
 * Composable lambda instances of the security factors screen.
 * */
internal object `ComposableSingletons$SecurityFactorsScreenKt` {
    /**
     * The body runs when `changed and 11` is not 2 or the composer is not skipping; otherwise
     * skipToGroupEnd keeps the earlier output. For example, changed = 0 gives 0, so it always
     * renders, while changed = 2 gives 2 and renders only if the composer is not skipping.
     */
    var lambda1: Function2<Composer, Int, Any?> =
        composableLambdaInstance(
            -1712400707,
            false
        ) { composer: Composer, changed: Int ->
            if (changed and 11 != 2 || !composer.skipping) {
                if (isTraceInProgress()) {
                    // The start and the end at the bottom are both guarded by isTraceInProgress,
                    // so a trace section is opened only when it will also be closed; the label
                    // string is passed to the trace as is.
                    traceEventStart(
                        -1712400707, changed, -1,
                        "com.evridor.wepod.presentation.screens.authentication.securityfactors.ComposableSingletons\$SecurityFactorsScreenKt.lambda-1.<anonymous> (SecurityFactorsScreen.kt:43)"
                    )
                }
                // Both call statuses are NOTHING, so the screen gets no request in progress, and
                // AuthState() uses its defaults; the six nulls fill the remaining parameters, and
                // the trailing integers are fixed arguments passed after composer.
                SecurityFactorsScreen(
                    SecurityFactorsViewModel.SecurityFactorsState(
                        Any(),
                        CallStatus.NOTHING, Any(),
                        CallStatus.NOTHING
                    ),
                    AuthenticationViewModel.AuthState(),
                    null, null, null, null, null, null,
                    composer,
                    72,
                    252
                )
                // Must stay after the screen call so the trace section covers the whole render.
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else composer.skipToGroupEnd()
        }

    /**
     * Same skip rule and trace pairing as lambda1, with its own key.
     */
    var lambda2: Function2<Composer, Int, Any?> =
        composableLambdaInstance(
            1410056250,
            false
        ) { composer: Composer, changed: Int ->
            if (changed and 11 != 2 || !composer.skipping) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1410056250, changed, -1,
                        "com.evridor.wepod.presentation.screens.authentication.securityfactors.ComposableSingletons\$SecurityFactorsScreenKt.lambda-2.<anonymous> (SecurityFactorsScreen.kt:59)"
                    )
                }
                // Only AuthState differs from lambda1: userData is UserData.defaultValue copied
                // with active = true, so the screen receives an active user while every other
                // field keeps its default.
                SecurityFactorsScreen(
                    SecurityFactorsViewModel.SecurityFactorsState(
                        Any(),
                        CallStatus.NOTHING, Any(),
                        CallStatus.NOTHING
                    ),
                    AuthenticationViewModel.AuthState(
                        userData = UserData.defaultValue.copy(
                            active = true
                        )
                    ),
                    null, null, null, null, null, null,
                    composer,
                    72,
                    252
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else composer.skipToGroupEnd()
        }

    /**
     * Draws only the toolbar, under the same skip rule and trace pairing.
     */
    var lambda3: Function2<Composer, Int, Any?> =
        composableLambdaInstance(
            -1876073218,
            false
        ) { composer: Composer, changed: Int ->
            if (changed and 11 != 2 || !composer.skipping) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1876073218,
                        changed,
                        -1,
                        "com.evridor.wepod.presentation.screens.authentication.securityfactors.ComposableSingletons\$SecurityFactorsScreenKt.lambda-3.<anonymous> (SecurityFactorsScreen.kt:166)"
                    )
                }
                // Only title gets a real value; stringResource resolves R.string.security_factors
                // through this composer, so the text follows the current locale. The other
                // arguments are nulls, zeros and false.
                Toolbar(
                    null, 0L, null, 0L, 0L, 0L, 0L,
                    title = stringResource(R.string.security_factors, composer, 0),
                    null, null, null, null, false, false, null, null, false, null, null, false, null, null, false, null,
                    composer, 0, 0, 0, 16777087
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else composer.skipToGroupEnd()
        }
}
