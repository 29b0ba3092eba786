/*
 * Repeats one draw-content call. It forwards the modifier, loading flag, state, tag-fetch and
 * scroll callbacks, and two changed masks to `DrawContent$lambda$2`, plus the composer and int it
 * receives.
 */
package com.evridor.feature.weclub.core.presentation.screens.purchases

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.evridor.feature.weclub.core.presentation.screens.viewmodel.MyPurchasesScreenViewModel

class DrawContentLambda(
    val modifier: Modifier,
    val isLoading: Boolean,
    val state: MyPurchasesScreenViewModel.ScreenState,
    val onFetchNextItemByTag: (Long) -> Unit,
    val scrollToPager: () -> Unit,
    val changed: Int,
    val changed1: Int
  ) :
    Function2<Composer, Int, Unit> {
  override fun invoke(p1: Composer, p2: Int) {
    `DrawContent$lambda$2`(modifier, isLoading, state, onFetchNextItemByTag, scrollToPager,
        changed, changed1, p1, p2)
  }
}
