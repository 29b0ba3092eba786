/*
 * Turns sendTextMessage into a two-argument function that takes nullable text and a nullable
 * JSONObject and forwards both to the view model.
 */
package com.evridor.feature.chat.core.presentation.screens.threaddetail

import org.json.JSONObject
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ThreadDetailViewModel6(receiver: Any?) : FunctionReferenceImpl(
    2, receiver, ThreadDetailViewModel::class.java,
    "sendTextMessage", "sendTextMessage(Ljava/lang/String;Lorg/json/JSONObject;)V", 0
), Function2<String?, JSONObject?, Unit> {
    /**
     * Both arguments may be null and pass through as received, in the order the descriptor
     * records.
     */
    override fun invoke(p1: String?, p2: JSONObject?) {
        (receiver as ThreadDetailViewModel).sendTextMessage(p1, p2)
    }
}
