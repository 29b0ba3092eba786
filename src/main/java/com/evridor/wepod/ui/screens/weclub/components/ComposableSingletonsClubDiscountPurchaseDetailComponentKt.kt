/*
 * Keeps composable lambdas for ClubDiscountPurchaseDetailComponent: one calls it with fixed
 * values, and the second object wraps a prebuilt lambda in a BottomSheetSimple.
 */
package com.evridor.wepod.ui.screens.weclub.components

import androidx.compose.runtime.Composable
import androidx.compose.material.MaterialTheme
import com.evridor.wepod.ui.components.bottomsheet.BottomSheetSimple
import com.evridor.wepod.ui.theme.backgroundColor

internal object ComposableSingletonsClubDiscountPurchaseDetailComponentKt {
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



// Shared composable lambdas of ClubDiscountPurchaseDetailComponent.
internal object `ComposableSingletons$ClubDiscountPurchaseDetailComponentKt` {

    val lambda1: @Composable () -> Unit = clubDiscountPurchaseDetailLambda1()

    /**
     * Reads lambda1 only when it runs, so the sheet shows the single instance created when the
     * object was initialised.
     */
    val lambda2: @Composable () -> Unit = {
        BottomSheetSimple(
            backgroundColor = MaterialTheme.colors.backgroundColor,
            sheetContent = lambda1
        )
    }
}
