/*
 * Repeats a content-section call inside a ContentScope. It captures the WeClub and purchases
 * screen states, the loading flag, the texts and every callback. Each invoke hands these to
 * `ContentSection$lambda$3` together with the scope, composer and int it receives. Unlike the
 * other holders, it keeps no changed masks of its own, so the int that invoke receives is the only
 * change flag passed on.
 */
package com.evridor.feature.weclub.core.presentation.screens.purchases

import androidx.compose.runtime.Composer
import com.evridor.feature.weclub.core.presentation.screens.viewmodel.MyPurchasesScreenViewModel
import com.evridor.feature.weclub.core.presentation.screens.viewmodel.WeClubViewModel
import shared.ContentScope
import shared.IndexState

/**
 * The tab is held as the IndexState object rather than a copied int, so the body reads whatever
 * index it contains at call time.
 */
class ContentSectionLambda(
    val weClubState: WeClubViewModel.ScreenState,
    val onCloseClick: () -> Unit,
    val selectedTab: IndexState,
    val isLoading: Boolean,
    val title: String,
    val subtitle: String,
    val onDismiss: () -> Unit,
    val state: MyPurchasesScreenViewModel.ScreenState,
    val scrollToPager: () -> Unit,
    val loadNextItems: () -> Unit,
    val onFetchNextItemByTag: (Long) -> Unit,
    val onCopyClick: (String) -> Unit,
    val onOpenLinkClicked: (String) -> Unit,
    val onRefresh: () -> Unit
  ) : Function3<ContentScope, Composer, Int, Unit> {
  override fun invoke(scope: ContentScope, composer: Composer, changed: Int) {
    `ContentSection$lambda$3`(weClubState, onCloseClick, selectedTab, isLoading, title,
        subtitle, onDismiss, state, scrollToPager, loadNextItems, onFetchNextItemByTag,
        onCopyClick, onOpenLinkClicked, onRefresh, scope, composer, changed)
  }
}
