/*
 * Captures List of Invitee as a concrete generic type for Gson adapter lookup.
 */
package app.fetch;

import com.fennolin.podchat.mainmodel.Invitee;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class InviteeListToken extends TypeToken<List<Invitee>> {
}
