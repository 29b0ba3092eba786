/*
 * Shows a Compose screen for one delivery option inside a Material bottom sheet dialog with
 * rounded top corners. onCreate reads the navigation arguments and the activity-scoped
 * AppViewModel. onCreateView then hosts the screen in a ComposeView, passing both along, and the
 * screen's back action closes the dialog. onViewCreated forces the sheet fully open. The lateinit
 * fields must be set in onCreate, because the composed content reads them later.
 */
package com.evridor.wepod.view.fragments.digitalaccount.flows.addresses

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import binding.FragmentEmptyComposeBinding
import com.evridor.wepod.LayoutResources
import com.evridor.wepod.StyleResources
import com.evridor.wepod.presentation.screens.digitalaccount.flows.addresses.AddressDeliveryOptionBottomSheetScreen
import com.evridor.wepod.presentation.theme.AppTheme
import com.evridor.wepod.presentation.util.AppViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import resources.IdResources

@AndroidEntryPoint
class AddressDeliveryOptionBottomSheet : BottomSheetDialogFragment() {

    /**
     * Set in onCreate. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var args: AddressDeliveryOptionBottomSheetArgs
    private lateinit var appViewModel: AppViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        args = AddressDeliveryOptionBottomSheetArgs.fromBundle(requireArguments())

        // The ViewModel is scoped to the hosting activity, so this sheet shares one AppViewModel
        // instance with other fragments of that activity instead of getting its own.
        appViewModel = ViewModelProvider(requireActivity()).get(AppViewModel::class.java)

        // setStyle runs in onCreate, before the dialog is built, so the rounded theme takes
        // effect.
        setStyle(STYLE_NORMAL, StyleResources.BottomSheetDialogThemeTopRounded)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        val binding: FragmentEmptyComposeBinding = DataBindingUtil.inflate(
            inflater,
            LayoutResources.fragment_empty_compose,
            container,
            false
        )

        binding.composeView.apply {
            // The composition is disposed when the view tree's lifecycle owner is destroyed, so it
            // does not outlive this fragment's view.
            this.setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                AppTheme {
                    AddressDeliveryOptionBottomSheetScreen(
                        deliveryOption = args.deliveryOption,
                        appViewModel = appViewModel,
                        onBackClick = {
                            dismiss()
                        }
                    )
                }
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // design_bottom_sheet is the container that the Material bottom sheet dialog wraps the
        // content in. The dialog already exists by onViewCreated.
        val frameLayout: FrameLayout? =
            dialog?.findViewById(IdResources.design_bottom_sheet)

        val behavior = BottomSheetBehavior.from(frameLayout!!)

        // Without this, the sheet opens at the behavior's default state, which can show only part
        // of tall content.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

}
