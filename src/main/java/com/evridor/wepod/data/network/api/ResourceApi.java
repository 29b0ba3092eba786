package com.evridor.wepod.data.network.api;

import com.evridor.wepod.data.model.response.CategoryResource;

import java.util.ArrayList;

import x.ad3;
import x.pxa;
import x.sl6;

public interface ResourceApi {
    /**
     * categoryTypes is a whole list sent under the single pxa name.
     */
    @sl6("api/resource/getCategoryResources")
    Object getCategories(@pxa ("categoryTypes") ArrayList<String> categoryTypes, ad3<? super ArrayList<CategoryResource>> continuation);

    /**
     * Despite the method name, this reads api/resource/getCategories. The getCategories method
     * above reads getCategoryResources.
     */
    @sl6("api/resource/getCategories")
    Object getVersions(ad3<? super ArrayList<CategoryResource>> continuation);
}
