/*
 * Singleton no-argument callback; calling it has no effect and returns.
 */
package com.evridor.wepod.presentation.screens.chat.components

internal object ChatVoicePlayerLambda1_1_7 : () -> Unit {
    override fun invoke() {
    }
}
