/*
 * Adapts a three-argument callback to onThreadDetailAction with the held ThreadDetailState. The
 * first argument must be a Function2 or null, the second a Composer or null and the third an Int,
 * or the casts throw.
 */
package com.evridor.feature.chat.core.presentation.screens.components.input

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import com.evridor.feature.chat.core.presentation.screens.threaddetail.ThreadDetailState

class ChatInputComponentLambda86(@JvmField val state: ThreadDetailState) : Function3 {

    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        return onThreadDetailAction(state, first as Function2?, second as Composer?, third as Int)
    }

}
