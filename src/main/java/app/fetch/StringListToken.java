/*
 * Gson type token for deserializing a List of String.
 */
package app.fetch;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class StringListToken extends TypeToken<List<String>> { }
