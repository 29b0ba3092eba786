/*
 * Draws the filter list through showFiltersList only when isFiltered is true. invoke casts the
 * Composer and the changed-flags integer and calls renderFilterBadge, which can return before
 * tracing.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.digital

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import com.evridor.wepod.presentation.screens.transactionsreport.digital.viewmodel.DigitalTransactionFilterViewModel

internal class FilterBadgeContent(
    private val isFiltered: Boolean,
    private val filters: DigitalTransactionFilterViewModel.Filters?,
    private val iconRes: Int,
) : (Any?, Any?) -> Any? {
    fun renderFilterBadge(composer: Composer, changed: Int) {
        // The early return needs changed and 3 to equal 2 and composer.j() to be true. With
        // changed = 3 the masked value is 3, so the body runs.
        if ((changed and 3) == 2 && composer.j()) {
            composer.M()
            return
        }
        if (ComposerKt.H()) {
            ComposerKt.traceEventStart(
                -604154690, changed, -1,
                "com.evridor.wepod.presentation.screens.transactionsreport.digital.ContentSection.<anonymous>.<anonymous>.<anonymous> (DigitalTransactionListScreen.kt:339)",
            )
        }
        // When isFiltered is false, nothing is drawn, but the ComposerKt.H() trace checks still
        // run.
        if (isFiltered) {
            showFiltersList(filters, iconRes, composer, 0)
        }
        if (ComposerKt.H()) {
            ComposerKt.O()
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        renderFilterBadge(p1 as Composer, (p2 as Number).toInt())
        return Unit
    }
}
