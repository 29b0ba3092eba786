package com.evridor.wepod.data.network.api;

import com.evridor.wepod.data.model.response.OnBoardingConfigResponse;

import x.ad3;
import x.sl6;
import x.toe;

public interface OnBoardingApi {
    /**
     * sl6 carries no path, so the whole address comes from baseUrl and the config can live on any
     * host.
     */
    @sl6
    Object getConfigFile(@toe String baseUrl,ad3<? super OnBoardingConfigResponse> continuation);
}
