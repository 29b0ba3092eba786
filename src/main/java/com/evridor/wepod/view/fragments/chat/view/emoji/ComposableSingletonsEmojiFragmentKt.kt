/*
 * Holds two reusable composable lambdas: the first shows EmojiScreen and posts each picked emoji
 * to the default EventBus as an EmojiSelectedEvent, and the second wraps that same lambda in
 * AppTheme.
 */
package com.evridor.wepod.view.fragments.chat.view.emoji

import androidx.compose.runtime.Composable
import com.evridor.wepod.presentation.screens.chat.emoji.EmojiScreen
import com.evridor.wepod.presentation.theme.AppTheme
import org.greenrobot.eventbus.EventBus

object ComposableSingletonsEmojiFragmentKt {
    @JvmField
    val emojiScreen: @Composable () -> Unit = {
        EmojiScreen(onEmojiClick = { emoji ->
            EventBus.getDefault().post(EmojiSelectedEvent(emoji))
        })
    }

    @JvmField
    val themedEmojiScreen: @Composable () -> Unit = {
        AppTheme(content = emojiScreen)
    }
}
