/*
 * Captures the generic type List<Sending> so that Gson can resolve a list adapter.
 */
package app.fetch;

import com.fennolin.podchat.cachemodel.queue.Sending;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class SendingListToken extends TypeToken<List<Sending>> {
}
