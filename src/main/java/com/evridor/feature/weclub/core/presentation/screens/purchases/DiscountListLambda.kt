/*
 * Captures one discount-list call: its modifier, loading flag, purchases state, paging, copy and
 * link callbacks, and two changed masks. Each invoke forwards all of them to
 * `DiscountList$lambda$2`, adding the composer and int it receives.
 */
package com.evridor.feature.weclub.core.presentation.screens.purchases

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.evridor.feature.weclub.core.presentation.screens.viewmodel.MyPurchasesScreenViewModel

class DiscountListLambda(
    val modifier: Modifier,
    val isLoading: Boolean,
    val state: MyPurchasesScreenViewModel.ScreenState,
    val loadNextItems: () -> Unit,
    val onCopyClick: (String) -> Unit,
    val onOpenLinkClicked: (String) -> Unit,
    val changed: Int,
    val changed1: Int
  ) : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, p2: Int) {
    `DiscountList$lambda$2`(modifier, isLoading, state, loadNextItems, onCopyClick,
        onOpenLinkClicked, changed, changed1, composer, p2)
  }
}
