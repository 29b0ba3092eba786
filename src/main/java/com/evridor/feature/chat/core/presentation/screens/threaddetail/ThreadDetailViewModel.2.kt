package com.evridor.feature.chat.core.presentation.screens.threaddetail

import com.evridor.core.common.util.Event
import com.fennolin.podchat.chat.ChatListener
import app.fetch.BaseViewModel
import app.fetch.vju

class ThreadDetailViewModel : BaseViewModel(), ChatListener {
    var state: vju<ThreadDetailState>
        private set

    override fun onCleared() {
        super.onCleared()
        // Stops chat callbacks from reaching this view model once it has been cleared.
        unsubscribeChatListener()
    }

    fun playSound(resId: Int) {
        // Only the action field changes; copy carries every other state field over.
        state.O(state.o().copy(action = Event(resId)))
    }

    fun setTypeCode(typeCode: String) {
        state.O(state.o().copy(typeCode = typeCode))
    }

    fun setDefaultThreadType(id: Int) {
        state.O(state.o().copy(defaultThreadType = id))
    }
}
