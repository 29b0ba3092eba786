/*
 * Captures List of Integer as a reified generic type for Gson adapter lookup.
 */
package app.fetch;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class CustomReactionIdListToken extends TypeToken<List<Integer>> {
}
