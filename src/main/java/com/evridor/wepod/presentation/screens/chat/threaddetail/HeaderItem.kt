/*
 * Provides a lazy-list item that shows the bot introduction header from state.botIntro, stretched
 * to full width with 32 dp of space below it.
 */
package com.evridor.wepod.presentation.screens.chat.threaddetail

import com.evridor.feature.chat.core.presentation.screens.threaddetail.ThreadDetailState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evridor.wepod.presentation.screens.chat.bot.components.BotIntroHeader

/**
 * The state is captured when the instance is built, so the header shows the botIntro value held at
 * that time.
 */
internal class HeaderItem(
    private val state: ThreadDetailState
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        BotIntroHeader(
            Modifier.fillMaxWidth().padding(bottom = 32.dp),
            state.botIntro
        )
    }
}
