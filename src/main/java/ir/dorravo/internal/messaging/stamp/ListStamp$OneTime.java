/*
 * Writes a JSON array of map objects from data that the lazy delegate computes once per instance
 * and then reuses.
 */
package ir.dorravo.internal.messaging.stamp;

import ir.dorravo.utils.MapUtilsKt;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import com.google.gson.stream.JsonWriter;
import kotlin.Lazy;
import kotlin.LazyKt;
import com.squareup.moshi.Moshi;

public abstract class ListStamp$OneTime extends ListStampBase {
    /**
     * Kotlin lazy runs the initializer on first access only, so the first toJson fixes the data
     * for every later call.
     */
    private final Lazy parcelDataDelegate = LazyKt.lazy(new ListStampDataInitializer(this));

    private final List<Map<String, Object>> getParcelData() {
        return (List) this.parcelDataDelegate.getValue();
    }

    @Override
    public final void toJson(Moshi moshi, JsonWriter writer) throws IOException {
        Iterable parcelData = getParcelData();
        writer.beginArray();
        // Each map becomes one JSON object, in list order.
        for (Map map : (Iterable<Map>) parcelData) {
            MapUtilsKt.writeMapToJson(moshi, writer, map);
        }
        writer.endArray();
    }
}
