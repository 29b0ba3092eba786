/*
 * TypeToken subclass that captures List<LegsItem> so Gson can look up a list adapter.
 */
package app.fetch;

import com.fennolin.podchat.mainmodel.LegsItem;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class LegsItemListType extends TypeToken<List<LegsItem>> {
}
