/*
 * Subclasses TypeToken with List<? extends CustomerDepositsResponse>, keeping the bounded wildcard
 * that erasure would otherwise remove at runtime.
 */
package com.evridor.wepod.presentation.screens.customerdepositlist;

import com.evridor.wepod.data.model.CustomerDepositsResponse;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class CustomerDepositsListScreenPreviewErrorItemsTypeToken extends TypeToken<List<? extends CustomerDepositsResponse>> {
}
