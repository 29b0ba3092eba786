package com.evridor.wepod.presentation.screens.chat.threaddetail

import callbacks.Callback1

import com.fennolin.podchat.mainmodel.Participant

/**
 * Forwards a participant tap as ParticipantClicked. A null participant is passed through.
 */
internal class ParticipantClickHandler(
    private val onEvent: Callback1<ThreadDetailEvent, Unit>
) : Callback1<Participant?, Unit> {
    fun onParticipantClick(participant: Participant?) {
        onEvent.invoke(ThreadDetailEvent.ParticipantClicked(participant))
    }

    override fun invoke(p1: Participant?) {
        onParticipantClick(p1)
    }
}
