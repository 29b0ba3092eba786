package app.fetch;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Captures List<String> as a type Gson can look up, keeping the String element.
 */
public final class StringListOfTypeToken extends TypeToken<List<String>> {
}
