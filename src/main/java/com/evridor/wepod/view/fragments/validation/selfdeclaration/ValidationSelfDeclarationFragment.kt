/*
 * Hosts the self-declaration Compose screen in a fragment and manages the lifetime of the view
 * models behind it. onCreate reads the navigation arguments and gets three view models from the
 * activity's ViewModelProvider, so they are shared with other fragments of the same activity and
 * outlive this one. onCreateView renders ValidationSelfDeclarationScreen with args.extra and the
 * inquiry status view model. onDestroy clears all three unless the activity is only being
 * recreated.
 */
package com.evridor.wepod.view.fragments.validation.selfdeclaration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.LayoutRes
import com.evridor.wepod.presentation.screens.validation.selfdeclaration.ValidationSelfDeclarationScreen
import com.evridor.wepod.presentation.screens.validation.selfdeclaration.form.ValidationSelfDeclarationFormGeneratorViewModel
import com.evridor.wepod.presentation.screens.validation.viewmodel.SelfDeclarationDynamicComponentCreatorViewModel
import com.evridor.wepod.presentation.screens.validation.viewmodel.ValidationInquiryStatusViewModel
import com.evridor.wepod.presentation.theme.AppTheme
import databinding.FragmentEmptyComposeBinding

class ValidationSelfDeclarationFragment : BaseValidationSelfDeclarationFragment() {

    private lateinit var args: ValidationSelfDeclarationFragmentArgs
    private lateinit var validationInquiryStatusViewModel: ValidationInquiryStatusViewModel
    private lateinit var formGeneratorViewModel: ValidationSelfDeclarationFormGeneratorViewModel
    /**
     * All four lateinit fields are set in onCreate, and onDestroy relies on that when it calls
     * reset.
     */
    private lateinit var componentListViewModel: SelfDeclarationDynamicComponentCreatorViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        args = ValidationSelfDeclarationFragmentArgs.fromBundle(requireArguments())

        // Passing requireActivity() as the owner returns the same instance of each class for as
        // long as the activity lives. requireActivity throws if the fragment is not attached.
        validationInquiryStatusViewModel = ViewModelProvider(requireActivity())[ValidationInquiryStatusViewModel::class.java]
        componentListViewModel = ViewModelProvider(requireActivity())[SelfDeclarationDynamicComponentCreatorViewModel::class.java]
        formGeneratorViewModel = ViewModelProvider(requireActivity())[ValidationSelfDeclarationFormGeneratorViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        val binding = DataBindingUtil.inflate<FragmentEmptyComposeBinding>(
            inflater,
            LayoutRes.fragment_empty_compose,
            container,
            false
        )

        binding.composeView.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    // Only the inquiry status view model is handed to the screen here. In this
                    // fragment the other two are used only to be reset in onDestroy.
                    ValidationSelfDeclarationScreen(
                        extra = args.extra,
                        validationInquiryStatusViewModel = validationInquiryStatusViewModel
                    )
                }
            }
        }

        return binding.root
    }

    /**
     * The activity-scoped view models would otherwise keep this flow's state. Resetting them here
     * lets the next entry start empty. onDestroy also runs when the fragment is recreated on a
     * configuration change, so the reset is skipped then to keep the state.
     */
    override fun onDestroy() {
        super.onDestroy()
        // When activity is null the comparison is false, so the reset still runs.
        if (activity?.isChangingConfigurations == true) return
        validationInquiryStatusViewModel.reset()
        componentListViewModel.reset()
        formGeneratorViewModel.reset()
    }
}
