/*
 * Packs twenty values from the thread-detail content section into one object that acts as a
 * three-argument function over padding, composer and an int. Calling it hands every captured
 * field, then the three call arguments, to ThreadDetailScreenKt.`ContentSection$lambda$24` and
 * returns that method's result unchanged. Nothing is computed here, so any change to that method's
 * parameter list must be mirrored in the field list and in the call below.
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
import androidx.compose.foundation.layout.PaddingValues as cjs
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer as eck
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.jvm.functions.Function1 as uvm
import kotlin.jvm.functions.Function3 as uvy

class `ThreadDetailScreenKt$$ExternalSyntheticLambda20`(
    @JvmField val state: ThreadDetailState,
    @JvmField val visibilityScrollState: Boolean,
    @JvmField val configuration: Configuration?,
    @JvmField val threadId: Long,
    @JvmField val onEvent: uvm<*, *>,
    @JvmField val chatUploadFileScreenState: ChatUploadFileViewModel.ScreenState,
    @JvmField val invitationId: Long,
    @JvmField val botDefaultCommandsViewModel: BotDefaultCommandsViewModel,
    @JvmField val threadDetailViewModelEventHandler: uvm<*, *>,
    @JvmField val focusedMessageId: MutableState<*>,
    @JvmField val authenticatedUserViewModel: LazyListState,
    @JvmField val isThreadClosed: Boolean,
    @JvmField val textComposer: State<*>,
    @JvmField val chatVoicePlayerViewModel: ChatVoicePlayerViewModel,
    @JvmField val chatDownloadFileScreenState: ChatDownloadFileViewModel.ScreenState,
    @JvmField val botScreenState: BotViewModel.ScreenState,
    @JvmField val appConfig: UserProfileModel,
    @JvmField val quickReplyList: State<*>,
    @JvmField val chatVoiceRecorderViewModel: ChatVoiceRecorderViewModel,
    @JvmField val lang: String
) : uvy<cjs, eck, Int, Any?> {
    /**
     * it is the PaddingValues supplied by the caller, and changed is the per-call int from that
     * caller. Both are passed after the captured fields, so the same instance can be invoked again
     * with different padding without rebuilding it.
     */
    override fun invoke(
        it: cjs,
        composer: eck,
        changed: Int
    ): Any? {
        // Arguments must stay in declaration order, then it, composer and changed. threadId and
        // invitationId are both Long, and onEvent shares its type with
        // threadDetailViewModelEventHandler. textComposer and quickReplyList are both State<*>.
        // Swapping any of these pairs would still compile but deliver the wrong value.
        return ThreadDetailScreenKt.`ContentSection$lambda$24`(
            state,
            visibilityScrollState,
            configuration,
            threadId,
            onEvent,
            chatUploadFileScreenState,
            invitationId,
            botDefaultCommandsViewModel,
            threadDetailViewModelEventHandler,
            focusedMessageId,
            authenticatedUserViewModel,
            isThreadClosed,
            textComposer,
            chatVoicePlayerViewModel,
            chatDownloadFileScreenState,
            botScreenState,
            appConfig,
            quickReplyList,
            chatVoiceRecorderViewModel,
            lang,
            it,
            composer,
            changed
        )
    }
}
