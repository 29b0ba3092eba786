/*
 * Stores one waiting-screen call's arguments as a function of a Composer and an Int. The arguments
 * are the modifier, seed, optional root contract id, event callback, and the changed and defaults
 * masks. They stay fixed, and each invocation supplies a fresh composer and flags.
 */
package com.evridor.feature.contracts.core.presentation.screens.statuses

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

// Recomposition callback that re-runs the waiting screen with its captured arguments.
internal class ContractStatusWaitingScreenLambda0(
    private val modifier: Modifier,
    private val seed: Long,
    private val rootContractId: String?,
    private val onEvent: kotlin.jvm.functions.Function1<ContractStatusWaitingScreenEvents, kotlin.Unit>,
    private val changed: Int,
    private val defaults: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Passes the six stored values in constructor order, then this call's composer and flags;
     * reordering either list would misalign the target's parameters.
     */
    override fun invoke(p1: Composer, changedFlags: Int) {
        `ContractStatusWaitingScreen$lambda$1`(
            modifier,
            seed,
            rootContractId,
            onEvent,
            changed,
            defaults,
            p1,
            changedFlags
        )
    }
}
