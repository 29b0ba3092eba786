package com.evridor.feature.chat.core.presentation.screens.threaddetail

import com.fennolin.podchat.mainmodel.Participant

/** Click handler for participant clicks in the thread detail screen. */
private class ParticipantClick(
    private val onEvent: (ThreadDetailEvents) -> Unit,
) : (Participant?) -> Unit {
    /**
     * A null participant is forwarded unchanged; the handler must accept null.
     */
    override fun invoke(participant: Participant?) {
        onEvent(ThreadDetailEvents.OnParticipantClicked(participant))
    }
}
