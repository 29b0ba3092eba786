package com.evridor.wepod.ui.screens.weclub.components

import androidx.compose.runtime.Composable

internal object ComposableSingletonsClubDiscountPurchaseDetailComponentKt {
  /**
   * The later arguments are positional, so they depend on the parameter order after title and
   * availableDays.
   */
  val `lambda-1`: @Composable () -> Unit = {
    ClubDiscountPurchaseDetailComponent(
      title = "عنوان",
      availableDays = "قابل استفاده تا ۹۰ روز دیگر",
      200L,
      "",
      true,
      {},
      {},
    )
  }
}
