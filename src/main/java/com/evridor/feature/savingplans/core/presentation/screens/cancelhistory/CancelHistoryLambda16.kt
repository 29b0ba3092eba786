/*
 * Captures the CancelHistoryViewModel, CancelHistoryFilterViewModel, a query string, two amounts
 * and back and filter callbacks at construction. On each invoke it forwards all of them unchanged,
 * in that order, to `CancelHistoryScreen$lambda$4`.
 */
package com.evridor.feature.savingplans.core.presentation.screens.cancelhistory

import androidx.compose.runtime.Composer
import com.evridor.feature.savingplans.core.presentation.screens.viewmodel.CancelHistoryViewModel
import kotlin.jvm.functions.Function2

internal class CancelHistoryLambda16(
    private val model: CancelHistoryViewModel,
    private val filterModel: CancelHistoryFilterViewModel,
    private val query: String,
    private val amountA: Long,
    private val amountB: Long,
    private val onBack: () -> Unit,
    private val onFilter: () -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : Function2<Composer?, Int, Unit> {
    /**
     * changedFlags and defaultFlags are stored once and passed ahead of the composer and the
     * per-call changed value; keep the argument order exactly as the target expects, since three
     * neighbouring Int parameters would accept a swap without a type error.
     */
    override fun invoke(composer: Composer?, changed: Int) {
        `CancelHistoryScreen$lambda$4`(
            model,
            filterModel,
            query,
            amountA,
            amountB,
            onBack,
            onFilter,
            changedFlags,
            defaultFlags,
            composer,
            changed
        )
    }
}
