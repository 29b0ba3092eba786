/*
 * Gson type token for deserializing a Map from String keys to String values.
 */
package app.fetch;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class StringMapToken extends TypeToken<Map<String, String>> { }
