/*
 * Composes one validation request row: a date header that compares this row's request time with
 * the previous one, then a ValidationRequestItem that sends OnClick. When the last row composes,
 * it also requests the next page. The item comes from items, but the neighbour lookup and the
 * last-row tests use state.items.
 */
package com.evridor.feature.validation.core.presentation.screens.report

import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.evridor.core.presentation.components.util.ListDateTextWidgetKt
import com.evridor.core.presentation.theme.ThemedColorKt
import com.evridor.feature.validation.common.data.model.ValidationRequestDetailResponse
import com.evridor.feature.validation.core.presentation.screens.components.ValidationRequestItemKt
import com.evridor.feature.validation.core.presentation.screens.viewmodel.ValidationReportListViewModel
import kotlin.jvm.internal.Lambda
import app.fetch.PaddingKt
import app.fetch.SizeKt
import androidx.compose.foundation.lazy.LazyItemScope as clu
import androidx.compose.runtime.Composer as eck

class ListSectionItemContent(private val items: List<*>, private val state: ValidationReportListViewModel.ScreenState, private val onEvent: (ValidationReportListScreenEvents) -> Unit, private val isDarkTheme: Boolean, private val successStatusText: String, private val inProgressStatusText: String, private val failedStatusText: String): Lambda<Unit>(4), Function4<clu, Int, eck, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: clu, index: Int, composer: eck, changed: Int) {
        var dirty: Int
        // dirty adds bits for the scope (4 or 2) and the index (32 or 16) only where changed
        // leaves that field at zero. For example, changed 0 with the answers false and then true
        // gives 2 or 32 = 34.
        if ((changed and 6) == 0) {
            dirty = changed or (if (composer.L(scope)) 4 else 2)
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.l(index)) 32 else 16)
        }
        // The body runs only when composer.O returns true; otherwise composer.g() is called. The
        // first argument is false only when dirty masked with 0x93 equals 146.
        if (composer.O((dirty and 0x93) != 146, dirty and 1)) {
            // items is untyped, so an element of another type throws ClassCastException here.
            val item = items.get(index) as ValidationRequestDetailResponse
            composer.L(-1637373911)
            // Ask for the next page once the last loaded item is composed
            if (index >= this.state.items.size - 1 && this.state.shouldLoadNextItems) {
                // This is sent each time this row composes while both conditions hold. With 20
                // items, index 19 qualifies; with an empty state.items, any index does.
                onEvent.invoke(ValidationReportListScreenEvents.LoadNextItems)
            }
            val modifier = PaddingKt.padding(SizeKt.fillMaxWidth(Modifier.Companion), 0.0f, Dp.constructor_impl(16.0f), 0.0f, 0.0f, 13)
            val requestTime = item.requestTime ?: ""
            // The date header compares against the previous item's request time
            val previousRequestTime = if (index == 0) null else this.state.items.get(index - 1).requestTime
            ListDateTextWidgetKt.ListDateTextWidget_yrwZFoE(modifier, requestTime, previousRequestTime, null, ThemedColorKt.getSecondaryText(MaterialTheme.getColorScheme(composer, MaterialTheme.`$stable`), composer, 0), composer, 6, 8)
            val modifier2 = SizeKt.fillMaxWidth(Modifier.Companion)
            val start = Dp.constructor_impl(16.0f)
            val end = Dp.constructor_impl(16.0f)
            // Only the last row per state.items gets 16dp as the final padding argument. With 5
            // items, index 4 gets 16dp and the others get 0dp.
            val modifier4 = PaddingKt.padding_qDBjuR0(modifier2, start, Dp.constructor_impl(16.0f), end, if (index >= this.state.items.size - 1) Dp.constructor_impl(16.0f) else Dp.constructor_impl(0.0f))
            val darkTheme = this.isDarkTheme
            val invalid = composer.L(this.onEvent)
            val invalid2 = composer.I(item)
            var onClick = composer.h()
            // A new lambda is stored through composer.o when either check on onEvent or item is
            // true, or when the stored value equals eck.O.I(). Otherwise the stored lambda is
            // reused. The lambda ignores its argument and sends OnClick with the captured item.
            if (invalid or invalid2 || onClick == eck.O.I()) {
                onClick = { _: ValidationRequestDetailResponse -> onEvent.invoke(ValidationReportListScreenEvents.OnClick(item)) }
                composer.o(onClick)
            }
            // The last-but-one argument reads the static $stable field of
            // ValidationRequestDetailResponse by reflection on each call and shifts it left by six
            // bits.
            ValidationRequestItemKt.ValidationRequestItem(modifier4, darkTheme, item, onClick as (ValidationRequestDetailResponse) -> Unit, this.successStatusText, this.inProgressStatusText, this.failedStatusText, composer, ValidationRequestDetailResponse::class.java.getField("\$stable").getInt(null) shl 6, 0)
            composer.li()
            return
        }
        composer.g()
    }
}
