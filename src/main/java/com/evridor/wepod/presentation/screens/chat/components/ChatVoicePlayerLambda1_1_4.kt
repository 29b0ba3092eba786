/*
 * Singleton no-argument callback with an empty invoke, so calls do nothing.
 */
package com.evridor.wepod.presentation.screens.chat.components

internal object ChatVoicePlayerLambda1_1_4 : () -> Unit {
    override fun invoke() {
    }
}
