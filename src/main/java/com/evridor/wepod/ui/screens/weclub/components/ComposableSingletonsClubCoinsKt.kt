/*
 * Keeps one composable lambda that renders ClubCoins in its loading state, centred in a full-width
 * column painted with the theme's container background. As a val on an object, the lambda is
 * created once and shared by every caller.
 */
package com.evridor.wepod.ui.screens.weclub.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.evridor.wepod.ui.theme.containerBackground
import com.evridor.wepod.ui.theme.iconBackground
import com.evridor.wepod.ui.theme.spacing
import com.evridor.wepod.ui.util.CallStatus

internal object ComposableSingletonsClubCoinsKt {
  val `lambda-1`: @Composable () -> Unit = {
    Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.CenterHorizontally,
      modifier = Modifier
        .fillMaxWidth()
        .background(MaterialTheme.colors.containerBackground),
    ) {
      // The clip comes before the background, so the icon colour is drawn only inside the rounded
      // 48dp square whose corner radius is the theme's medium spacing.
      ClubCoins(
        modifier = Modifier
          .size(48.dp)
          .clip(RoundedCornerShape(MaterialTheme.spacing.medium))
          .background(MaterialTheme.colors.iconBackground),
        width = 100L,
        callStatus = CallStatus.LOADING,
      )
    }
  }
}
