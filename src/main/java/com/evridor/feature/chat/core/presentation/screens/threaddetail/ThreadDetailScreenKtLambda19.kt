/*
 * Wraps a composable call: each invoke passes seven captured values to contentSectionLambda23,
 * followed by the composer and Int it receives.
 */
package com.evridor.feature.chat.core.presentation.screens.threaddetail

import com.evridor.core.data.model.Configuration
import com.evridor.feature.chat.core.presentation.screens.bot.BotDefaultCommandsViewModel
import androidx.compose.runtime.Composer as UiComposer

/**
 * firstFlag and secondFlag are both Boolean and are separated by configuration. Only their
 * positions decide which parameter of contentSectionLambda23 each one reaches.
 */
class ThreadDetailScreenKtLambda19(
    @JvmField val state: ThreadDetailState,
    @JvmField val callback: (Any?) -> Any?,
    @JvmField val botDefaultCommandsViewModel: BotDefaultCommandsViewModel,
    @JvmField val id: Long,
    @JvmField val firstFlag: Boolean,
    @JvmField val configuration: Configuration,
    @JvmField val secondFlag: Boolean
) : (UiComposer, Int) -> Unit {
    override fun invoke(p1: UiComposer, p2: Int) {
        contentSectionLambda23(
            state,
            callback,
            botDefaultCommandsViewModel,
            id,
            firstFlag,
            configuration,
            secondFlag,
            p1,
            p2
        )
    }
}
