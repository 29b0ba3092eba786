/*
 * Lets the user pick one invoice payment method from a list and passes the choice back through a
 * view model scoped to the host activity. Any other screen that gets the same
 * GetInvoicePaymentMethodsViewModel from that activity sees both the list and the selection.
 * onCreate applies the dialog style and obtains that shared view model, and onCreateView prepares
 * the window, inflates the layout and wires the list. Choosing an item records it and closes the
 * dialog.
 */
package com.evridor.wepod.view.fragments.chat.view.bot.invoice

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import binding.DialogPaymentMethodSelectionBinding
import com.evridor.wepod.model.InvoicePaymentMethodModel
import com.evridor.wepod.view.fragments.chat.view.bot.invoice.viewmodel.GetInvoicePaymentMethodsViewModel
import res.AppResourceStyles
import res.LayoutRes

class PaymentMethodSelectionDialog : BaseDialogFragment() {

    private lateinit var binding: DialogPaymentMethodSelectionBinding

    private lateinit var invoicePaymentsViewModel: GetInvoicePaymentMethodsViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        setupWindow()
        binding = DataBindingUtil.inflate(
            inflater,
            LayoutRes.dialog_payment_method_selection,
            container,
            false
        )
        setupList()
        return binding.root
    }

    /**
     * Each view gets a fresh adapter; the observer pushes every non-null list into it, and a null
     * list leaves the previous items shown.
     */
    private fun setupList() {
        val adapter = PaymentMethodAdapter()
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener(
            object : PaymentMethodAdapter.OnItemClickListener {
                override fun onItemClick(paymentMethod: InvoicePaymentMethodModel, position: Int) {
                    // The selection is stored before dismiss, so it reaches the shared view model
                    // as the dialog closes.
                    invoicePaymentsViewModel.selectPaymentMethod(paymentMethod)
                    dismiss()
                }
            }
        )

        invoicePaymentsViewModel.paymentMethods
            .observe(viewLifecycleOwner, Observer { payments ->
                if (payments != null) {
                    adapter.setItems(payments)
                }
            })
    }

    private fun setupWindow() {
        // requestFeature must run before the dialog's content is set, so this runs before
        // inflation; the !! calls throw if the dialog or its window is absent.
        showsDialog = true

        dialog?.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is applied in onCreate, before the dialog is built.
        setStyle(STYLE_NORMAL, AppResourceStyles.DialogFragmentNormal)
        // Scoping to the activity rather than this dialog lets the list and the chosen method
        // outlive the dialog.
        invoicePaymentsViewModel = ViewModelProvider(requireActivity())[
            GetInvoicePaymentMethodsViewModel::class.java
        ]
    }

    companion object {
        fun newInstance(): PaymentMethodSelectionDialog {
            return PaymentMethodSelectionDialog().apply {
                arguments = Bundle()
            }
        }
    }
}
