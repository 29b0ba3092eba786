/*
 * Gson TypeToken subclass that captures the generic type ArrayList of CategoryResource.
 */
package com.evridor.wepod.common.resource;

import com.evridor.wepod.data.model.response.CategoryResource;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class ResourceMockKt$downloadMockCategories$typeToken$1 extends TypeToken<ArrayList<CategoryResource>> {
}
