/*
 * Forwards a tap on a participant as ThreadDetailEvent.ParticipantClicked through onEvent. The
 * participant may be null, and it is passed on without any check.
 */
package com.evridor.wepod.presentation.screens.chat.threaddetail

import kotlin.jvm.functions.Function1

import com.fennolin.podchat.mainmodel.Participant

internal class ParticipantClickHandler(
    private val onEvent: Function1<ThreadDetailEvent, Unit>
) : Function1<Participant?, Unit> {
    fun onParticipantClick(participant: Participant?) {
        onEvent.invoke(ThreadDetailEvent.ParticipantClicked(participant))
    }

    override fun invoke(p1: Participant?) {
        onParticipantClick(p1)
    }
}
