/*
 * Subclasses Gson's TypeToken so the full ArrayList<CategoryResource> type survives erasure and
 * Gson can deserialize lists of CategoryResource.
 */
package com.evridor.core.common.resource;

import com.evridor.core.data.model.CategoryResource;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class ResourceManager$Companion$getCachedCategories$typeToken$1
        extends TypeToken<ArrayList<CategoryResource>> {}
