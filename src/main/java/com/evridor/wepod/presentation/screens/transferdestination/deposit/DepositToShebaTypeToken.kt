/*
 * Captures DepositToShebaResponseModel as a Guava TypeToken, keeping its generic type available at
 * runtime.
 */
package com.evridor.wepod.presentation.screens.transferdestination.deposit

import com.evridor.wepod.data.model.DepositToShebaResponseModel
import com.google.common.reflect.TypeToken

@Suppress("unused")
internal class DepositToShebaTypeToken : TypeToken<DepositToShebaResponseModel>()
