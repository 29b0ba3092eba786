package com.evridor.wepod.data.api.network;

import com.evridor.core.data.model.InAppMessageModel;

import java.util.ArrayList;

import x.b83;
import x.pg6;

/**
 * A single call with no filters or paging; it returns an ArrayList of InAppMessageModel.
 */
public interface InAppMessageApi {

    @pg6("api/InAppMessaging/getUserCampaigns")
    public Object getUserCampaigns(
            b83<? super ArrayList<InAppMessageModel>> continuation
    );

}
