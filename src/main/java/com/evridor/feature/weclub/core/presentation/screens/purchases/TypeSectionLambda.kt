/*
 * Repeats one type-section call. It passes the modifier, fixed selected index, selection callback
 * and changed mask to `TypeSection$lambda$1`.
 */
package com.evridor.feature.weclub.core.presentation.screens.purchases

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class TypeSectionLambda(
    val modifier: Modifier,
    val selectedIndex: Int,
    val onSelectType: (Int) -> Unit,
    val changed: Int
  ) : Function2<Composer, Int, Unit> {
  override fun invoke(p1: Composer, p2: Int) {
    `TypeSection$lambda$1`(modifier, selectedIndex, onSelectType, changed, p1, p2)
  }
}
