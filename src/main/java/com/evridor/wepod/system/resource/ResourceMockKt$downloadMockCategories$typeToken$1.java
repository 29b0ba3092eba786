package com.evridor.wepod.system.resource;

import com.evridor.wepod.model.response.CategoryResource;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * A {@link TypeToken} is used to preserve generic type information.
 */
public final class ResourceMockKt$downloadMockCategories$typeToken$1 extends TypeToken<ArrayList<CategoryResource>> {
    /**
     * Gson reads ArrayList<CategoryResource> from this subclass's generic superclass at runtime.
     */
    ResourceMockKt$downloadMockCategories$typeToken$1() {}
}
