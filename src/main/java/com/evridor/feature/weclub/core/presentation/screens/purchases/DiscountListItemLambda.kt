/*
 * Draws one discount row of a lazy list. It takes the model at the given index from the captured
 * items, asks for the next page when this is the last loaded row, and shows a
 * ClubPurchaseDiscountItem wired to the copy and link callbacks.
 */
package com.evridor.feature.weclub.core.presentation.screens.purchases

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evridor.feature.weclub.common.data.model.DiscountModel
import com.evridor.feature.weclub.core.presentation.screens.components.ClubPurchaseDiscountItem
import com.evridor.feature.weclub.core.presentation.screens.viewmodel.MyPurchasesScreenViewModel
import kotlin.jvm.internal.Lambda

class DiscountListItemLambda(
    private val items: List<DiscountModel>,
    private val state: MyPurchasesScreenViewModel.ScreenState,
    private val loadNextItems: () -> Unit,
    private val onCopyClick: (String) -> Unit,
    private val onOpenLinkClicked: (String) -> Unit
  ) : Lambda<Unit>(4), Function4<LazyItemScope, Int, Composer, Int, Unit> {
  override fun invoke(
      receiver: LazyItemScope,
      index: Int,
      composer: Composer,
      p3: Int
  ) {
    // Bits in mask 6 describe the receiver. If the caller left them at 0, the composer is asked,
    // and 4 is recorded for changed or 2 for unchanged.
    var dirty = if (p3 and 6 == 0) {
      (if (composer.changed(receiver)) 4 else 2) or p3
    } else {
      p3
    }
    // Bits in mask 0x30 do the same for index, recording 32 for changed and 16 for unchanged.
    if (p3 and 0x30 == 0) {
      dirty = dirty or (if (composer.changed(index)) 32 else 16)
    }
    // The row is skipped only when the masked bits equal 146. For example, with p3 = 0 and nothing
    // changed, dirty is 18, and 18 and 0x93 is 18, so the row is still drawn.
    if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
      val model = items[index]
      composer.startReplaceGroup(185980809)
      // Request the next page once the last loaded item is shown.
      if (state.userDiscountCodesItems.size >= state.userDiscountCodesPageSize &&
          index >= state.userDiscountCodesItems.size - 1 &&
          !state.userDiscountCodesEndReached &&
          !state.isUserDiscountCodesLoading && !state.isUserDiscountCodesFailure) {
        // The size check means a short first page never loads more. With a page size of 20 and 20
        // items loaded, reaching index 19 loads; with only 15 items loaded, nothing does.
        loadNextItems()
      }
      ClubPurchaseDiscountItem(
          Modifier.fillMaxWidth().padding(bottom = 16.dp).padding(horizontal = 16.dp),
          model, onCopyClick, onOpenLinkClicked, composer,
          Class.forName("com.evridor.feature.weclub.common.data.model.DiscountModel")
              .getField("\$stable").getInt(null) shl 3 or 6, 0)
      composer.endReplaceGroup()
      return
    }
    // When the row is skipped, its earlier output is left in place.
    composer.skipToGroupEnd()
  }
}
