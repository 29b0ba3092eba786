/*
 * Gson type token for deserializing an ArrayList of String.
 */
package app.fetch;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class StringArrayListCacheToken extends TypeToken<ArrayList<String>> { }
