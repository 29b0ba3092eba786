/*
 * Holds List<? extends CustomerDepositsResponse> as a reified type; getType() returns it with the
 * wildcard bound intact.
 */
package com.evridor.wepod.presentation.screens.customerdepositlist;

import com.evridor.wepod.data.model.CustomerDepositsResponse;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class CustomerDepositsListScreenPreviewItemsTypeToken extends TypeToken<List<? extends CustomerDepositsResponse>> {
}
