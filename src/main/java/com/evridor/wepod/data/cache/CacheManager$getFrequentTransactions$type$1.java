/*
 * Captures ArrayList<SmartTransferFrequentTransitionResponse> as a runtime Type by subclassing
 * TypeToken, so Gson can deserialize that generic list.
 */
package com.evridor.wepod.data.cache;

import com.evridor.wepod.data.model.SmartTransferFrequentTransitionResponse;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class CacheManager$getFrequentTransactions$type$1
        extends TypeToken<ArrayList<SmartTransferFrequentTransitionResponse>> {
}
