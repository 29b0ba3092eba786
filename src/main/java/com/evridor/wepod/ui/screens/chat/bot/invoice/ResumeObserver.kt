/*
 * Forces a reload of the invoice payment methods every time the observed lifecycle reaches
 * ON_RESUME.
 */
package com.evridor.wepod.ui.screens.chat.bot.invoice

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.evridor.wepod.ui.screens.chat.bot.invoice.viewmodel.InvoicePaymentMethodsViewModel

/**
 * The Long given at construction is sent as the load's request parameter, or 0 when it is null;
 * the screen passes its amount here.
 */
internal class ResumeObserver(
    private val viewModel: InvoicePaymentMethodsViewModel,
    private val paymentMethodCode: Long?
) :
    LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // All other lifecycle events are ignored, and each resume asks for a forced reload.
        if (event == Lifecycle.Event.ON_RESUME)
            viewModel.loadPaymentMethods(true, requestParam = paymentMethodCode ?: 0)
    }
}
