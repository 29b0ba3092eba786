/*
 * Singleton String callback; invoking it has no effect and returns Unit.
 */
package com.evridor.wepod.presentation.screens.chat.components

internal object ChatVoicePlayerLambda1_1_10 : (String) -> Unit {
    override fun invoke(value: String) {
    }
}
