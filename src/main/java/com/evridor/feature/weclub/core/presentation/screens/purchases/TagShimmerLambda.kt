/*
 * Replays one tag-shimmer call. It passes the loading and failure flags, the modifier, the scroll
 * callback and one changed mask to `TagShimmer$lambda$1`.
 */
package com.evridor.feature.weclub.core.presentation.screens.purchases

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class TagShimmerLambda(
    val modifier: Modifier,
    val isLoading: Boolean,
    val isFailure: Boolean,
    val onScrollToPager: () -> Unit,
    val changed: Int
  ) : Function2<Composer, Int, Unit> {
  override fun invoke(p1: Composer, p2: Int) {
    `TagShimmer$lambda$1`(modifier, isLoading, isFailure, onScrollToPager, changed, p1, p2)
  }
}
