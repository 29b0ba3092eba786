package messageevent

import com.fennolin.podchat.mainmodel.MessageVO

/** Posted on the EventBus when [messageVO] of thread [threadId] was edited elsewhere. */
data class EditMessageEvent(val threadId: Long, val messageVO: MessageVO?)
