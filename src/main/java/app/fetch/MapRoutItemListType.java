/*
 * Captures List<MapRoutItem> as a TypeToken so Gson keeps the element type.
 */
package app.fetch;

import com.fennolin.podchat.mainmodel.MapRoutItem;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class MapRoutItemListType extends TypeToken<List<MapRoutItem>> {
}
