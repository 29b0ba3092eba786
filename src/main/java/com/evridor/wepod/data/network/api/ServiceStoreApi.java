package com.evridor.wepod.data.network.api;

import com.evridor.wepod.data.model.StoryModel;
import com.evridor.wepod.data.model.response.Category;
import com.evridor.wepod.data.model.response.ClientConfigurationResponse;
import com.evridor.wepod.data.model.response.FeatureInfoResponse;
import com.evridor.wepod.data.model.response.ResponseComponentModel;
import com.evridor.wepod.data.model.response.ServiceDetailResponse;
import com.evridor.wepod.data.model.response.ServiceStoreItem;
import com.evridor.wepod.data.model.response.ServiceStoreMedia;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import x.ad3;
import x.b41;
import x.l5a;
import x.pxa;
import x.sl6;
import x.u9a;

public interface ServiceStoreApi {
    /**
     * The argument named platform goes out as "environment", not "clientPlatform".
     */
    @sl6("serviceStore/api/v1/story/getStories")
    Object getStories(
            @pxa("environment") int platform,
            ad3<? super ArrayList<StoryModel>> continuation
    );

    /**
     * Here clientPlatform comes before clientVersion. getAllMedia and getCategories take version
     * before platform, and all are int, so a swap compiles unnoticed.
     */
    @sl6("serviceStore/api/v1/responseComponent/getAll")
    Object getAllResponseComponents(
            @pxa("clientPlatform") int clientPlatform,
            @pxa("clientVersion") int clientVersion,
            @pxa("environment") int environment,
            ad3<? super ArrayList<ResponseComponentModel>> continuation
    );

    /**
     * getServiceDetail and getRouteByName are l5a calls whose lookup key travels in the body, not
     * in pxa values.
     */
    @l5a("serviceStore/api/v1/service/getServiceDetail")
    Object getServiceDetail(@b41 RequestBody body, ad3<? super ServiceDetailResponse> continuation);

    @l5a("serviceStore/api/v1/service/getByName")
    Object getRouteByName(@b41 RequestBody body, ad3<? super FeatureInfoResponse> continuation);

    /**
     * The pxa names "Offset" and "Size" are capitalised, unlike the lowercase names elsewhere.
     * Offset is filled from pageNumber and Size from the argument named clickDate. categoryId is
     * boxed and may be null.
     */
    @sl6("serviceStore/api/v1/media/getAll")
    Object getAllMedia(
            @pxa("categoryId") Long categoryId,
            @pxa("clientVersion") int clientVersion,
            @pxa("clientPlatform") int clientPlatform,
            @pxa("environmentType") int environmentType,
            @pxa("Offset") Integer pageNumber,
            @pxa("Size") Integer clickDate,
            ad3<? super Category> continuation
    );

    @sl6("serviceStore/api/v1/media/getByServiceId")
    Object getMediaByServiceId(
            @pxa("serviceId") Long serviceId,
            ad3<? super ServiceStoreMedia> continuation
    );

    @sl6("serviceStore/api/v1/media/getCategories")
    Object getCategories(
            @pxa("clientVersion") int clientVersion,
            @pxa("clientPlatform") int clientPlatform,
            @pxa("environmentType") int environmentType,
            ad3<? super List<ServiceStoreItem>> continuation
    );

    /**
     * osType and clientVersion are ints filled into the path through u9a, while environment stays
     * a pxa value.
     */
    @sl6("serviceStore/api/configuration/getServiceStoreWithConfiguration/{osType}/{clientVersion}")
    Object getServiceStoreWithConfiguration(
            @u9a("osType") int osType,
            @u9a("clientVersion") int clientVersion,
            @pxa("environment") int environment,
            ad3<? super ClientConfigurationResponse> continuation
    );
}
