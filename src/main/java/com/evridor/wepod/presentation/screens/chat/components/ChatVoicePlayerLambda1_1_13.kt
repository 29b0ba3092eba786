/*
 * Singleton Int callback that ignores its argument and does nothing.
 */
package com.evridor.wepod.presentation.screens.chat.components

internal object ChatVoicePlayerLambda1_1_13 : (Int) -> Unit {
    override fun invoke(value: Int) {
    }
}
