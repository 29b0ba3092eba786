/*
 * Captures a modifier, the screen state, a callback for loading more items and two flag ints. On
 * each invoke it forwards them unchanged to `ListSection$lambda$1`, adding the composer and
 * changed value it is called with.
 */
package com.evridor.feature.savingplans.core.presentation.screens.cancelhistory

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.evridor.feature.savingplans.core.presentation.screens.viewmodel.CancelHistoryViewModel
import kotlin.jvm.functions.Function2

internal class CancelHistoryLambda7(
    private val modifier: Modifier,
    private val state: CancelHistoryViewModel.ScreenState,
    private val loadNextItems: () -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        `ListSection$lambda$1`(
            modifier,
            state,
            loadNextItems,
            changedFlags,
            defaultFlags,
            composer,
            changed
        )
    }
}
