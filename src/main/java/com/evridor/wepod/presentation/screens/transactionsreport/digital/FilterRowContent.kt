/*
 * Lays out one vertically centred row that sums up the current filters. When isFiltered is false,
 * the row shows either the filter count or a from/to date chip, followed by an 8 dp spacer and a
 * 20 dp icon from iconRes. When it is true, the row shows only the used_filters text in bodyMedium
 * with the ThemeColors label colour. renderFilterRow builds the row node step by step: it gets a
 * measure policy from RowKt.b, reads the key hash, locals and materialized modifier, and writes
 * them through Updater before the children are emitted between composer.J() and composer.w().
 */
package com.evridor.wepod.presentation.screens.transactionsreport.digital

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.Updater
import androidx.compose.runtime.ComposablesKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.unit.Dp
import com.evridor.wepod.R.string as StringRes
import com.evridor.wepod.presentation.screens.transactionsreport.digital.viewmodel.DigitalTransactionFilterViewModel
import com.evridor.wepod.presentation.theme.ThemeColors

internal class FilterRowContent(
    private val isFiltered: Boolean,
    private val filters: DigitalTransactionFilterViewModel.Filters?,
    private val iconRes: Int,
) : (Any?, Any?) -> Any? {
    fun renderFilterRow(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.j()) {
            composer.M()
            return
        }
        if (ComposerKt.H()) {
            ComposerKt.traceEventStart(
                -18012099, changed, -1,
                "com.evridor.wepod.presentation.screens.transactionsreport.digital.ContentSection.<anonymous>.<anonymous>.<anonymous> (DigitalTransactionListScreen.kt:304)",
            )
        }
        val centerVertically = Alignment.CenterVertically
        val companion: Modifier.Companion = Modifier
        // RowKt.b gets Arrangement.g() and the vertical centre alignment, and its result is
        // written to the node as the measure policy.
        val measurePolicy = RowKt.b(Arrangement.g(), centerVertically, composer, 48)
        val keyHash = ComposablesKt.a(composer, 0)
        val localMap = composer.r()
        val modifier = ComposedModifierKt.materializeModifier(composer, companion)
        val constructor = ComposeUiNode.Constructor
        if (composer.l() == null) {
            ComposablesKt.c()
        }
        composer.J()
        if (composer.g()) {
            composer.t(constructor)
        } else {
            composer.s()
        }
        val updater = Updater.a(composer)
        Updater.c(updater, measurePolicy, ComposeUiNode.SetMeasurePolicy)
        Updater.c(updater, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The key hash is written only when updater.g() is true or the value from updater.D()
        // differs from keyHash, so an equal hash is not written again.
        if (updater.g() || updater.D() != keyHash) {
            updater.u(keyHash)
            updater.k(keyHash, setCompositeKeyHash)
        }
        Updater.c(updater, modifier, ComposeUiNode.SetModifier)
        if (!isFiltered) {
            composer.W(697618737)
            var selectedDateRange: Int? = null
            val count = filters?.getCount()
            var countText = ""
            // The !! cannot throw here, because filters?.getCount() is non-null only when filters
            // is non-null. If the second getCount read gives null, countText stays empty and is
            // still shown.
            if (count != null) {
                composer.W(697645707)
                val currentCount = filters!!.getCount()
                if (currentCount != null) {
                    countText = currentCount.toString()
                }
                showFilterCountSmall(countText, composer, 0)
                composer.Q()
            } else {
                // With no count, the date chip is drawn instead. If filters is null, the range is
                // null and both Jalali dates fall back to empty strings, so the chip still
                // appears.
                composer.W(697743450)
                if (filters != null) {
                    selectedDateRange = filters.getSelectedDateRange()
                }
                val jalaliDateFrom = filters?.getJalaliDateFrom() ?: ""
                val jalaliDateTo = filters?.getJalaliDateTo() ?: ""
                FilterFromAndToDateSmall(jalaliDateFrom, jalaliDateTo, selectedDateRange, true, composer, 3072, 0)
                composer.Q()
            }
            // The spacer and icon come after both inner branches, so they follow either the count
            // or the date chip.
            SpacerKt.a(SizeKt.y(companion, Dp(8f)), composer, 6)
            val iconModifier = SizeKt.t(companion, Dp(20f))
            IconKt.Icon_ww6aTOc_3(
                PainterResources_androidKt.painterResource(iconRes, composer, 0), "icon", iconModifier,
                Color.Unspecified, composer, 3504, 0,
            )
            composer.Q()
        } else {
            composer.W(698323739)
            // The filtered branch shows text only; the icon from iconRes is not drawn on this
            // path.
            val label = StringResources_androidKt.stringResource(StringRes.used_filters, composer, 0)
            val theme = MaterialTheme
            val stable = MaterialTheme.`$stable`
            val bodyMedium = theme.getTypography(composer, stable).bodyMedium
            TextKt.Text__4IGK_g(
                label, null, ThemeColors.labelTextColor(theme.getColorScheme(composer, stable), composer, 0), 0L,
                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyMedium, composer, 0, 0, 65530,
            )
            composer.Q()
        }
        // Both outer branches end their keyed W/Q group before reaching composer.w().
        composer.w()
        if (ComposerKt.H()) {
            ComposerKt.O()
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        renderFilterRow(p1 as Composer, (p2 as Number).toInt())
        return Unit
    }
}
