/*
 * Loads a stored map by reading its JSON text from SharedPreferences under the descriptor's key
 * and decoding it with the descriptor's adapter into a mutable copy. A missing key, a JSON null or
 * any decoding exception each give a new empty LinkedHashMap, so callers always get a non-null map
 * they can modify.
 */
package ir.dorravo.internal;

import com.squareup.moshi.JsonAdapter;

import ir.dorravo.internal.log.Mlog;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;

public final class MapValueLoader extends Lambda implements Function0 {
    public final StoredMap descriptor;
    public final MetrixStorage storage;

    @Override
    public final Object invoke() {
        Map result;
        String string = this.storage.sharedPreferences.getString(this.descriptor.key, null);
        if (string != null) {
            StoredMap storedMap = this.descriptor;
            try {
                Map map = (Map) ((JsonAdapter) storedMap.adapter.L()).fromJson(string);
                if (map != null) {
                    Intrinsics.checkNotNull(map);
                    result = MapsKt.toMutableMap(map);
                } else {
                    result = null;
                }
            } catch (Exception e) {
                // The failure is logged under the "Utils" tag and not rethrown, so one corrupt
                // entry cannot break the caller.
                Mlog.INSTANCE.error("Utils", e);
                result = new LinkedHashMap();
            }
            if (result != null) {
                return result;
            }
        }
        return new LinkedHashMap();
    }

    public MapValueLoader(MetrixStorage storage, StoredMap descriptor) {
        super(0);
        this.storage = storage;
        this.descriptor = descriptor;
    }
}
