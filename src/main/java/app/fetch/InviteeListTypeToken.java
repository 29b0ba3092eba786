package app.fetch;

import com.fennolin.podchat.mainmodel.Invitee;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Subclassing TypeToken keeps List<Invitee> available to Gson at runtime.
 */
public final class InviteeListTypeToken extends TypeToken<List<Invitee>> {
}
