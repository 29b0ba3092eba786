/*
 * Shows the validation request confirm step as a Compose screen inside a fragment. onCreate reads
 * name, id and code from the arguments and gets an AppViewModel scoped to the host activity. Any
 * other fragment of that activity that asks for the same class gets that same view model.
 * onCreateView renders ValidationRequestConfirmScreen with these values and the view model. It
 * passes navigateToInquiryFragment as the callback that moves on to the receipt step. Both
 * lateinit fields must be set in onCreate before the view is built.
 */
package com.evridor.wepod.view.fragments.validation.request

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.R
import com.evridor.wepod.presentation.screens.validation.request.ValidationRequestConfirmScreen
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.util.AppViewModel
import com.evridor.wepod.presentation.util.NavigationHelper
import databinding.FragmentEmptyComposeBinding

class ValidationRequestConfirmFragment : ContractNavigator() {
    /**
     * Activity-scoped, and handed to the screen directly, so the screen does not create its own.
     */
    private lateinit var appViewModel: AppViewModel
    lateinit var args: ValidationRequestConfirmFragmentArgs

    /**
     * Puts its arguments in the action's order of code, id, name. Only name may be null.
     */
    private fun navigateToInquiryFragment(name: String?, code: String, id: Long) {
        NavigationHelper
            .navigate(
                this.requireContext(),
                R.id.validationRequestConfirmFragment,
                ValidationRequestConfirmDirections.actionValidationRequestConfirmFragmentToValidationRequestReceiptFragment(
                    code,
                    id,
                    name
                )
            )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        args = ValidationRequestConfirmFragmentArgs.fromBundle(requireArguments())
        // With requireActivity as owner, each fragment in the activity gets the same instance, and
        // it survives configuration changes.
        appViewModel = ViewModelProvider(requireActivity())[AppViewModel::class.java]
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
            // Ties disposal of the composition to the destruction of the view's lifecycle, not the
            // fragment's.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                WepodTheme {
                    ValidationRequestConfirmScreen(
                        name = args.name,
                        id = args.id,
                        code = args.code,
                        appViewModel = appViewModel,
                        navigateToInquiryScreen = ::navigateToInquiryFragment
                    )
                }
            }
        }
        return binding.root
    }
}
