package com.evridor.wepod.data.podchat.system

import com.fennolin.podchat.mainmodel.MessageVO

/** Posted on the EventBus when [message] arrived in thread [threadId] (NewMessageReceivedUseCase, PodChatManager). */
data class NewMessageEvent(val threadId: Long?, val message: MessageVO?)
