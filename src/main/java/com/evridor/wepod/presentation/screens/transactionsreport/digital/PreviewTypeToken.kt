/*
 * Captures the generic type ArrayList<TransactionReportModel> so it remains available at runtime
 * despite type erasure.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.digital

import com.evridor.wepod.data.model.TransactionReportModel
import com.google.common.reflect.TypeToken

internal class PreviewTypeToken : TypeToken<ArrayList<TransactionReportModel>>()
