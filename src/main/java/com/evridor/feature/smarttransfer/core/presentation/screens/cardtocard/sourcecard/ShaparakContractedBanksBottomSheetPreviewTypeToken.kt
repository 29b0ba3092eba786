/*
 * Subclasses Gson's TypeToken so the full ArrayList<BankInfoResponse> type, including its element
 * type, is kept at runtime.
 */
package com.evridor.feature.smarttransfer.core.presentation.screens.cardtocard.sourcecard

import com.evridor.core.data.model.BankInfoResponse
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

internal class ShaparakContractedBanksBottomSheetPreviewTypeToken : TypeToken<ArrayList<BankInfoResponse>>()
