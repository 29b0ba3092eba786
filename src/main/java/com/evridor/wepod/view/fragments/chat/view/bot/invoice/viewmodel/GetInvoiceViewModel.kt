/*
 * Holds an InvoiceRepository in a ViewModel that declares no members of its own.
 */
package com.evridor.wepod.view.fragments.chat.view.bot.invoice.viewmodel

import androidx.lifecycle.ViewModel
import com.evridor.feature.chat.core.presentation.screens.bot.invoice.repository.InvoiceRepository

class GetInvoiceViewModel constructor(private val repository: InvoiceRepository) : ViewModel() {
}
