/*
 * Subclasses Gson's TypeToken to capture InvoiceModel as its runtime type.
 */
package com.evridor.feature.chat.core.presentation.screens.bot.components

import com.evridor.core.data.model.InvoiceModel
import com.google.gson.reflect.TypeToken

class BotInvoicePreview1TypeToken : TypeToken<InvoiceModel>()
