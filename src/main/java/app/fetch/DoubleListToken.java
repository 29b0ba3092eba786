/*
 * Captures the generic type List<Double> for Gson adapter lookups.
 */
package app.fetch;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class DoubleListToken extends TypeToken<List<Double>> {
}
