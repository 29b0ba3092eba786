/*
 * A lazy-list item body. It passes the captured state and loadNextItems, the item scope, the
 * composer and the int to screenLambda31Content.
 */
package com.evridor.feature.weclub.core.presentation.screens.purchases

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.evridor.feature.weclub.core.presentation.screens.viewmodel.MyPurchasesScreenViewModel

/**
 * It captures no item list, so what gets drawn depends only on state.
 */
class ScreenLambda31(
    val state: MyPurchasesScreenViewModel.ScreenState,
    val loadNextItems: () -> Unit
  ) : Function3<LazyItemScope, Composer, Int, Unit> {
  override fun invoke(
      `_`: LazyItemScope,
      composer: Composer,
      key: Int
  ) {
    screenLambda31Content(state, loadNextItems, `_`, composer, key)
  }
}
