/*
 * Singleton no-argument callback with an empty body, so calls do nothing.
 */
package com.evridor.wepod.presentation.screens.chat.components

internal object ChatVoicePlayerLambda1_1_8 : () -> Unit {
    override fun invoke() {
    }
}
