/*
 * Captures the generic type ArrayList of GetAccountsResponse so Gson can deserialize a JSON
 * account list.
 */
package com.evridor.wepod.presentation.screens.smarttransfer

import com.evridor.wepod.data.model.response.GetAccountsResponse
import com.google.gson.reflect.TypeToken

import java.util.ArrayList

internal class GetAccountsListTypeToken : TypeToken<ArrayList<GetAccountsResponse>>()
