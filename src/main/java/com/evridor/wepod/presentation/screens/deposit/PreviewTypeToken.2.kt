/*
 * Keeps the full generic type ArrayList<ChargeWalletTypeResponse> available at runtime through an
 * anonymous TypeToken subclass.
 */
package com.evridor.wepod.presentation.screens.deposit

import com.evridor.wepod.data.model.response.ChargeWalletTypeResponse
import com.google.common.reflect.TypeToken

internal class PreviewTypeToken : TypeToken<ArrayList<ChargeWalletTypeResponse>>()
