/*
 * Exposes the view model's reply call as an ItemContent whose three-argument invoke forwards a
 * String, a Long and a JSONObject to callReplyMessage on one ThreadDetailViewModel.
 */
package com.evridor.wepod.presentation.screens.chat.threaddetail

import functions.ItemContent
import kotlin.jvm.internal.FunctionReferenceImpl
import org.json.JSONObject

internal class ReplyMessageReference(
    threadDetailViewModel: ThreadDetailViewModel
) : FunctionReferenceImpl(
    3,
    threadDetailViewModel,
    ThreadDetailViewModel::class.java,
    "replyMessage",
    "replyMessage(Ljava/lang/String;JLorg/json/JSONObject;)V",
    0
), ItemContent {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        // The String and JSONObject casts reject null, and the middle argument may be any Number,
        // so Int 4 becomes 4L.
        replyMessage(p1 as String, (p2 as Number).toLong(), p3 as JSONObject)
        return Unit
    }

    fun replyMessage(p1: String, p2: Long, p3: JSONObject) {
        (receiver as ThreadDetailViewModel).callReplyMessage(p1, p2, p3)
    }
}
