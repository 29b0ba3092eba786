package com.evridor.wepod.data.network.api;

import com.evridor.wepod.data.model.SupportNumberResponse;

import x.ad3;
import x.sl6;
import x.toe;

public interface SupportNumberApi {
    /**
     * The annotation has no path, so telephoneSupportUrl is the only address input.
     */
    @sl6
    Object getSupportNumber(@toe String telephoneSupportUrl,
                            ad3<? super SupportNumberResponse> continuation);
}
