/*
 * Captures Map<String, Object> as a concrete TypeToken for Gson lookups.
 */
package app.fetch;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class StringObjectMapTypeToken extends TypeToken<Map<String, Object>> {
}
