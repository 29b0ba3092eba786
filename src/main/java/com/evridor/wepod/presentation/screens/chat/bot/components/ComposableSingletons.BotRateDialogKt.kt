package com.evridor.wepod.presentation.screens.chat.bot.components

import androidx.compose.runtime.Composable

/**
 * A val in an object, so this lambda is created once and reused.
 */
object `ComposableSingletons$BotRateDialogKt` {
  /**
   * Preview content of the rate dialog with an empty title and message.
   */
  val contentSectionPreview: @Composable () -> Unit = {
      ContentSection(
          title = "", message = "")
  }

}
