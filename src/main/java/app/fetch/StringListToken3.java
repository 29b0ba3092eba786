/*
 * Captures the generic type List<String> for Gson adapter lookups.
 */
package app.fetch;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class StringListToken3 extends TypeToken<List<String>> {
}
