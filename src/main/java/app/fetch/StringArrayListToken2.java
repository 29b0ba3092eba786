/*
 * Captures the generic type ArrayList<String> for Gson adapter lookups.
 */
package app.fetch;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class StringArrayListToken2 extends TypeToken<ArrayList<String>> {
}
