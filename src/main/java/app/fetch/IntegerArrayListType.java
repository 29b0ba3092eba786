/*
 * Type token capturing ArrayList<Integer> for Gson adapter lookup.
 */
package app.fetch;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class IntegerArrayListType extends TypeToken<ArrayList<Integer>> {
}
