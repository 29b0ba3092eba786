package com.evridor.wepod.presentation.screens.transactionsreport.digital.components.history

import com.evridor.wepod.data.model.CyberGiftCardInvoiceResponse
import com.google.common.reflect.TypeToken
import java.util.ArrayList

// Type token for a list of gift card invoices
class PreviewTypeToken : TypeToken<ArrayList<CyberGiftCardInvoiceResponse?>?>()
