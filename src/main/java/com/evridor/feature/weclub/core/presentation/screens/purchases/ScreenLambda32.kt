/*
 * A lazy-list item body like the one above. It sends the same arguments to screenLambda32Content.
 */
package com.evridor.feature.weclub.core.presentation.screens.purchases

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.evridor.feature.weclub.core.presentation.screens.viewmodel.MyPurchasesScreenViewModel

/**
 * Since nothing per item is captured, each call with the same state gets the same inputs.
 */
class ScreenLambda32(
    val state: MyPurchasesScreenViewModel.ScreenState,
    val loadNextItems: () -> Unit
  ) : Function3<LazyItemScope, Composer, Int, Unit> {
  override fun invoke(
      `_`: LazyItemScope,
      composer: Composer,
      key: Int
  ) {
    screenLambda32Content(state, loadNextItems, `_`, composer, key)
  }
}
