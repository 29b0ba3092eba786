/*
 * Captures the generic type List<MapItem> so that Gson can resolve a list adapter.
 */
package app.fetch;

import com.fennolin.podchat.mainmodel.MapItem;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class MapItemListToken extends TypeToken<List<MapItem>> {
}
