/*
 * Singleton (Int) -> Unit whose invoke ignores the value passed in.
 */
package com.evridor.wepod.presentation.screens.chat.components

internal object `ComposableSingletons$ChatThreadsVoicePlayerComponentKt$2$1$6` :
    (Int) -> Unit {
    override fun invoke(value: Int) {
    }
}
