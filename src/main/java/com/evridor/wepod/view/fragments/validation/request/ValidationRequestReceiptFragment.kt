/*
 * Shows the validation request receipt step as a Compose screen inside a fragment. onCreate reads
 * the tracking code, id and status from the arguments, and onCreateView renders
 * ValidationRequestReceiptScreen with them. A click on the screen's inquiry status calls
 * navigateToInquiryStatus. That method follows the generated action from the receipt destination
 * to the home destination and carries only the tracking code.
 */
package com.evridor.wepod.view.fragments.validation.request

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import com.evridor.wepod.R
import com.evridor.wepod.presentation.screens.validation.request.ValidationRequestReceiptScreen
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.util.NavigationHelper
import databinding.FragmentEmptyComposeBinding

class ValidationRequestReceiptFragment : CalculatorResultArgs() {

    /**
     * Set in onCreate and read only inside the composition built in onCreateView.
     */
    private lateinit var args: ValidationRequestReceiptFragmentArgs

    /**
     * trackingCode may be null and is passed on unchanged; id and status are not forwarded.
     */
    private fun navigateToInquiryStatus(trackingCode: String?) {
        NavigationHelper
            .navigate(
                this.requireContext(),
                R.id.validationRequestReceiptFragment,
                ValidationRequestReceiptDirections.actionValidationRequestReceiptFragmentToHomeFragment(
                    trackingCode
                )
            )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if no arguments bundle was supplied.
        args = ValidationRequestReceiptFragmentArgs.fromBundle(requireArguments())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val binding: FragmentEmptyComposeBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_empty_compose, container, false
        )

        binding.composeView.apply {
            // The composition is disposed together with the fragment's view, so a recreated view
            // composes again from args.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                WepodTheme {
                    ValidationRequestReceiptScreen(
                        trackingCode = args.trackingCode,
                        id = args.id,
                        status = args.status,
                        onInquiryStatusClickListener = ::navigateToInquiryStatus
                    )
                }
            }
        }

        return binding.root
    }
}
