package com.evridor.feature.chat.core.presentation.screens.components.input

import androidx.compose.runtime.Composer
import app.fetch.Function22
import app.fetch.Function32
import com.evridor.feature.chat.core.presentation.screens.threaddetail.ThreadDetailState

class ChatInputComponentLambda86(@JvmField val state: ThreadDetailState) : Function32 {

    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        return onThreadDetailAction(state, first as Function22?, second as Composer?, third as Int)
    }

}
