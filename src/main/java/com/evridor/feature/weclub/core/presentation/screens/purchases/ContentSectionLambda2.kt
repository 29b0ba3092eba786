/*
 * Replays a content-section call outside any scope. It holds the selected tab as a fixed int, plus
 * both screen states, the callbacks and three changed masks. Each invoke passes all of them, in
 * field order, to `ContentSection$lambda$4`, followed by the composer and int it receives.
 */
package com.evridor.feature.weclub.core.presentation.screens.purchases

import androidx.compose.runtime.Composer
import com.evridor.feature.weclub.core.presentation.screens.viewmodel.MyPurchasesScreenViewModel
import com.evridor.feature.weclub.core.presentation.screens.viewmodel.WeClubViewModel

/**
 * The three masks are passed through unchanged after onRefresh and before the composer.
 */
class ContentSectionLambda2(
    val selectedTabIndex: Int,
    val isLoading: Boolean,
    val title: String,
    val subtitle: String,
    val onDismiss: () -> Unit,
    val state: MyPurchasesScreenViewModel.ScreenState,
    val weClubState: WeClubViewModel.ScreenState,
    val onCloseClick: () -> Unit,
    val scrollToPager: () -> Unit,
    val loadNextItems: () -> Unit,
    val onFetchNextItemByTag: (Long) -> Unit,
    val onCopyClick: (String) -> Unit,
    val onOpenLinkClicked: (String) -> Unit,
    val onRefresh: () -> Unit,
    val changed: Int,
    val changed1: Int,
    val changed2: Int
  ) :
    Function2<Composer, Int, Unit> {
  override fun invoke(p1: Composer, p2: Int) {
    `ContentSection$lambda$4`(selectedTabIndex, isLoading, title, subtitle, onDismiss, state,
        weClubState, onCloseClick, scrollToPager, loadNextItems, onFetchNextItemByTag,
        onCopyClick, onOpenLinkClicked, onRefresh, changed, changed1, changed2, p1, p2)
  }
}
