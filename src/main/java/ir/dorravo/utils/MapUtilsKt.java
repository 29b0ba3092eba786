/*
 * Map helpers. writeMapToJson streams a string-keyed map as a JSON object and recurses into nested
 * maps. sha256Hex hashes a string's UTF-8 bytes to uppercase hex text. copyMap makes a recursive
 * copy that leaves out null values.
 */
package ir.dorravo.utils;

import ir.dorravo.internal.log.Mlog;
import ir.dorravo.utils.common.Time;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.text.Charsets;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.stream.JsonWriter;
import kotlin.TuplesKt;
import com.squareup.moshi.Moshi;

public abstract class MapUtilsKt {

    public static final void writeMapToJson(Moshi moshi, JsonWriter writer, Map data) throws IOException {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(data, "data");
        // The caller must place the writer where a value is allowed; this writes one complete
        // object, from begin to end.
        writer.beginObject();
        Iterator iterator = data.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            // Keys are cast to String, so a map with keys of another type fails here with a
            // ClassCastException.
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            // Null values are skipped entirely, so their keys are absent from the output rather
            // than written as JSON null.
            if (value != null) {
                // Strings, booleans, numbers, Time values and nested maps are written; any other
                // type is logged with its key and class name and left out.
                if ((value instanceof String) || (value instanceof Boolean) || (value instanceof Number) || (value instanceof Long)) {
                    // All good
                } else if (value instanceof Double) {
                    // All good
                } else if (value instanceof Time) {
                    // All good
                } else if ((value instanceof Map) == false) {
                    Mlog.INSTANCE.error("Utils", "Unhandled json type found in serializing", TuplesKt.to("key", key), TuplesKt.to("type", value.getClass().getCanonicalName()));
                    continue;
                }
                if (value instanceof Map) {
                    // A nested map becomes a nested JSON object under the same key, e.g.
                    // {"a":{"b":1}}.
                    writer.name(key);
                    writeMapToJson(moshi, writer, (Map) value);
                } else {
                    writer.name(key);
                    if ((value instanceof String)) {
                        writer.value((String) value);
                    } else if ((value instanceof Boolean)) {
                        writer.value(((Boolean) value).booleanValue());
                    } else if ((value instanceof Number)) {
                        writer.value((Number) value);
                    } else if ((value instanceof Long)) {
                        writer.value(((Number) value).longValue());
                    } else if ((value instanceof Double)) {
                        writer.value(((Number) value).doubleValue());
                    } else if ((value instanceof Time)) {
                        // Time values are written as their length in milliseconds.
                        writer.value(((Time) value).toMillis());
                    }
                }
            }
        }
        writer.endObject();
    }

    public static final String sha256Hex(String s) throws NoSuchAlgorithmException {
        Intrinsics.checkNotNullParameter(s, "<this>");
        // Every Java platform must support SHA-256, so the declared NoSuchAlgorithmException is
        // not expected in normal runs.
        MessageDigest instance = MessageDigest.getInstance("SHA-256");
        byte[] bytes = s.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        byte[] digest = instance.digest(bytes);
        // A 32-byte digest gives 64 hex characters.
        StringBuilder builder = new StringBuilder(digest.length * 2);
        Intrinsics.checkNotNull(digest);
        for (byte b : digest) {
            // b >> 4 keeps the sign of negative bytes, and & 0xf then leaves only the high nibble;
            // e.g. byte 0xAB (-85) gives indexes 10 and 11, so "AB".
            builder.append("0123456789ABCDEF".charAt(b >> 4 & 0xf));
            builder.append("0123456789ABCDEF".charAt(b & 0xf));
        }
        String result = builder.toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }

    // Copies the map recursively, leaving out null values
    public static final LinkedHashMap copyMap(Map map) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        // LinkedHashMap keeps the iteration order of the source map.
        LinkedHashMap result = new LinkedHashMap<>();
        Iterator iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            if (value instanceof Map) {
                // Nested maps are copied into new maps, even if they end up empty; other values
                // are put into the copy as the same objects.
                result.put(key, copyMap((Map) value));
            } else if (value != null) {
                result.put(key, value);
            }
        }
        return result;
    }
}
