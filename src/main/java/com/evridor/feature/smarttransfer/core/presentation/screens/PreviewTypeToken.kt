/*
 * Subclasses Gson's TypeToken so the generic type ArrayList<GetAccountsResponse> survives erasure
 * and can be handed to Gson for parsing.
 */
package com.evridor.feature.smarttransfer.core.presentation.screens

import com.evridor.core.data.model.GetAccountsResponse
import com.google.gson.reflect.TypeToken

import java.util.ArrayList

class PreviewTypeToken : TypeToken<ArrayList<GetAccountsResponse>>()
