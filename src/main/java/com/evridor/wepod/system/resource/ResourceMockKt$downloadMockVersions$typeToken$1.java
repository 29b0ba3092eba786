package com.evridor.wepod.system.resource;

import com.evridor.wepod.model.response.CategoryResource;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * A {@link TypeToken} is used to preserve generic type information.
 */
public final class ResourceMockKt$downloadMockVersions$typeToken$1 extends TypeToken<ArrayList<CategoryResource>> {
    /**
     * Same list type as the categories token, in its own subclass.
     */
    ResourceMockKt$downloadMockVersions$typeToken$1() {}
}
