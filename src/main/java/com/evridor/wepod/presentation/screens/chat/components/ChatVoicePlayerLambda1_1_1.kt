/*
 * Singleton String callback whose invoke body is empty, so calls do nothing.
 */
package com.evridor.wepod.presentation.screens.chat.components

internal object ChatVoicePlayerLambda1_1_1 : (String) -> Unit {
    override fun invoke(value: String) {
    }
}
