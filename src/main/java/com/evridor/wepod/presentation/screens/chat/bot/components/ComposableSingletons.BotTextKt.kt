/*
 * Defines one composable preview lambda that renders a single BotText inside a full-size column
 * with 16 dp padding on the card background color. The Control it passes carries a text string and
 * a Style whose alignment and color come from the BotTextAlign and BotColor enums through their
 * get() calls.
 */
package com.evridor.wepod.presentation.screens.chat.bot.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evridor.wepod.data.model.Control
import com.evridor.wepod.data.model.Style
import com.evridor.wepod.presentation.screens.chat.bot.enums.BotColor
import com.evridor.wepod.presentation.screens.chat.bot.enums.BotControlType
import com.evridor.wepod.presentation.screens.chat.bot.enums.BotTextAlign
import com.evridor.wepod.presentation.theme.cardBackground

object `ComposableSingletons$BotTextKt` {
  /**
   * Preview content showing a centered purple text control.
   */
  val textPreview: @Composable () -> Unit = {
      Column(
          modifier = Modifier
              .fillMaxSize()
              .background(color = MaterialTheme.colorScheme.cardBackground)
              .padding(all = 16.dp),
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.Start
      ) {
          // The bare Modifier gives BotText no size or padding of its own, so it sits at the
          // column's top start.
          BotText(modifier = Modifier, control = Control(
              type = BotControlType.UPLOAD_FILE.get(),
              text = "متن آماده",
              style = Style(
                  align = BotTextAlign.CENTER.get(),
                  color = BotColor.PURPLE.get())
          ))
      }
  }

}
