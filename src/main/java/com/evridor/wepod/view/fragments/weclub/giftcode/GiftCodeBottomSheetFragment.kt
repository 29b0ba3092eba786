/*
 * Shows a bottom sheet dialog whose content is a Compose gift code screen, backed by the
 * WeClubViewModel instance held at activity scope. onCreate applies the rounded-top style and
 * fetches the view model before onCreateView builds the composition that reads it. The screen
 * reports its state through a callback that toggles whether the sheet can be dismissed. When the
 * dialog is shown, the sheet is forced to its fully expanded state.
 */
package com.evridor.wepod.view.fragments.weclub.giftcode

import android.app.Dialog
import android.content.DialogInterface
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
import com.evridor.wepod.LayoutResources
import com.evridor.wepod.StyleResources
import com.evridor.wepod.presentation.screens.weclub.giftcode.GIftCodeBottomSheetScreen
import com.evridor.wepod.presentation.screens.weclub.viewmodel.WeClubViewModel
import com.evridor.wepod.presentation.theme.WepodTheme
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import ua.IdResources

@AndroidEntryPoint
class GiftCodeBottomSheetFragment : BottomSheetDialogFragment() {

    private lateinit var weClubViewModel: WeClubViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, StyleResources.BottomSheetDialogThemeTopRounded)
        // Scoped to the activity, so this sheet shares its state with other screens of the same
        // activity; the lateinit field must be set here, before onCreateView reads it.
        weClubViewModel = ViewModelProvider(requireActivity())[WeClubViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val binding = DataBindingUtil.inflate<FragmentEmptyComposeBinding>(
            inflater,
            LayoutResources.fragment_empty_compose,
            container,
            false
        )
        with(binding.composeView) {
            // Ties disposal of the composition to the fragment's view lifecycle, so it is torn
            // down with the view rather than the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WepodTheme {
                    GIftCodeBottomSheetScreen(
                        weClubViewModel = weClubViewModel,
                        openCloseListener = { isCancelable = it }
                    )
                }
            }
        }
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // The cast lets the dialog be passed on as a BottomSheetDialog to expandBottomSheet.
            this as BottomSheetDialog
            setOnShowListener { expandBottomSheet(this, it) }
        }
    }

    private fun expandBottomSheet(dialog: BottomSheetDialog, di: DialogInterface) {
        // If the Material sheet container is not found, the sheet keeps its default state.
        dialog.findViewById<FrameLayout>(IdResources.design_bottom_sheet)?.let { bottomSheet ->
            BottomSheetBehavior.from(bottomSheet).apply {
                isDraggable = true
                // Opens at full height instead of the collapsed peek height.
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

}
