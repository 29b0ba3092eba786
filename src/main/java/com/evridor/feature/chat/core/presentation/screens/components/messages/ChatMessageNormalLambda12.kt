package com.evridor.feature.chat.core.presentation.screens.components.messages

/**
 * Callers must pass an Int; null or any other type fails at the cast.
 */
class ChatMessageNormalLambda12 : Function1<Any?, Any?> {
    // Unboxes the argument and forwards it to the lambda body in ChatMessageNormal.
    override fun invoke(value: Any?): Any? = chatMessageNormalIntMapper(value as Int)
}
