/*
 * Type token capturing List<Integer> for Gson adapter lookup.
 */
package app.fetch;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class IntegerListType extends TypeToken<List<Integer>> {
}
