/*
 * Carries the full generic type ArrayList<TransactionReportModel> so Gson can deserialize a list
 * of report models.
 */
package com.evridor.feature.transactionsreport.core.presentation.screens.digital

import com.evridor.feature.transactionsreport.common.data.model.TransactionReportModel
import com.google.gson.reflect.TypeToken

class TransactionReportListTypeToken : TypeToken<ArrayList<TransactionReportModel>>()
