/*
 * Writes one JSON object from a map computed once per instance by a lazy delegate. The same cached
 * map is also exposed through getStampData.
 */
package ir.dorravo.internal.messaging.stamp;

import ir.dorravo.utils.MapUtilsKt;

import java.io.IOException;
import java.util.Map;

import com.google.gson.stream.JsonWriter;
import kotlin.Lazy;
import kotlin.LazyKt;
import com.squareup.moshi.Moshi;

public abstract class MapStamp$OneTime extends MapStampBase {
    private final Lazy parcelDataDelegate = LazyKt.lazy(new MapStampDataInitializer(this));

    private final Map<String, Object> getParcelData() {
        return (Map) this.parcelDataDelegate.getValue();
    }

    /**
     * Returns the same cached map that toJson writes, so both always agree.
     */
    public final Map<String, Object> getStampData() {
        return getParcelData();
    }

    @Override
    public final void toJson(Moshi moshi, JsonWriter writer) throws IOException {
        MapUtilsKt.writeMapToJson(moshi, writer, getParcelData());
    }
}
