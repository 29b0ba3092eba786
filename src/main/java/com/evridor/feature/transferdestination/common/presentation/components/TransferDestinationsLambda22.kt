/*
 * Captures the arguments of a SelectDestinationTypeSection call, including the
 * DestinationAccountType click handler, and replays that call with the supplied Composer when
 * invoked.
 */
package com.evridor.feature.transferdestination.common.presentation.components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

internal class TransferDestinationsLambda22(
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val selected: Boolean,
    private val visible: Boolean,
    private val expanded: Boolean,
    private val index: Int,
    private val count: Int,
    private val size: Int,
    private val padding: Int,
    private val spacing: Int,
    private val onClick: Function1<DestinationAccountType, Unit>,
    private val start: Int,
    private val end: Int,
): Function2<Composer, Int, Unit> {
    // Recomposes the section; the last two captured ints are passed on as the changed and default flags
    override fun invoke(composer: Composer, changed: Int) {
        // The changed argument is unused. start gets its lowest bit forced on, so 0 is passed as
        // 1, while end goes through as captured. Many neighbouring Booleans and ints share types,
        // so the argument order must match exactly.
        SelectDestinationTypeSection(
            modifier, enabled, selected, visible, expanded, index, count, size, padding, spacing,
            onClick, composer, start or 1, end,
        )
    }
}
