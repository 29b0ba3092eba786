/*
 * Preserves List<? extends CustomerDepositsResponse> past erasure, so the element bound stays
 * visible to Gson through getType().
 */
package com.evridor.wepod.presentation.screens.customerdepositlist;

import com.evridor.wepod.data.model.CustomerDepositsResponse;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class CustomerDepositsListScreenPreviewLoadingItemsTypeToken extends TypeToken<List<? extends CustomerDepositsResponse>> {
}
