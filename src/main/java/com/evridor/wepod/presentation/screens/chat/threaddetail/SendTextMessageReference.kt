/*
 * Exposes callSendTextMessage on one ThreadDetailViewModel as an untyped two-argument function
 * taking a String and a JSONObject, both passed on unchanged.
 */
package com.evridor.wepod.presentation.screens.chat.threaddetail

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl
import org.json.JSONObject

internal class SendTextMessageReference(
    threadDetailViewModel: ThreadDetailViewModel
) : FunctionReferenceImpl(
    2,
    threadDetailViewModel,
    ThreadDetailViewModel::class.java,
    "sendTextMessage",
    "sendTextMessage(Ljava/lang/String;Lorg/json/JSONObject;)V",
    0
), Function2<Any?, Any?, Any> {
    override fun invoke(p1: Any?, p2: Any?): Any {
        // Both casts are to non-null types, so a null text or JSONObject throws here.
        sendTextMessage(p1 as String, p2 as JSONObject)
        return Unit
    }

    fun sendTextMessage(p1: String, p2: JSONObject) {
        (receiver as ThreadDetailViewModel).callSendTextMessage(p1, p2)
    }
}
