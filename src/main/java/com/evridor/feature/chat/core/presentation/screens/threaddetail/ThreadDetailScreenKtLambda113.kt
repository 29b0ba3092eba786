package com.evridor.feature.chat.core.presentation.screens.threaddetail

import com.evridor.core.data.model.Configuration
import com.evridor.core.data.model.UserProfileModel
import com.evridor.feature.chat.core.presentation.screens.bot.BotViewModel
import com.evridor.feature.chat.core.presentation.screens.system.ChatDownloadFileViewModel
import com.evridor.feature.chat.core.presentation.screens.system.ChatVoicePlayerViewModel
import androidx.compose.foundation.lazy.LazyListScope
import app.fetch.StateHolder

/**
 * Takes only a LazyListScope when called, with no composer or Int. It returns whatever listContent113
 * returns, unchanged.
 */
class ThreadDetailScreenKtLambda113(
    @JvmField val state: ThreadDetailState,
    @JvmField val id: Long,
    @JvmField val configuration: Configuration,
    @JvmField val firstCallback: (Any?) -> Any?,
    @JvmField val flag: Boolean,
    @JvmField val voicePlayerViewModel: ChatVoicePlayerViewModel,
    @JvmField val downloadState: ChatDownloadFileViewModel.ScreenState,
    @JvmField val botState: BotViewModel.ScreenState,
    @JvmField val secondCallback: (Any?) -> Any?,
    @JvmField val userProfile: UserProfileModel,
    @JvmField val firstStateHolder: StateHolder,
    @JvmField val secondStateHolder: StateHolder
) : (LazyListScope) -> Any? {
    override fun invoke(p1: LazyListScope): Any? {
        // Arguments go by position. The two StateHolders and the two callbacks share types, so
        // swapping either pair still compiles. The LazyListScope always goes last.
        return listContent113(
            state,
            id,
            configuration,
            firstCallback,
            flag,
            voicePlayerViewModel,
            downloadState,
            botState,
            secondCallback,
            userProfile,
            firstStateHolder,
            secondStateHolder,
            p1
        )
    }
}
