/*
 * Binds replyMessage as a three-argument function that takes nullable text, a Long message id and
 * a nullable JSONObject.
 */
package com.evridor.feature.chat.core.presentation.screens.threaddetail

import org.json.JSONObject
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ThreadDetailViewModel7(receiver: Any?) : FunctionReferenceImpl(
    3, receiver, ThreadDetailViewModel::class.java,
    "replyMessage", "replyMessage(Ljava/lang/String;JLorg/json/JSONObject;)V", 0
), Function3<String?, Long, JSONObject?, Unit> {
    /**
     * The three values are forwarded by position, so the non-null Long stays in the middle,
     * matching "(Ljava/lang/String;JLorg/json/JSONObject;)V".
     */
    override fun invoke(p1: String?, p2: Long, p3: JSONObject?) {
        (receiver as ThreadDetailViewModel).replyMessage(p1, p2, p3)
    }
}
