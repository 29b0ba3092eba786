/*
 * Shows the plan-activation success screen as a Compose bottom sheet hosted in a data-bound empty
 * layout. The sheet opens fully expanded and non-dismissable, and the screen can switch
 * cancelability through its callback.
 */
package com.evridor.wepod.view.fragments.savingplan.activation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import binding.FragmentEmptyComposeBinding
import com.evridor.wepod.R
import com.evridor.wepod.presentation.screens.savingplan.activation.PlanActivationSuccessBottomSheetScreen
import com.evridor.wepod.presentation.theme.AppTheme
import com.google.android.material.bottomsheet.BottomSheetBehavior
import ua.g_2

class SavingPlanActivatedBottomSheet : BaseBottomSheetFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before the dialog is built, so the rounded-top theme applies to it.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogThemeTopRounded)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view super returns is ignored; the binding's root is returned instead.
        super.onCreateView(inflater, container, savedInstanceState)
        val binding: FragmentEmptyComposeBinding =
            DataBindingUtil.inflate(
                inflater, R.layout.fragment_empty_compose,
                container,
                false
            )
        // Ties disposal of the composition to the view tree's lifecycle, so it is disposed with
        // the fragment's view.
        binding.mainView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        binding.mainView.setContent {
            AppTheme {
                // Each Boolean the screen reports is passed straight to setCancelable.
                PlanActivationSuccessBottomSheetScreen { setCancelable(it) }
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Applied after the view is created; any later callback value overrides it.
        setCancelable(false)
        // If the dialog is null or no view has this id, the !! below throws.
        val bottomSheet = dialog?.findViewById<FrameLayout>(g_2.design_bottom_sheet)
        val bottomSheetBehavior: BottomSheetBehavior<FrameLayout> =
            BottomSheetBehavior.from(bottomSheet!!)
        // Expanded so the whole content shows instead of the collapsed peek height.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
    }
}
