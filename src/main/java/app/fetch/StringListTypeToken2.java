/*
 * Subclass that lets Gson capture the generic type List<String>, which a plain Class cannot
 * express.
 */
package app.fetch;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class StringListTypeToken2 extends TypeToken<List<String>> {
}
