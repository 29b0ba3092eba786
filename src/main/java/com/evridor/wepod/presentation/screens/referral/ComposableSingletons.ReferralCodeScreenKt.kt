/*
 * Holds two composable lambdas, each created once with this object. One renders ReferralCodeScreen
 * from a fixed UiState that pairs a ReferralModel built from a literal code with a SUCCESS status,
 * plus four empty callbacks. The other draws a Toolbar titled from the settings_inviteFriends
 * string resource and coloured with the theme's primary and on-primary colours. Both run their
 * body only when the composer cannot skip, and emit trace events while a trace is active.
 */
package com.evridor.wepod.presentation.screens.referral

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.StringResources_androidKt
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.data.model.ReferralModel
import com.evridor.wepod.presentation.components.util.Toolbar
import com.evridor.wepod.presentation.screens.referral.viewmodel.GetOrGenerateReferralCodeViewModel
import com.evridor.wepod.presentation.theme.ThemeColors
import com.evridor.wepod.presentation.util.CallStatus

object `ComposableSingletons$ReferralCodeScreenKt` {
    var referralScreenComposable: (Composer, Int) -> Any? = ComposableLambdaKt.composableLambdaInstance(
        1862621404,
        false,
    ) { composer: Composer, i: Int ->
        if ((i and 0xb) != 2 || !composer.skipping) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    1862621404,
                    i,
                    -1,
                    "com.evridor.wepod.presentation.screens.referral.ComposableSingletons\$ReferralCodeScreenKt.lambda-1.<anonymous> (ReferralCodeScreen.kt:77)",
                )
            }
            // The same SUCCESS status goes into the UiState next to the model, so the state the
            // screen reads already carries it.
            val status = CallStatus.SUCCESS
            // This literal is the only referral code the screen receives from this lambda.
            val model = ReferralModel("123DSE")
            ReferralCodeScreen(
                GetOrGenerateReferralCodeViewModel.UiState(model, status),
                {}, {}, {}, {},
                composer, 28080,
            )
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            // Reached when the flags check matches and the composer is skipping, so the previous
            // screen output is kept.
            composer.skipToGroupEnd()
        }
    }
    var toolbarComposable: (Composer, Int) -> Any? = ComposableLambdaKt.composableLambdaInstance(
        -327273248,
        false,
    ) { composer: Composer, i: Int ->
        if ((i and 0xb) != 2 || !composer.skipping) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    -327273248,
                    i,
                    -1,
                    "com.evridor.wepod.presentation.screens.referral.ComposableSingletons\$ReferralCodeScreenKt.lambda-2.<anonymous> (ReferralCodeScreen.kt:139)",
                )
            }
            // The title is resolved within this composition before the Toolbar call, so the call
            // receives a plain String.
            val title = StringResources_androidKt.stringResource(
                StringRes.settings_inviteFriends,
                composer,
                0,
            )
            // The primary colour is passed as the second argument and again, through toULong, as
            // the third. On-primary is passed as the fourth and fifth, followed by the title.
            Toolbar(
                null,
                ThemeColors.getPrimary(),
                Color(ThemeColors.getPrimary().toULong()),
                ThemeColors.getOnPrimary(),
                ThemeColors.getOnPrimary(),
                0L, 0L, title, null, null, null, null, false, false, null,
                null, false, null, null, false, null, null, false, null,
                composer, 28080, 0, 0, 16777057,
            )
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            // Reached when the composer may skip, leaving the toolbar from the last composition in
            // place.
            composer.skipToGroupEnd()
        }
    }
}
