/*
 * Captures the wildcard type List<? extends CustomerDepositsResponse> at runtime, exposed through
 * getType() for Gson to use.
 */
package com.evridor.wepod.presentation.screens.customerdepositlist;

import com.evridor.wepod.data.model.CustomerDepositsResponse;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class CustomerDepositsListScreenPreviewEmptyItemsTypeToken extends TypeToken<List<? extends CustomerDepositsResponse>> {
}
