/*
 * Supplies the DepositToShebaResponseModel type to Gson through a TypeToken subclass, for parsing
 * that response.
 */
package com.evridor.feature.transferdestination.common.presentation.deposit

import com.evridor.feature.smarttransfer.common.data.model.DepositToShebaResponseModel
import com.google.gson.reflect.TypeToken

private class DepositToShebaResponseTypeToken : TypeToken<DepositToShebaResponseModel>()
