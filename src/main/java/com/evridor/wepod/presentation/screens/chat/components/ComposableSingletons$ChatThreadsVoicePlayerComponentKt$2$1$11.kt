/*
 * Singleton no-argument callback whose invoke returns immediately with no effect.
 */
package com.evridor.wepod.presentation.screens.chat.components

internal object `ComposableSingletons$ChatThreadsVoicePlayerComponentKt$2$1$11` : () -> Unit {
    override fun invoke() {
    }
}
