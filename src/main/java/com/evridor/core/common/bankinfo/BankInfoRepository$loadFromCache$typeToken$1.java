/*
 * Subclasses Gson's TypeToken to keep the full ArrayList<BankInfoResponse> type past erasure, so
 * Gson can build typed lists.
 */
package com.evridor.core.common.bankinfo;

import com.evridor.core.data.model.BankInfoResponse;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class BankInfoRepository$loadFromCache$typeToken$1 extends TypeToken<ArrayList<BankInfoResponse>> {}
