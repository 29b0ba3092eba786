/*
 * Singleton no-argument callback; invoking it produces no effect whatsoever.
 */
package com.evridor.wepod.presentation.screens.chat.components

internal object ChatVoicePlayerLambda1_1_5 : () -> Unit {
    override fun invoke() {
    }
}
