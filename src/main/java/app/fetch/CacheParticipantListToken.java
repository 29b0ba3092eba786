/*
 * Carries the generic type List<CacheParticipant> so Gson can resolve its list adapter.
 */
package app.fetch;

import com.fennolin.podchat.cachemodel.CacheParticipant;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class CacheParticipantListToken extends TypeToken<List<CacheParticipant>> {
}
