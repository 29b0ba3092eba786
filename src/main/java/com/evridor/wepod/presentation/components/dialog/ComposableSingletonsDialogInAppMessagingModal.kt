/*
 * Provides two cached composable lambdas. The first draws DialogInAppMessagingModal with fixed
 * sample title, body and colours, and with accept and reject callbacks that do nothing. The second
 * is slot content with a RowScope receiver that shows the close string resource in the theme's
 * close-button text colour at 14 sp. Both follow the same shape: skip when unchanged, otherwise
 * emit between optional trace start and end events keyed by the lambda's own key.
 */
package com.evridor.wepod.presentation.components.dialog

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.unit.sp
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.presentation.theme.ThemeColors

internal object `ComposableSingletons$DialogInAppMessagingModalKt` {
    var lambda1 = ComposableLambdaKt.composableLambdaInstance(1946620349, false) { it: Composer, i: Int ->
        // Skip when the caller reports no changes and the composer allows skipping
        if ((i and 0xb) == 2 && it.skipping) {
            it.skipToGroupEnd()
        } else {
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(
                1946620349,
                i,
                -1,
                "com.evridor.wepod.presentation.components.dialog.ComposableSingletons\$DialogInAppMessagingModalKt.lambda-1.<anonymous> (DialogInAppMessagingModal.kt:51)"
            )
            DialogInAppMessagingModal(
                title = "با دعوت دوستان به ویپاد و افتتاح حساب آنها، سکه ویکلاب هدیه بگیرید.",
                subTitle = "با دعوت دوستان به ویپاد و افتتاح حساب آنها، سکه ویکلاب هدیه بگیرید.",
                image = "null",
                importance = "#003929",
                textColor = "#ffffff",
                text = "ثبت",
                textColorHex = "#003929",
                titleColorHex = "#ffffff",
                acceptCallback = {},
                rejectCallback = {},
                it,
                920350134
            )
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * Uses the three-argument form because the content receives a RowScope. The receiver, named
     * textButtonScope, is not read by the body.
     */
    var lambda2 = ComposableLambdaKt.composableLambdaInstance(
        -1503176361,
        false
    ) { textButtonScope: RowScope, it: Composer, i: Int ->
        if ((i and 0x51) == 16 && it.skipping) {
            it.skipToGroupEnd()
        } else {
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(
                -1503176361,
                i,
                -1,
                "com.evridor.wepod.presentation.components.dialog.ComposableSingletons\$DialogInAppMessagingModalKt.lambda-2.<anonymous> (DialogInAppMessagingModal.kt:169)"
            )
            // The label comes from stringResource with the current composer, so it is resolved
            // from the app's resources at composition time rather than fixed here.
            TextKt.Text__4IGK_g(
                text = StringResources_androidKt.stringResource(StringRes.close, it, 0),
                modifier = null,
                color = ThemeColors.closeButtonTextColor(),
                fontSize = 14.sp,
                fontStyle = null,
                fontWeight = null,
                fontFamily = null,
                letterSpacing = 0L,
                textDecoration = null,
                textAlign = null,
                lineHeight = 0L,
                overflow = 0,
                softWrap = false,
                maxLines = 0,
                minLines = 0,
                onTextLayout = null,
                style = null,
                it,
                3456,
                0,
                131058
            )
            // The end event has its own trace check, so it is emitted only when tracing is active,
            // matching the guarded start above.
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd()
        }
    } as Function3<RowScope, Composer, Int, Unit>
}
