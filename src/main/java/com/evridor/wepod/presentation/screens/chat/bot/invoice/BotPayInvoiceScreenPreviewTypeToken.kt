/*
 * Captures the generic type ArrayList of InvoicePaymentMethodModel so that Gson can deserialize
 * JSON into that list.
 */
package com.evridor.wepod.presentation.screens.chat.bot.invoice

import com.evridor.wepod.data.model.InvoicePaymentMethodModel
import com.google.gson.reflect.TypeToken
import java.util.ArrayList

class BotPayInvoiceScreenPreviewTypeToken internal constructor() : TypeToken<ArrayList<InvoicePaymentMethodModel>>()
