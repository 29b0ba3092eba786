/*
 * Singleton (String) -> Unit whose invoke discards the given string.
 */
package com.evridor.wepod.presentation.screens.chat.components

internal object `ComposableSingletons$ChatThreadsVoicePlayerComponentKt$2$1$10` :
    (String) -> Unit {
    override fun invoke(value: String) {
    }
}
