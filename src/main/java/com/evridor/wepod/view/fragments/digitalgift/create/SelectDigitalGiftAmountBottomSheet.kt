/*
 * Shows a bottom sheet for choosing a digital gift amount, rendering a Compose screen with the
 * amount and gift id from the fragment's arguments. The view model comes from the activity's
 * ViewModelProvider, so this sheet shares one CreateDigitalGiftViewModel instance with every other
 * fragment in the same activity that requests it. onCreate sets the theme, arguments and view
 * model before onCreateView builds the content. onViewCreated then adjusts the dialog's sheet
 * behaviour.
 */
package com.evridor.wepod.view.fragments.digitalgift.create

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import binding.FragmentEmptyComposeBinding
import com.evridor.wepod.R
import com.evridor.wepod.presentation.screens.digitalgift.create.SelectDigitalGiftAmountScreen
import com.evridor.wepod.presentation.screens.digitalgift.viewmodel.CreateDigitalGiftViewModel
import com.evridor.wepod.presentation.theme.WepodTheme
import com.google.android.material.bottomsheet.BottomSheetBehavior

class SelectDigitalGiftAmountBottomSheet : BaseBottomSheetFragment() {

    private lateinit var createDigitalGiftViewModel: CreateDigitalGiftViewModel
    private lateinit var args: SelectDigitalGiftAmountBottomSheetArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.BottomSheetDialogThemeTopRounded
        )

        // requireArguments throws IllegalStateException if the sheet was opened without an
        // arguments bundle.
        args = SelectDigitalGiftAmountBottomSheetArgs.fromBundle(requireArguments())
        // Scoping to the activity keeps the view model, and any gift data it holds, alive after
        // this sheet is dismissed.
        createDigitalGiftViewModel = ViewModelProvider(requireActivity())[CreateDigitalGiftViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The superclass result is ignored; only this layout's root is returned.
        super.onCreateView(inflater, container, savedInstanceState)
        val binding =
            DataBindingUtil.inflate<FragmentEmptyComposeBinding>(
                inflater,
                R.layout.fragment_empty_compose,
                container,
                false
            )
        binding.composeView.apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                WepodTheme {
                    // The screen receives the shared view model, so any amount it records there
                    // can be read by later steps that use the same instance.
                    SelectDigitalGiftAmountScreen(
                        viewModel = createDigitalGiftViewModel,
                        amount = args.amount,
                        giftId = args.giftId
                    )
                }
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Show the sheet fully expanded and keep it open on outside touches
        val bottomSheet = dialog?.findViewById(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
        val behavior = BottomSheetBehavior.from(bottomSheet)
        // Setting STATE_EXPANDED opens the sheet at full height instead of its collapsed peek
        // height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // This only ignores taps outside the sheet; the back button can still cancel the dialog.
        dialog?.setCanceledOnTouchOutside(false)
    }
}
