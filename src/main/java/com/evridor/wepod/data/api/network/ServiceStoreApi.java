package com.evridor.wepod.data.api.network;

import com.evridor.core.data.model.Category;
import com.evridor.core.data.model.Configuration;
import com.evridor.core.data.model.ResponseComponentModel;
import com.evridor.core.data.model.ServiceStoreItem;
import com.evridor.wepod.data.model.FeatureInfoResponse;
import com.evridor.wepod.data.model.ServiceDetailResponse;
import com.evridor.wepod.data.model.ServiceStoreMedia;
import com.evridor.wepod.data.model.StoryModel;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import x.b83;
import x.dr9;
import x.h31;
import x.pg6;
import x.pv9;
import x.uha;

public interface ServiceStoreApi {

    @pg6("serviceStore/api/v1/store/get")
    Object getServiceStore(
        @uha("clientPlatform") int clientPlatform,
        @uha("clientVersion") int clientVersion,
        @uha("environmentType") int environmentType,
        b83<? super ArrayList<ServiceStoreItem>> continuation
    );

    /**
     * clientVersion comes before clientPlatform here, the reverse of getServiceStore. All three
     * are ints, so swapped arguments compile silently.
     */
    @pg6("serviceStore/api/v1/media/getCategories")
    Object getCategories(
        @uha("clientVersion") int clientVersion,
        @uha("clientPlatform") int clientPlatform,
        @uha("environmentType") int environmentType,
        b83<? super List<ServiceStoreItem>> continuation
    );

    /**
     * The method name getRouteByName maps to the path service/getByName.
     */
    @dr9("serviceStore/api/v1/service/getByName")
    Object getRouteByName(
        @h31 RequestBody requestBody,
        b83<? super FeatureInfoResponse> continuation
    );

    /**
     * The Offset and Size keys are capitalized, unlike the other listings. Both are boxed and may
     * be null.
     */
    @pg6("serviceStore/api/v1/media/getAll")
    Object getAllMedia(
            @uha("categoryId") Long serviceCategoryId,
            @uha("clientVersion") int clientVersion,
            @uha("clientPlatform") int clientPlatform,
            @uha("environmentType") int environmentType,
            @uha("Offset") Integer offset,
            @uha("Size") Integer size,
            b83<? super Category> continuation
    );

    /**
     * The key here is environment, not the environmentType used by the store and media calls.
     */
    @pg6("serviceStore/api/v1/responseComponent/getAll")
    Object getAllResponseComponents(
        @uha("clientPlatform") int clientPlatform,
        @uha("clientVersion") int clientVersion,
        @uha("environment") int environment,
        b83<? super ArrayList<ResponseComponentModel>> continuation
    );

    /**
     * osType fills the path segment, while environment goes as a query key.
     */
    @pg6("serviceStore/api/configuration/getClientConfiguration/{osType}")
    Object getClientConfiguration(
            @pv9("osType") int osType,
            @uha("environment") int environment,
            b83<? super Configuration> continuation
    );

    @pg6("serviceStore/api/v1/media/getByServiceId")
    Object getMediaByServiceId(
            @uha("serviceId") Long serviceId,
            b83<? super ServiceStoreMedia> continuation
    );

    @dr9("serviceStore/api/v1/service/getServiceDetail")
    Object getServiceDetail(
            @h31 RequestBody requestBody,
            b83<? super ServiceDetailResponse> continuation
    );

    @pg6("serviceStore/api/v1/story/getStories")
    Object getStories(
        @uha("environment") int environment,
        b83<? super ArrayList<StoryModel>> continuation
    );
}
