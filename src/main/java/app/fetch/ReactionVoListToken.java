/*
 * Captures List of ReactionVo as a reified generic type for Gson list adapter lookup.
 */
package app.fetch;

import com.fennolin.podchat.chat.reaction.model.ReactionVo;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ReactionVoListToken extends TypeToken<List<ReactionVo>> {
}
