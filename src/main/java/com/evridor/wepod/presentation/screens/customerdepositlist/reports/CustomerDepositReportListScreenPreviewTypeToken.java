/*
 * Captures CustomerDepositTransactionResponse as a single object type, so getType() hands Gson the
 * class as its target.
 */
package com.evridor.wepod.presentation.screens.customerdepositlist.reports;

import com.evridor.wepod.data.model.CustomerDepositTransactionResponse;
import com.google.gson.reflect.TypeToken;

public final class CustomerDepositReportListScreenPreviewTypeToken extends TypeToken<CustomerDepositTransactionResponse> {
}
