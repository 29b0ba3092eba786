/*
 * Subclass that captures List<String> so Gson can resolve a generic list adapter.
 */
package app.fetch;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class CommandListTypeToken extends TypeToken<List<String>> {
}
