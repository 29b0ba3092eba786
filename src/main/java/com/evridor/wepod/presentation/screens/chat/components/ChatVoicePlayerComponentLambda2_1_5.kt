/*
 * A callback with no parameters that does nothing; its arity is 0.
 */
package com.evridor.wepod.presentation.screens.chat.components

import kotlin.jvm.internal.Lambda

internal class ChatVoicePlayerComponentLambda2_1_5 : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        //ignored
    }
}
