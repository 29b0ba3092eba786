/*
 * Loads the companion map stored beside a map entry under its key plus "_expire", decoding the
 * JSON with the storage's store-time adapter. A missing entry, a JSON null or a decoding failure
 * each yield a new empty LinkedHashMap, and a decoded map is returned as a mutable copy.
 */
package ir.dorravo.internal;

import ir.dorravo.internal.log.Mlog;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;

public final class StoreTimeMapLoader extends Lambda implements Function0 {
    public final MetrixStorage storage;
    public final StoredMap descriptor;

    @Override
    public final Object invoke() {
        Map result;
        // Example: a descriptor key of "tags" reads the preference named "tags_expire".
        String string = this.storage.sharedPreferences.getString(this.descriptor.key + "_expire", null);
        if (string != null) {
            try {
                Map map = (Map) this.storage.getStoreTimeMapAdapter().fromJson(string);
                if (map != null) {
                    Intrinsics.checkNotNull(map);
                    result = MapsKt.toMutableMap(map);
                } else {
                    result = null;
                }
            } catch (Exception e) {
                // Logged and swallowed, so a corrupt entry reads as an empty map.
                Mlog.INSTANCE.error("Utils", e);
                result = new LinkedHashMap();
            }
            if (result != null) {
                return result;
            }
        }
        return new LinkedHashMap();
    }

    public StoreTimeMapLoader(MetrixStorage storage, StoredMap descriptor) {
        super(0);
        this.storage = storage;
        this.descriptor = descriptor;
    }
}
