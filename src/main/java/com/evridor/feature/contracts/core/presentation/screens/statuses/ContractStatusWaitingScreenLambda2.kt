/*
 * Stores a content-section call's modifier, text and both bit masks so that it can be run again
 * with whichever composer and flags each invocation passes.
 */
package com.evridor.feature.contracts.core.presentation.screens.statuses

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

// Recomposition callback that re-runs the content section with its captured arguments.
internal class ContractStatusWaitingScreenLambda2(
    private val modifier: Modifier,
    private val text: String,
    private val changed: Int,
    private val defaults: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Forwards the stored arguments first and the per-call composer and flags last, matching the
     * target's parameter order.
     */
    override fun invoke(p1: Composer, changedFlags: Int) {
        `ContentSection$lambda$1`(
            modifier,
            text,
            changed,
            defaults,
            p1,
            changedFlags
        )
    }
}
