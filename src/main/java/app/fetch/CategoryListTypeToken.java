/*
 * Captures the generic type ArrayList of Category so Gson can deserialize category lists.
 */
package app.fetch;

import com.evridor.core.data.model.Category;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class CategoryListTypeToken extends TypeToken<ArrayList<Category>> {}
