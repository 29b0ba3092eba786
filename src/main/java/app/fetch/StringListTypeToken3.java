package app.fetch;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Another subclass capturing List<String>, which gives Gson the full generic type.
 */
public final class StringListTypeToken3 extends TypeToken<List<String>> {
}
