/*
 * Captures one discount-content call, including its modifier, visibility flag, texts, purchases
 * state and five callbacks, so it can be repeated with the same values. Each invoke forwards them
 * to `DiscountContent$lambda$1` in the same order as the fields. The three changed masks follow,
 * then the composer and int that invoke receives.
 */
package com.evridor.feature.weclub.core.presentation.screens.purchases

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.evridor.feature.weclub.core.presentation.screens.viewmodel.MyPurchasesScreenViewModel

class DiscountContentLambda(
    val modifier: Modifier,
    val isVisible: Boolean,
    val title: String,
    val subtitle: String,
    val onDismiss: () -> Unit,
    val state: MyPurchasesScreenViewModel.ScreenState,
    val onFetchNextItemByTag: (Long) -> Unit,
    val scrollToPager: () -> Unit,
    val onCopyClick: (String) -> Unit,
    val onLoadNextItems: () -> Unit,
    val onOpenLinkClicked: (String) -> Unit,
    val changed: Int,
    val changed1: Int,
    val changed2: Int
  ) :
    Function2<Composer, Int, Unit> {
  override fun invoke(p1: Composer, p2: Int) {
    `DiscountContent$lambda$1`(modifier, isVisible, title, subtitle, onDismiss, state,
        onFetchNextItemByTag, scrollToPager, onCopyClick, onLoadNextItems, onOpenLinkClicked,
        changed, changed1, changed2, p1, p2)
  }
}
