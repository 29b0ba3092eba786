/*
 * A one-argument String callback that ignores its input; Lambda receives arity 1.
 */
package com.evridor.wepod.presentation.screens.chat.components

import kotlin.jvm.internal.Lambda

internal class ChatVoicePlayerComponentLambda2_1_1 : Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(p1: String) {
        // do nothing
    }
}
