package com.evridor.wepod.presentation.screens.transactionsreport.digital.components.history

import com.evridor.wepod.data.model.TransactionReportModel
import com.google.common.reflect.TypeToken

import java.util.ArrayList

/* -------------------- Preview Mocks -------------------- */
private class PreviewTypeToken : TypeToken<ArrayList<TransactionReportModel>>()
