/*
 * Keeps the user's chosen invoice payment method next to the repository's method list and request
 * status. The list and status are the repository's own LiveData objects, cast to typed LiveData,
 * so observers see whatever the repository publishes after fetchPaymentMethods or
 * reloadPaymentMethods. refreshSelection matches the current selection against a fresh list by
 * code. Every selection write goes through selectPaymentMethod or clearSelection, which set
 * LiveData.value directly and so must run on the main thread.
 */
package com.evridor.wepod.view.fragments.chat.view.bot.invoice.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.evridor.wepod.model.InvoicePaymentMethodModel
import com.evridor.wepod.view.fragments.chat.view.bot.enums.InvoicePaymentMethodTypes
import com.evridor.wepod.view.fragments.chat.view.bot.invoice.repository.GetInvoicePaymentMethodsRepository

class GetInvoicePaymentMethodsViewModel(
    application: Application, private val repository: GetInvoicePaymentMethodsRepository
) : AndroidViewModel(application) {

    private val selectedPaymentMethod = MutableLiveData<InvoicePaymentMethodModel?>()

    fun getPaymentMethods(): MutableLiveData<ArrayList<InvoicePaymentMethodModel>?> {
        @Suppress("UNCHECKED_CAST")
        return repository.paymentMethods as MutableLiveData<ArrayList<InvoicePaymentMethodModel>?>
    }

    fun getPaymentMethodsStatus(): MutableLiveData<Int> {
        @Suppress("UNCHECKED_CAST")
        return repository.status as MutableLiveData<Int>
    }

    fun getSelectedPaymentMethod(): MutableLiveData<InvoicePaymentMethodModel?> {
        return selectedPaymentMethod
    }

    /**
     * Does nothing when the list or the selection is null, or when the selection is a wallet
     * method. Example: selection code X and a new list with codes [Y, X] selects the X entry from
     * the new list. With list [Y, Z] nothing matches, so Y is selected. An empty list clears the
     * selection.
     */
    fun refreshSelection() {
        val paymentMethod = getPaymentMethods().value
        var updatedSelected: InvoicePaymentMethodModel? = selectedPaymentMethod.value

        if (paymentMethod != null && updatedSelected != null) {
            if (updatedSelected.paymentMethodType != InvoicePaymentMethodTypes.WALLET.get()) {
                // A wallet selection is left unchanged
                val selectedCode = updatedSelected.code
                var found = false
                for (item in paymentMethod) {
                    if (item.code == selectedCode) {
                        selectPaymentMethod(item)
                        selectDefaultPaymentMethod()
                        found = true
                    }
                }
                if (!found) {
                    if (paymentMethod.size > 0) selectPaymentMethod(paymentMethod[0]) else clearSelection()
                }
            }
        }
    }

    /**
     * Picks the first entry only while nothing is selected; a null or empty list leaves the
     * selection null.
     */
    fun selectDefaultPaymentMethod() {
        if (selectedPaymentMethod.value == null) {
            val paymentMethod = getPaymentMethods().value
            if (paymentMethod != null && paymentMethod.size > 0) {
                selectPaymentMethod(paymentMethod[0])
            }
        }
    }

    fun clearSelection() {
        selectedPaymentMethod.postValue(null)
        selectedPaymentMethod.value = selectedPaymentMethod.value//in case of already value is same as posted value, do force evaluation
    }

    /**
     * postValue delivers the new method on a later main-loop pass, while the setValue after it
     * re-sends the current value to active observers at once.
     */
    fun selectPaymentMethod(method: InvoicePaymentMethodModel) {
        selectedPaymentMethod.postValue(method)
        selectedPaymentMethod.value = selectedPaymentMethod.value//in case of already value is same as posted value, do force evaluation
    }

    fun reloadPaymentMethods() {
        repository.reset()
    }

    fun fetchPaymentMethods(invoiceId: Long) {
        repository.loadPaymentMethods(invoiceId)
    }
}
