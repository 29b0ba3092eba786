/*
 * Shows a finished contact transfer by reading the navigation arguments once in onCreate and
 * passing them to a Compose receipt screen hosted in a data-bound layout. The arguments, and the
 * transfer response they carry, are kept in lateinit fields, so onCreateView depends on onCreate
 * having run first. Most screen values come from the response, while the wage and transfer id come
 * from the arguments.
 */
package com.evridor.wepod.view.fragments.smarttransfer.contact

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import com.evridor.wepod.R
import com.evridor.wepod.data.model.response.TransferToUserWithLimitResponse
import com.evridor.wepod.presentation.screens.smarttransfer.contact.SmartTransferContactReceiptScreen
import com.evridor.wepod.presentation.theme.WepodTheme
import databinding.FragmentEmptyComposeBinding

/**
 * Shows the receipt of a transfer to a contact.
 */
class SmartTransferContactReceiptFragment : ContractNavigator() {

    /**
     * Both fields are set in onCreate; reading either one before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var args: SmartTransferContactReceiptArgs
    private lateinit var response: TransferToUserWithLimitResponse

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args = SmartTransferContactReceiptArgs.fromBundle(requireArguments())
        response = args.response
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view returned by the superclass is ignored; only the binding root built below is
        // returned.
        super.onCreateView(inflater, container, savedInstanceState)
        val binding = DataBindingUtil.inflate<FragmentEmptyComposeBinding>(
            inflater,
            R.layout.fragment_empty_compose,
            container,
            false
        )
        binding.composeView.apply {
            // Keeps the composition until the fragment's view lifecycle is destroyed, instead of
            // disposing it when the view detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WepodTheme {
                    // The name falls back to the contact's saved name only when the response has
                    // no destination name.
                    SmartTransferContactReceiptScreen(
                        destinationFullName = response.destinationFullName ?: args.contact.contactName,
                        amount = response.amount,
                        typeCode = response.typeCode,
                        createDate = response.date,
                        trackingNumber = response.referenceNumber,
                        description = response.description,
                        wage = args.contact.wage,
                        transferId = args.transferId
                    )
                }
            }
        }

        return binding.root
    }
}
