/*
 * Captures the generic type List<CustomerDepositsResponse> so Gson can deserialize a JSON array
 * into it.
 */
package com.evridor.feature.customerdeposit.account.core.presentation.screens

import com.evridor.wepod.data.model.CustomerDepositsResponse
import com.google.gson.reflect.TypeToken

internal class ItemsTypeTokenPreview : TypeToken<List<CustomerDepositsResponse>>()
