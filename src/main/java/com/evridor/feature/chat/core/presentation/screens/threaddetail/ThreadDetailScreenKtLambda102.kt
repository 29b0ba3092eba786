/*
 * Captures nine values and forwards them all to scopedContent102 on each invoke. The ContentScope,
 * composer and Int that the call receives are appended last.
 */
package com.evridor.feature.chat.core.presentation.screens.threaddetail

import com.evridor.core.data.model.Configuration
import com.evridor.core.data.model.UserProfileModel
import com.evridor.feature.chat.core.presentation.screens.bot.BotDefaultCommandsViewModel
import com.evridor.feature.chat.core.presentation.screens.components.input.ChatVoiceRecorderViewModel
import app.fetch.ContentScope
import androidx.compose.runtime.Composer as UiComposer

/**
 * firstCallback and secondCallback are separated by userProfile, and both have type (Any?) ->
 * Any?. Swapping them here or at the call site would still compile.
 */
class ThreadDetailScreenKtLambda102(
    @JvmField val firstFlag: Boolean,
    @JvmField val secondFlag: Boolean,
    @JvmField val state: ThreadDetailState,
    @JvmField val configuration: Configuration,
    @JvmField val voiceRecorderViewModel: ChatVoiceRecorderViewModel,
    @JvmField val botDefaultCommandsViewModel: BotDefaultCommandsViewModel,
    @JvmField val firstCallback: (Any?) -> Any?,
    @JvmField val userProfile: UserProfileModel,
    @JvmField val secondCallback: (Any?) -> Any?
) : (ContentScope, UiComposer, Int) -> Unit {
    override fun invoke(
        p1: ContentScope,
        p2: UiComposer,
        p3: Int
    ) {
        // Returning scopedContent102's result fits invoke's Unit return type.
        return scopedContent102(
            firstFlag,
            secondFlag,
            state,
            configuration,
            voiceRecorderViewModel,
            botDefaultCommandsViewModel,
            firstCallback,
            userProfile,
            secondCallback,
            p1,
            p2,
            p3
        )
    }
}
