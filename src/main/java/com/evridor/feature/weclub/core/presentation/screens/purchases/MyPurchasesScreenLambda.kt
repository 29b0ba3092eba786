/*
 * Holds the id, texts, both view models and onBack of one purchases-screen call, along with two
 * changed masks. Each invoke hands them to `MyPurchasesScreen$lambda$13`, adding the composer and
 * int it receives.
 */
package com.evridor.feature.weclub.core.presentation.screens.purchases

import androidx.compose.runtime.Composer
import com.evridor.feature.weclub.core.presentation.screens.viewmodel.MyPurchasesScreenViewModel
import com.evridor.feature.weclub.core.presentation.screens.viewmodel.WeClubViewModel

class MyPurchasesScreenLambda(
    val id: Long,
    val title: String,
    val subtitle: String,
    val weClubViewModel: WeClubViewModel,
    val viewModel: MyPurchasesScreenViewModel,
    val onBack: (Any?) -> Unit,
    val changed: Int,
    val changed1: Int
  ) : Function2<Composer, Int, Unit> {
  override fun invoke(p1: Composer, p2: Int) {
    `MyPurchasesScreen$lambda$13`(id, title, subtitle, weClubViewModel, viewModel, onBack,
        changed, changed1, p1, p2)
  }
}
