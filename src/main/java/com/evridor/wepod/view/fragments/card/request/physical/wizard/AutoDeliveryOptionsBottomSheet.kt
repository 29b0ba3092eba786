/*
 * Presents the delivery options step of the physical card request wizard as a bottom sheet whose
 * content is Compose. onCreate applies the rounded-top dialog theme and takes the wizard ViewModel
 * from the hosting activity, so choices made here are visible to the other wizard screens.
 * onCreateView renders the screen on that ViewModel. onViewCreated then opens the sheet fully.
 */
package com.evridor.wepod.view.fragments.card.request.physical.wizard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import binding.FragmentEmptyComposeBinding
import com.evridor.wepod.ui.screens.card.request.phyisical.wizard.AutoDeliveryOptionsBottomSheetScreen
import com.evridor.wepod.ui.screens.card.request.phyisical.wizard.viewmodel.PhysicalCardRequestWizardViewModel
import com.evridor.wepod.ui.theme.WepodTheme
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import res.AppResourceStyles
import res.LayoutRes

/**
 * bottom sheet that holds the delivery options of the physical card request wizard
 */
class AutoDeliveryOptionsBottomSheet : BaseAutoDeliveryOptionsBottomSheet() {

    /**
     * Assigned in onCreate from the activity's ViewModelStore. It must be set before onCreateView
     * builds the composition.
     */
    private lateinit var wizardViewModel: PhysicalCardRequestWizardViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is applied here because a dialog fragment reads it when it creates its dialog,
        // which happens after onCreate.
        setStyle(STYLE_NORMAL, AppResourceStyles.BottomSheetDialogThemeTopRounded)

        /*get Activity that hosts this fragment*/
        val activity = requireActivity()

        /*init wizardViewModel from Activity scope*/
        wizardViewModel = ViewModelProvider(activity)[PhysicalCardRequestWizardViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // attachToRoot is false because the dialog fragment places the returned view into the
        // dialog itself.
        val binding: FragmentEmptyComposeBinding =
            DataBindingUtil.inflate(
                inflater,
                LayoutRes.fragment_empty_compose,
                container,
                false
            )

        binding.composeView.apply {
            // The composition is disposed when the sheet's view lifecycle ends, which happens each
            // time the sheet is dismissed.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                WepodTheme {
                    AutoDeliveryOptionsBottomSheetScreen(
                        viewModel = wizardViewModel
                    )
                }
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val dialog = dialog
        // design_bottom_sheet is the container that the Material bottom sheet dialog wraps content
        // in. The cast assumes both the dialog and that container exist here, and it throws if the
        // lookup yields null.
        val bottomSheet =
            dialog?.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
        val sheetBehavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet)
        // Without this the sheet opens at its collapsed peek height, which can hide part of the
        // options. Expanding shows the full content at once.
        sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
    }
}
