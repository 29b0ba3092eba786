/*
 * Keeps one composable lambda that shows a single ClubDiscountCategoryFilter in its active state
 * on the theme's surface background, with an empty click handler.
 */
package com.evridor.wepod.ui.screens.weclub.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.evridor.wepod.ui.theme.surfaceBackground

internal object ComposableSingletonsClubDiscountCategoryFilterKt {
  val `lambda-1`: @Composable () -> Unit = {
    Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.CenterHorizontally,
      modifier = Modifier.background(MaterialTheme.colors.surfaceBackground),
    ) {
      // The Column has no size modifier, so the surface colour covers only the filter's own bounds
      // rather than the full width.
      ClubDiscountCategoryFilter(
        imageUrl = "سرگرمی",
        title = "فیلیمو",
        onFilterClicked = {},
        isActive = true,
      )
    }
  }
}
