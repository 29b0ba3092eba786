/*
 * Type token capturing Map<Long, Double> for Gson adapter lookup.
 */
package app.fetch;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class LongDoubleMapType extends TypeToken<Map<Long, Double>> {
}
