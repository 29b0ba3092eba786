/*
 * Captures List<Participant>; AddRemoveParticipantVOAdapter uses it for participantVOS.
 */
package app.fetch;

import com.fennolin.podchat.mainmodel.Participant;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ParticipantListType extends TypeToken<List<Participant>> {
}
