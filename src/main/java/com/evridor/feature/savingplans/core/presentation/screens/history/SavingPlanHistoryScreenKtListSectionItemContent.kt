/*
 * Renders one row of the history list from its index: it reads the item, requests the next page
 * when the last loaded row appears, sizes the row's padding, and draws it with MySavingPlanItem. A
 * per-row click handler is remembered in the composer, so recomposition reuses it until onClick or
 * the item changes.
 */
package com.evridor.feature.savingplans.core.presentation.screens.history

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evridor.feature.savingplans.common.data.model.MySavingPlanModel
import com.evridor.feature.savingplans.core.presentation.screens.components.MySavingPlanItemKt
import com.evridor.feature.savingplans.core.presentation.screens.viewmodel.SavingPlanHistoryViewModel
import kotlin.jvm.internal.Lambda
import app.fetch.PaddingKt
import app.fetch.SizeKt

class SavingPlanHistoryScreenKtListSectionItemContent(
    private val items: List<MySavingPlanModel>,
    private val state: SavingPlanHistoryViewModel.ScreenState,
    private val loadNextItems: () -> Unit,
    private val onClick: (MySavingPlanModel) -> Unit
) : Lambda<Unit>(4), Function4<LazyItemScope, Int, Composer, Int, Unit> {

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var dirty: Int
        // If the caller did not report scope's state (bits in mask 6), ask the composer: 4 if it
        // changed, 2 if not; for example, changed=0 with an unchanged scope gives dirty=2.
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(scope)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // Skipping needs dirty & 0x93 equal to 146. For example, dirty 18 (2|16) masks to 18, so
        // the body runs.
        if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            val myContent = this.items[index]
            composer.startReplaceGroup(-571904534)
            // Request the next page once the last loaded item is shown.
            if (
                this.state.items.size >= this.state.pageSize &&
                index >= this.state.items.size - 1 &&
                !this.state.endReached &&
                !this.state.isLoading &&
                !this.state.isFailure
            ) {
                // With pageSize 20 and 20 items loaded, index 19 triggers this call; index 18, or
                // a list of only 19 items, does not.
                this.loadNextItems.invoke()
            }

            val mySavingPlanModelModifier: Modifier = PaddingKt.padding_qDBjuR0(
                SizeKt.fillMaxWidth(Modifier),
                16.dp,
                16.dp,
                16.dp,
                if (index >= this.state.items.size - 1) 16.dp else 0.dp
            )

            val onClickChanged = composer.changed(this.onClick)
            val itemChanged = composer.changedInstance(myContent)
            var itemClick = composer.rememberedValue()
            // The handler is rebuilt only when onClick or the item changed, or nothing is
            // remembered yet.
            if (onClickChanged or itemChanged || itemClick === Composer.Empty) {
                itemClick = SavingPlanHistoryScreenKtListSectionItemClick(this.onClick, myContent)
                composer.updateRememberedValue(itemClick)
            }
            MySavingPlanItemKt.MySavingPlanItem(
                mySavingPlanModelModifier,
                myContent,
                itemClick as () -> Unit,
                composer,
                Class.forName("com.evridor.feature.savingplans.common.data.model.MySavingPlanModel")
                    .getField("\$stable").getInt(null) shl 3
            )
            composer.endReplaceGroup()
            return
        }
        // Reached when no input changed and skipping is allowed, so the previous output of this
        // row is kept.
        composer.skipToGroupEnd()
    }
}
