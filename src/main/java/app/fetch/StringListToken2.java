/*
 * Captures ArrayList<String> as a reusable TypeToken for looking up Gson list adapters.
 */
package app.fetch;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class StringListToken2 extends TypeToken<ArrayList<String>> { }
