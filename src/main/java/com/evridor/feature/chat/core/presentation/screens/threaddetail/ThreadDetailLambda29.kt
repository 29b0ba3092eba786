package com.evridor.feature.chat.core.presentation.screens.threaddetail

import com.evridor.core.presentation.viewmodel.AppViewModel
import com.evridor.core.presentation.viewmodel.ClientConfigurationViewModel
import com.evridor.core.presentation.viewmodel.InquiryCallbackViewModel
import com.evridor.feature.chat.common.presentation.ChatNotificationViewModel
import com.evridor.feature.chat.common.presentation.ChatViewModel
import com.evridor.feature.chat.common.presentation.system.ChatThreadsViewModel
import com.evridor.feature.chat.core.presentation.screens.bot.BotDefaultCommandsViewModel
import com.evridor.feature.chat.core.presentation.screens.bot.BotViewModel
import com.evridor.feature.chat.core.presentation.screens.components.input.ChatVoiceRecorderViewModel
import com.evridor.feature.chat.core.presentation.screens.system.ChatDownloadFileViewModel
import com.evridor.feature.chat.core.presentation.screens.system.ChatEventsViewModel
import com.evridor.feature.chat.core.presentation.screens.system.ChatUploadFileViewModel
import com.evridor.feature.chat.core.presentation.screens.system.ChatVoicePlayerViewModel
import com.evridor.feature.upload.common.presentation.screens.attachment.viewmodel.ChatAttachmentViewModel
import androidx.compose.runtime.Composer as eck
import kotlin.jvm.functions.Function0 as uvi
import kotlin.jvm.functions.Function1 as uvm
import kotlin.jvm.functions.Function2 as uwb
import kotlin.jvm.functions.Function4 as uwd
import kotlin.jvm.functions.Function5 as uwe
import kotlin.jvm.functions.Function6 as uwf
import kotlin.jvm.functions.Function7 as uwg

/**
 * Bundles most inputs of the thread-detail screen, namely strings, view models, callbacks of
 * several arities and six ints, into one object that acts as a two-argument function over a
 * composer and an int. Each call passes every captured field in declaration order, then the
 * composer and updateChanged, to ThreadDetailScreenKt.`ThreadDetailScreen$lambda$47` and returns
 * that method's result. No field is read or changed here, so the object is a fixed argument pack.
 * Its field list, the call below and the target's parameter list must stay in step.
 */
class `ThreadDetailScreenKt$$ExternalSyntheticLambda29`(
    @JvmField val topBarTitle: Boolean,
    @JvmField val lang: String,
    @JvmField val threadId: Long,
    @JvmField val participantId: Int,
    @JvmField val topBarSubtitle: String,
    @JvmField val blockNotification: String,
    @JvmField val firstNotification: String,
    @JvmField val appViewModel: AppViewModel,
    @JvmField val chatCoreViewModel: ThreadDetailViewModel,
    @JvmField val chatInquiryViewModel: InquiryCallbackViewModel,
    @JvmField val chatBotDefaultCommandsViewModel: BotDefaultCommandsViewModel,
    @JvmField val chatBotViewModel: BotViewModel,
    @JvmField val createSuggestionViewModel: ChatAttachmentViewModel,
    @JvmField val chatUploadFileViewModel: ChatUploadFileViewModel,
    @JvmField val downloadFileViewModel: ChatDownloadFileViewModel,
    @JvmField val onNewMessageViewModel: ChatThreadsViewModel,
    @JvmField val notificationDetailViewModel: ChatNotificationViewModel,
    @JvmField val chatVoiceRecorderViewModel: ChatVoiceRecorderViewModel,
    @JvmField val chatVoicePlayerViewModel: ChatVoicePlayerViewModel,
    @JvmField val chatEventsViewModel: ChatEventsViewModel,
    @JvmField val errorViewModel: ClientConfigurationViewModel,
    @JvmField val callViewModel: ChatViewModel,
    @JvmField val onSubtitle: uwf<*, *, *, *, *, *, *>,
    @JvmField val onCallNameOrId: uvm<*, *>,
    @JvmField val onType: uwb<*, *, *>,
    @JvmField val chatMessageViewModel: uvm<*, *>,
    @JvmField val threadDetailState: uvm<*, *>,
    @JvmField val threadDetailViewModelEventHandler: uwd<*, *, *, *, *>,
    @JvmField val threadDetailDeleteDialog: uvm<*, *>,
    @JvmField val threadDetailShowSheet: uvm<*, *>,
    @JvmField val threadDetailCloseSheet: uvm<*, *>,
    @JvmField val subtitle: uvm<*, *>,
    @JvmField val threadDetailTopBarEvent: uwe<*, *, *, *, *, *>,
    @JvmField val scheduleCreate: uvi<*>,
    @JvmField val textComposer: uvm<*, *>,
    @JvmField val forwardMessageId: uwb<*, *, *>,
    @JvmField val threadDetailForwardSheet: uwg<*, *, *, *, *, *, *, *>,
    @JvmField val threadDetailSelectThread: uvi<*>,
    @JvmField val configuration: uvi<*>,
    @JvmField val changed: Int,
    @JvmField val changed1: Int,
    @JvmField val changed2: Int,
    @JvmField val changed3: Int,
    @JvmField val default: Int,
    @JvmField val default1: Int
) : uwb<eck, Int, Any?> {
    // updateChanged arrives fresh with each call, while changed, changed1, changed2, changed3,
    // default and default1 are fixed when the instance is built. All seven are plain ints, so only
    // their position tells them apart.
    override fun invoke(
        it: eck,
        updateChanged: Int
    ): Any? {
        // Order is the only thing tying each field to its parameter. The eight Function1 fields
        // share one erased type, as do the three Function0 fields, the two Function2 fields, the
        // four String fields and the six trailing ints, so swapping any two within a group would
        // still compile but deliver the wrong value.
        return ThreadDetailScreenKt.`ThreadDetailScreen$lambda$47`(
            topBarTitle,
            lang,
            threadId,
            participantId,
            topBarSubtitle,
            blockNotification,
            firstNotification,
            appViewModel,
            chatCoreViewModel,
            chatInquiryViewModel,
            chatBotDefaultCommandsViewModel,
            chatBotViewModel,
            createSuggestionViewModel,
            chatUploadFileViewModel,
            downloadFileViewModel,
            onNewMessageViewModel,
            notificationDetailViewModel,
            chatVoiceRecorderViewModel,
            chatVoicePlayerViewModel,
            chatEventsViewModel,
            errorViewModel,
            callViewModel,
            onSubtitle,
            onCallNameOrId,
            onType,
            chatMessageViewModel,
            threadDetailState,
            threadDetailViewModelEventHandler,
            threadDetailDeleteDialog,
            threadDetailShowSheet,
            threadDetailCloseSheet,
            subtitle,
            threadDetailTopBarEvent,
            scheduleCreate,
            textComposer,
            forwardMessageId,
            threadDetailForwardSheet,
            threadDetailSelectThread,
            configuration,
            changed,
            changed1,
            changed2,
            changed3,
            default,
            default1,
            it,
            updateChanged
        )
    }
}
