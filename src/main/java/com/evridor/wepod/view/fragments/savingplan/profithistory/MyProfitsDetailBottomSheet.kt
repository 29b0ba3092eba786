/*
 * Shows a profit detail as a bottom sheet whose body is a Compose screen. The arguments bundle is
 * parsed once in onCreate into args, which onCreateView later turns into the screen's model, so
 * onCreate has to run first. After the view exists, onViewCreated finds the sheet container inside
 * the dialog and opens it fully expanded.
 */
package com.evridor.wepod.view.fragments.savingplan.profithistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import binding.FragmentEmptyComposeBinding
import com.evridor.wepod.LayoutResources
import com.evridor.wepod.StyleResources
import com.evridor.wepod.presentation.screens.savingplan.profits.MyProfitsDetailsBottomSheetScreen
import com.evridor.wepod.presentation.theme.WepodTheme
import com.google.android.material.bottomsheet.BottomSheetBehavior
import material.IdResources

class MyProfitsDetailBottomSheet : BaseBottomSheetFragment() {

    /**
     * Set only in onCreate; reading it before then throws because it is lateinit.
     */
    private lateinit var args: ProfitDetailArgs
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The rounded-top sheet theme is set here because setStyle only takes effect before the
        // dialog is created.
        setStyle(
            DialogFragment.STYLE_NORMAL,
            StyleResources.BottomSheetDialogThemeTopRounded
        )
        args = ProfitDetailArgs.fromBundle(requireArguments())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val binding: FragmentEmptyComposeBinding = DataBindingUtil.inflate(
            inflater,
            LayoutResources.fragment_empty_compose,
            container,
            false
        )

        binding.composeView.apply {
            // Dispose the Composition when viewLifecycleOwner is destroyed
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WepodTheme {
                    // Args are converted to the screen model inside the composition, relying on
                    // onCreate having already filled args.
                    MyProfitsDetailsBottomSheetScreen(args.toModel())
                }
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // design_bottom_sheet is the Material container that holds the sheet content, and its
        // behavior drives the sheet position.
        val bottomSheet =
            dialog?.findViewById(IdResources.design_bottom_sheet) as FrameLayout
        val behavior = BottomSheetBehavior.from(bottomSheet)
        // Opens the sheet at full height instead of the default collapsed peek state.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
