/*
 * Wraps a composable call as a function object. The constructor captures twenty-one values. Each
 * invoke passes them to contentSectionLambda25 in constructor order, followed by the composer and
 * Int the call receives.
 */
package com.evridor.feature.chat.core.presentation.screens.threaddetail

import com.evridor.core.data.model.Configuration
import com.evridor.core.data.model.UserProfileModel
import com.evridor.feature.chat.core.presentation.screens.bot.BotDefaultCommandsViewModel
import com.evridor.feature.chat.core.presentation.screens.bot.BotViewModel
import com.evridor.feature.chat.core.presentation.screens.components.input.ChatVoiceRecorderViewModel
import com.evridor.feature.chat.core.presentation.screens.system.ChatDownloadFileViewModel
import com.evridor.feature.chat.core.presentation.screens.system.ChatUploadFileViewModel
import com.evridor.feature.chat.core.presentation.screens.system.ChatVoicePlayerViewModel
import com.evridor.feature.upload.common.presentation.screens.attachment.viewmodel.ChatAttachmentViewModel
import androidx.compose.runtime.Composer as UiComposer

/**
 * Every field is a public, read-only value, so each invoke forwards the same captured values.
 * Several fields share types: the three flags, the two ids, the two callbacks, and changed,
 * changed1 and defaultMask. A reordering within any of those groups would still compile.
 */
class ThreadDetailScreenKtLambda10(
    @JvmField val firstFlag: Boolean,
    @JvmField val secondFlag: Boolean,
    @JvmField val text: String,
    @JvmField val thirdFlag: Boolean,
    @JvmField val firstId: Long,
    @JvmField val secondId: Long,
    @JvmField val configuration: Configuration,
    @JvmField val userProfile: UserProfileModel,
    @JvmField val attachmentViewModel: ChatAttachmentViewModel,
    @JvmField val voiceRecorderViewModel: ChatVoiceRecorderViewModel,
    @JvmField val voicePlayerViewModel: ChatVoicePlayerViewModel,
    @JvmField val state: ThreadDetailState,
    @JvmField val uploadState: ChatUploadFileViewModel.ScreenState,
    @JvmField val downloadState: ChatDownloadFileViewModel.ScreenState,
    @JvmField val botState: BotViewModel.ScreenState,
    @JvmField val botDefaultCommandsViewModel: BotDefaultCommandsViewModel,
    @JvmField val firstCallback: (Any?) -> Any?,
    @JvmField val secondCallback: (Any?) -> Any?,
    @JvmField val changed: Int,
    @JvmField val changed1: Int,
    @JvmField val defaultMask: Int
) : (UiComposer, Int) -> Unit {
    /**
     * p1 and p2 are appended after defaultMask, so the captured Ints and the per-call Int occupy
     * separate positions in the forwarded call.
     */
    override fun invoke(p1: UiComposer, p2: Int) {
        // Positions alone tie each value to a parameter of contentSectionLambda25, so this
        // argument order must match that function's parameter list.
        contentSectionLambda25(
            firstFlag,
            secondFlag,
            text,
            thirdFlag,
            firstId,
            secondId,
            configuration,
            userProfile,
            attachmentViewModel,
            voiceRecorderViewModel,
            voicePlayerViewModel,
            state,
            uploadState,
            downloadState,
            botState,
            botDefaultCommandsViewModel,
            firstCallback,
            secondCallback,
            changed,
            changed1,
            defaultMask,
            p1,
            p2
        )
    }
}
