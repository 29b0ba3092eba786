/*
 * Shows a draw-club purchase sheet as a Material bottom sheet hosting a Compose screen. During
 * onCreate it sets the rounded dialog style, reads its navigation arguments and obtains two view
 * models scoped to the activity. onCreateView feeds the club id, title, amount and both view
 * models into the screen, wrapped in the app theme. The screen can change only the sheet's
 * cancelability, through one lambda. When the dialog is shown, a listener expands the sheet fully
 * and sizes it to its content.
 */
package com.evridor.wepod.view.fragments.weclub.detail.draw

import android.app.Dialog
import android.content.DialogInterface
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
import com.evridor.wepod.presentation.screens.weclub.detail.draw.DrawClubPurchaseBottomSheetScreen
import com.evridor.wepod.presentation.screens.weclub.viewmodel.DrawClubDetailsScreenViewModel
import com.evridor.wepod.presentation.screens.weclub.viewmodel.WeClubViewModel
import com.evridor.wepod.presentation.theme.WePodTheme
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class DrawClubPurchaseBottomSheetFragment : DrawBaseBottomSheetFragment() {

    /**
     * Filled in onCreate before onCreateView reads it, in line with the fragment lifecycle order.
     */
    private lateinit var args: DrawClubPurchaseBottomSheetFragmentArgs
    private lateinit var weClubViewModel: WeClubViewModel
    /**
     * Like weClubViewModel, it is taken from the activity's store, so it is shared with any other
     * fragment of that activity that requests the same class.
     */
    private lateinit var drawClubDetailsScreenViewModel: DrawClubDetailsScreenViewModel

    /**
     * A missing container makes this a no-op. Otherwise it turns on fit-to-contents so the
     * expanded height equals the content height, and moves the sheet straight to the expanded
     * state.
     */
    private fun expandBottomSheet(dialog: BottomSheetDialog, dialogInterface: DialogInterface) {
        val bottomSheetDialog =
            dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
        bottomSheetDialog?.let {
            BottomSheetBehavior
                .from(it)
                .apply {
                    isFitToContents = true
                    state = BottomSheetBehavior.STATE_EXPANDED
                }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before onCreateDialog builds the dialog.
        setStyle(STYLE_NORMAL, StyleResources.BottomSheetDialogThemeTopRounded)
        // This throws IllegalStateException when no arguments bundle was supplied.
        args = DrawClubPurchaseBottomSheetFragmentArgs.fromBundle(requireArguments())
        weClubViewModel = ViewModelProvider(requireActivity())[WeClubViewModel::class.java]
        drawClubDetailsScreenViewModel =
            ViewModelProvider(requireActivity())[DrawClubDetailsScreenViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base view is ignored, and the compose host is what the fragment shows.
        super.onCreateView(inflater, container, savedInstanceState)
        val binding = DataBindingUtil.inflate<FragmentEmptyComposeBinding>(
            inflater, LayoutResources.fragment_empty_compose, container, false
        )

        binding.composeView.apply {
            // The composition ends when the view tree's lifecycle owner is destroyed, matching the
            // fragment view's lifetime.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                WePodTheme {
                    // Only the title has a null fallback (an empty string). The callback writes
                    // the screen's flag into isCancelable, which enables or blocks closing by back
                    // press or outside tap. No dismiss lambda is passed.
                    DrawClubPurchaseBottomSheetScreen(
                        clubId = args.clubId,
                        title = args.title ?: "",
                        discountValue = args.amount,
                        weClubViewModel = weClubViewModel,
                        drawClubDetailsScreenViewModel = drawClubDetailsScreenViewModel,
                        callback = { isCancelable = it }
                    )
                }
            }
        }

        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog = super.onCreateDialog(savedInstanceState)
        // The cast fails with ClassCastException unless the base class returns a
        // BottomSheetDialog.
        val bds = dialog as BottomSheetDialog
        // Expansion waits for the show event because the sheet container view only exists once the
        // dialog content is attached.
        bds.setOnShowListener {
            expandBottomSheet(bds, it)
        }
        return bds
    }
}
