/*
 * Singleton no-argument callback whose invoke body is empty, doing nothing.
 */
package com.evridor.wepod.presentation.screens.chat.components

internal object ChatVoicePlayerLambda1_1_6 : () -> Unit {
    override fun invoke() {
    }
}
