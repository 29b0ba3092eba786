/*
 * Writes the stamp's map as one JSON object, collecting it again on each serialization.
 */
package ir.dorravo.internal.messaging.stamp;

import ir.dorravo.utils.MapUtilsKt;

import java.io.IOException;

import com.google.gson.stream.JsonWriter;
import com.squareup.moshi.Moshi;

public abstract class MapStamp$Dynamic extends MapStampBase {
    @Override
    public final void toJson(Moshi moshi, JsonWriter writer) throws IOException {
        MapUtilsKt.writeMapToJson(moshi, writer, collectStampData());
    }
}
