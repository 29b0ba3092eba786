/*
 * Captures the generic type List<Failed> so that Gson can resolve a list adapter.
 */
package app.fetch;

import com.fennolin.podchat.cachemodel.queue.Failed;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class FailedListToken extends TypeToken<List<Failed>> {
}
