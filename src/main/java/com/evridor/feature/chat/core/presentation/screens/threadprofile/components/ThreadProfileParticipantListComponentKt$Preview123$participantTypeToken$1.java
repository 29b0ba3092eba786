/*
 * Anonymous Gson TypeToken subclass recording List<? extends Participant> in its generic
 * superclass, so the element type survives erasure and Gson can deserialize a participant list.
 */
package com.evridor.feature.chat.core.presentation.screens.threadprofile.components;

import com.fennolin.podchat.mainmodel.Participant;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ThreadProfileParticipantListComponentKt$Preview123$participantTypeToken$1
        extends TypeToken<List<? extends Participant>> {
    ThreadProfileParticipantListComponentKt$Preview123$participantTypeToken$1() {}
}
