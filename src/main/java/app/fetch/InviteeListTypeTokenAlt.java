package app.fetch;

import com.fennolin.podchat.mainmodel.Invitee;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * TypeToken capturing {@code List<Invitee>}.
 */
public final class InviteeListTypeTokenAlt extends TypeToken<List<Invitee>> {
}
