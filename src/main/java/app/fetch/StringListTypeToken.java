/*
 * Captures the generic type List of String so Gson can deserialize string lists.
 */
package app.fetch;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class StringListTypeToken extends TypeToken<List<String>> {}
