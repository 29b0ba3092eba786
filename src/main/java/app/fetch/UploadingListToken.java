/*
 * Captures the generic type List<Uploading> so that Gson can resolve a list adapter.
 */
package app.fetch;

import com.fennolin.podchat.cachemodel.queue.Uploading;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class UploadingListToken extends TypeToken<List<Uploading>> {
}
