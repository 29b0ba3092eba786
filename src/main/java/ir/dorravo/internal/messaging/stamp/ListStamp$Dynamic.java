/*
 * Writes a JSON array of map objects, gathering the data again on each serialization.
 */
package ir.dorravo.internal.messaging.stamp;

import ir.dorravo.utils.MapUtilsKt;

import java.io.IOException;
import java.util.Map;

import com.google.gson.stream.JsonWriter;
import com.squareup.moshi.Moshi;

public abstract class ListStamp$Dynamic extends ListStampBase {
    @Override
    public final void toJson(Moshi moshi, JsonWriter writer) throws IOException {
        // Called on every toJson, so each output shows the data as it is at that moment.
        Iterable data = collectStampData();
        writer.beginArray();
        for (Map map : (Iterable<Map>) data) {
            MapUtilsKt.writeMapToJson(moshi, writer, map);
        }
        writer.endArray();
    }
}
