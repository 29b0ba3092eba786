/*
 * Adapts a one-argument callback to onFieldChanged, passing the held MutableIntState and the
 * argument cast to Int.
 */
package com.evridor.feature.chat.core.presentation.screens.components.input

import kotlin.jvm.functions.Function1
import androidx.compose.runtime.MutableIntState

class ChatInputComponentLambda3(@JvmField val state: MutableIntState) : Function1 {

    override fun invoke(value: Any?): Any? {
        return onFieldChanged(state, value as Int)
    }

}
