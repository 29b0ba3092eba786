/*
 * Keeps the modifier, purchases state and tag-selection callback of one tag-row call. Each invoke
 * passes them, with two changed masks, to `DiscountTags$lambda$1`.
 */
package com.evridor.feature.weclub.core.presentation.screens.purchases

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.evridor.feature.weclub.core.presentation.screens.viewmodel.MyPurchasesScreenViewModel

class DiscountTagsLambda(
    val modifier: Modifier,
    val state: MyPurchasesScreenViewModel.ScreenState,
    val onSelectTag: (Long) -> Unit,
    val changed: Int,
    val changed1: Int
  ) : Function2<Composer, Int, Unit> {
  override fun invoke(p1: Composer, p2: Int) {
    `DiscountTags$lambda$1`(modifier, state, onSelectTag, changed, changed1, p1, p2)
  }
}
