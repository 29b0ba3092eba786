/*
 * Keeps one composable lambda that stacks two ClubCopyComponent calls with the same value in a
 * full-width column. The second sets isCopied to true and the first leaves it at its default. Both
 * get the same rounded, bordered modifier chain, so isCopied is the only argument that differs
 * between them.
 */
package com.evridor.wepod.ui.screens.weclub.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.evridor.wepod.ui.theme.borderColor
import com.evridor.wepod.ui.theme.containerBackground

internal object ComposableSingletonsClubCopyComponentKt {
  val `lambda-1`: @Composable () -> Unit = {
    Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.CenterHorizontally,
      modifier = Modifier.fillMaxWidth(),
    ) {
      // Padding follows size, so of the 30dp square only 30 − 2 × 10 = 10dp of width is left for
      // the clip, background and border after it. The onCopyButtonClicked handler is empty, so a
      // click does nothing here.
      ClubCopyComponent(
        value = "1234A56S7S8912E111FG",
        modifier = Modifier
          .size(30.dp)
          .padding(horizontal = 10.dp)
          .clip(RoundedCornerShape(4.dp))
          .background(
            MaterialTheme.colors.containerBackground,
            RoundedCornerShape(4.dp),
          )
          .border(
            1.dp,
            MaterialTheme.colors.borderColor,
            RoundedCornerShape(4.dp),
          ),
        onCopyButtonClicked = {
        },
      )
      // The spacer is 12dp in both directions, but inside the column only its 12dp height
      // separates the two components.
      Spacer(modifier = Modifier.size(12.dp))
      ClubCopyComponent(
        value = "1234A56S7S8912E111FG",
        onCopyButtonClicked = {
        },
        modifier = Modifier
          .size(30.dp)
          .padding(horizontal = 10.dp)
          .clip(RoundedCornerShape(4.dp))
          .background(
            MaterialTheme.colors.containerBackground,
            RoundedCornerShape(4.dp),
          )
          .border(
            1.dp,
            MaterialTheme.colors.borderColor,
            RoundedCornerShape(4.dp),
          ),
        isCopied = true,
      )
    }
  }
}
