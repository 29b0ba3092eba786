/*
 * Declares a Guava TypeToken that captures the generic ArrayList of
 * ShaparakTransactionReportResponse beyond erasure.
 */
package com.evridor.wepod.presentation.screens.transactionsreport.digital.components.history

import com.evridor.wepod.data.model.ShaparakTransactionReportResponse
import com.google.common.reflect.TypeToken

import java.util.ArrayList

private class PreviewTypeToken : TypeToken<ArrayList<ShaparakTransactionReportResponse>>()
