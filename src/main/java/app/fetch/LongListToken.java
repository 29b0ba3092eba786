/*
 * Captures the generic type List<Long> for Gson adapter lookups.
 */
package app.fetch;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class LongListToken extends TypeToken<List<Long>> {
}
