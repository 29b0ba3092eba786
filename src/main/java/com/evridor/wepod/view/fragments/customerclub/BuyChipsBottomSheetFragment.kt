/*
 * Shows the buy-chips Compose screen inside a Material bottom sheet dialog that opens fully
 * expanded. onCreate sets the rounded-top theme, reads the navigation args and gets both club view
 * models from the activity, so other fragments of that activity share them. onCreateDialog
 * attaches the expanding show listener. onCreateView hosts the screen in a ComposeView.
 */
package com.evridor.wepod.view.fragments.customerclub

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
import com.evridor.wepod.ui.screens.customerclub.BuyChipsBottomSheetScreen
import com.evridor.wepod.ui.screens.customerclub.viewmodel.ClubDetailsViewModel
import com.evridor.wepod.ui.screens.customerclub.viewmodel.ScoreAccountViewModel
import com.evridor.wepod.ui.theme.AppTheme
import com.google.android.material.R as MaterialR
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import binding.FragmentEmptyComposeBinding
import res.AppResourceStyles
import res.LayoutRes

class BuyChipsBottomSheetFragment : BaseBuyChipsBottomSheetFragment() {

    private lateinit var args: BuyChipsBottomSheetFragmentArgs

    private fun expandBottomSheet(it: BottomSheetDialog, di: DialogInterface) {
        val bsLayout =
            it.findViewById<FrameLayout>(MaterialR.id.design_bottom_sheet)
        // If the dialog has no view with the Material sheet id, the lookup returns null and the
        // sheet keeps its default state.
        bsLayout?.let {
            val behaviour = BottomSheetBehavior.from(it)
            behaviour.Q0(true)
            // Forcing STATE_EXPANDED opens the sheet at full height instead of the collapsed peek
            // height.
            behaviour.setState(BottomSheetBehavior.STATE_EXPANDED)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast assumes the base class builds a BottomSheetDialog; any other dialog type throws
        // ClassCastException here.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Expansion waits until the dialog is shown, when its content views, including the sheet
        // container, are in place.
        dialog.setOnShowListener { di -> expandBottomSheet(dialog, di) }
        return dialog
    }

    private lateinit var scoreAccountViewModel: ScoreAccountViewModel
    private lateinit var clubDetailsViewModel: ClubDetailsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is built, and onCreate comes before onCreateDialog.
        setStyle(
            DialogFragment.STYLE_NORMAL,
            AppResourceStyles.BottomSheetDialogThemeTopRounded
        )
        args = BuyChipsBottomSheetFragmentArgs.fromBundle(requireArguments())
        // Both models are activity-scoped, so ClubDetailsFragment gets the same
        // ClubDetailsViewModel instance when it runs in the same activity.
        scoreAccountViewModel = ViewModelProvider(requireActivity())
            .get(ScoreAccountViewModel::class.java)
        clubDetailsViewModel = ViewModelProvider(requireActivity())
            .get(ClubDetailsViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base class's returned view is discarded; the layout inflated below is the one used.
        super.onCreateView(inflater, container, savedInstanceState)
        val binding: FragmentEmptyComposeBinding =
            DataBindingUtil.inflate(inflater, LayoutRes.fragment_empty_compose, container, false)
        // The composition is disposed when the fragment's view lifecycle is destroyed, not when
        // the ComposeView is detached.
        binding.composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        binding.composeView.setContent {
            AppTheme {
                BuyChipsBottomSheetScreen(
                    clubId = args.clubId,
                    clubName = args.clubName.orEmpty(),
                    accountId = args.accountId,
                    scoreAccountViewModel = scoreAccountViewModel,
                    clubDetailsViewModel = clubDetailsViewModel,
                    onCloseSheetClick = { F2(it) }
                )
            }
        }
        return binding.root
    }
}
