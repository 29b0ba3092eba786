/*
 * Singleton String callback whose invoke ignores the value it receives.
 */
package com.evridor.wepod.presentation.screens.chat.components

internal object ChatVoicePlayerLambda1_1_14 : (String) -> Unit {
    override fun invoke(value: String) {
    }
}
