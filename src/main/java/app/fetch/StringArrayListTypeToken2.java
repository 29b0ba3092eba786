package app.fetch;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Subclass that captures ArrayList<String> so Gson can resolve its element type.
 */
public final class StringArrayListTypeToken2 extends TypeToken<ArrayList<String>> {
}
