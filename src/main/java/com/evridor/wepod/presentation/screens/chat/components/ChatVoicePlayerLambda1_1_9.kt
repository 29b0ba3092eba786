/*
 * Singleton String callback that ignores its value and does nothing.
 */
package com.evridor.wepod.presentation.screens.chat.components

internal object ChatVoicePlayerLambda1_1_9 : (String) -> Unit {
    override fun invoke(value: String) {
    }
}
