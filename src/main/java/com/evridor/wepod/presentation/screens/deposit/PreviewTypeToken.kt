/*
 * Captures an ArrayList of charge wallet responses as a Gson generic type token.
 */
package com.evridor.wepod.presentation.screens.deposit

import com.evridor.wepod.data.model.response.ChargeWalletTypeResponse
import com.google.gson.reflect.TypeToken

class PreviewTypeToken : TypeToken<ArrayList<ChargeWalletTypeResponse>>()
