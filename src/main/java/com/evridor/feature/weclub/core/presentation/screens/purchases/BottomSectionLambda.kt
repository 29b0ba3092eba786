/*
 * Keeps every argument of one bottom-section call as a field so the same call can be repeated with
 * the same inputs. Each invoke passes these fields to `BottomSection$lambda$1`, along with the
 * supplied composer and int flags. The two captured changed masks travel beside the composer's own
 * int and are never altered here.
 */
package com.evridor.feature.weclub.core.presentation.screens.purchases

import androidx.compose.runtime.Composer
import com.evridor.feature.weclub.core.presentation.screens.viewmodel.MyPurchasesScreenViewModel

/**
 * The tab is stored as a plain index, so later tab changes do not reach this object.
 */
class BottomSectionLambda(
    val selectedTabIndex: Int,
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
    val onRefresh: () -> Unit,
    val changed: Int,
    val changed1: Int
  ) : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, p2: Int) {
    `BottomSection$lambda$1`(selectedTabIndex, isLoading, title, subtitle, onDismiss, state,
        scrollToPager, loadNextItems, onFetchNextItemByTag, onCopyClick, onOpenLinkClicked,
        onRefresh, changed, changed1, composer, p2)
  }
}
