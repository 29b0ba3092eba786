/*
 * Accepts one Int and ignores it; the arity of 1 is passed to Lambda.
 */
package com.evridor.wepod.presentation.screens.chat.components

import kotlin.jvm.internal.Lambda

internal class ChatVoicePlayerComponentLambda2_1_3 : Lambda<Unit>(1), (Int) -> Unit {
    override fun invoke(p1: Int) {
        //ignored
    }
}
