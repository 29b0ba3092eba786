/*
 * Holds two composable lambdas for the installment list screen, each built once by
 * composableLambdaInstance under a fixed key: one draws a toolbar titled from a string resource,
 * the other draws a centered nothing-found message as a lazy list item. Each lambda either takes a
 * short composer branch or emits its content between a traceEventStart call and a closing call,
 * both guarded by the same ComposerKt.H() check.
 */
package com.evridor.wepod.presentation.screens.installmentlist

import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp

import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.presentation.components.util.Toolbar
import com.evridor.wepod.presentation.theme.ThemeColors

// Cached composable lambdas used by the installment list screen.
internal object `ComposableSingletons$InstallmentListScreenKt` {
    /**
     * Draws the toolbar; only the title string is supplied, and the other arguments are null, zero
     * or false.
     */
    val toolbarContent: (Composer, Int) -> Unit = ComposableLambdaKt.composableLambdaInstance(
        252834354,
        false
    ) { it: Composer, changed: Int ->
        if ((changed and 0xb) == 2 && it.j()) {
            // Taken only when changed masked with 0xb is 2 and it.j() returns true; for example,
            // changed 2 gives 2 and may take this branch, while changed 3 gives 3 and goes to the
            // content.
            it.K()
        } else {
            if (ComposerKt.H()) {
                ComposerKt.traceEventStart(
                    252834354,
                    changed,
                    -1,
                    "com.evridor.wepod.presentation.screens.installmentlist.ComposableSingletons\$InstallmentListScreenKt.lambda-1.<anonymous> (InstallmentListScreen.kt:117)"
                )
            }
            // The title is read from total_debitor_item through the current composer, so it
            // follows the active locale.
            Toolbar(
                null, 0L, null, 0L, 0L, 0L, 0L,
                StringResources_androidKt.stringResource(StringRes.total_debitor_item, it, 0), null, null, null, null,
                false, false, null, null, false, null, null, false, null, null, false, null, it, 0, 0, 0, 16777087
            )
            if (ComposerKt.H()) {
                ComposerKt.P()
            }
        }
    } as (Composer, Int) -> Unit

    /**
     * Takes a LazyItemScope receiver, so it is meant to be passed as an item of a lazy list.
     */
    val nothingFoundContent: (LazyItemScope, Composer, Int) -> Unit = ComposableLambdaKt.composableLambdaInstance(
        1269509206,
        false
    ) { `$this$item`: LazyItemScope, it: Composer, changed: Int ->
        if ((changed and 0x51) == 16 && it.j()) {
            // Same short branch as the toolbar, but the mask is 0x51 and the expected value is 16.
            it.K()
        } else {
            if (ComposerKt.H()) {
                ComposerKt.traceEventStart(
                    1269509206,
                    changed,
                    -1,
                    "com.evridor.wepod.presentation.screens.installmentlist.ComposableSingletons\$InstallmentListScreenKt.lambda-2.<anonymous> (InstallmentListScreen.kt:197)"
                )
            }
            // The text color comes from the empty-state color in the current Material color
            // scheme, with bodySmall typography, center alignment and a 32 dp value passed to the
            // padding call.
            TextKt.Text__4IGK_g(
                StringResources_androidKt.stringResource(StringRes.nothing_found, it, 0),
                PaddingKt.k(
                    SizeKt.h(
                        Modifier.Companion,
                        0.0f,
                        1,
                        null
                    ), 0.0f, Dp.constructor_impl(32f), 1, null
                ),
                ThemeColors.getEmptyStateTextColor(
                    MaterialTheme.INSTANCE.getColorScheme(it, MaterialTheme.`$stable`),
                    it,
                    0
                ),
                0L,
                null,
                null,
                null,
                0L,
                null,
                TextAlign.box_impl(TextAlign.Companion.getCenter_e0LSkKk()),
                0L,
                0,
                false,
                0,
                0,
                null,
                MaterialTheme.INSTANCE.getTypography(it, MaterialTheme.`$stable`).getBodySmall(),
                it,
                48,
                0,
                65016
            )
            if (ComposerKt.H()) {
                ComposerKt.P()
            }
        }
    } as (LazyItemScope, Composer, Int) -> Unit
}
