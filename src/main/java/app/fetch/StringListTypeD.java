/*
 * Type token capturing ArrayList<String> for Gson adapter lookup.
 */
package app.fetch;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class StringListTypeD extends TypeToken<ArrayList<String>> {
}
