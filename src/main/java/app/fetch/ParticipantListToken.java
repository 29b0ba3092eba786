/*
 * Captures the generic type List<Participant> for Gson adapter lookups.
 */
package app.fetch;

import com.fennolin.podchat.mainmodel.Participant;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ParticipantListToken extends TypeToken<List<Participant>> {
}
