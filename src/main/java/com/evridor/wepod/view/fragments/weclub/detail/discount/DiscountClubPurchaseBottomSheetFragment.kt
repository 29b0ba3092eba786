/*
 * Shows a discount-club purchase sheet as a Material bottom sheet whose body is a Compose screen.
 * onCreate applies the rounded dialog style, parses the navigation arguments and fetches the
 * activity-scoped WeClubViewModel. onCreateView then passes those values to the screen inside the
 * app theme. onCreateDialog installs a show listener so the sheet is forced fully open once it is
 * displayed. The screen talks back only through two lambdas, one that switches cancelability and
 * one that dismisses the sheet.
 */
package com.evridor.wepod.view.fragments.weclub.detail.discount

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
import com.evridor.wepod.presentation.screens.weclub.detail.discount.DiscountClubPurchaseBottomSheetScreen
import com.evridor.wepod.presentation.screens.weclub.viewmodel.WeClubViewModel
import com.evridor.wepod.presentation.theme.WePodTheme
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class DiscountClubPurchaseBottomSheetFragment : DiscountBaseBottomSheetFragment() {

    /**
     * Set in onCreate and read later by the composition, which works because the fragment
     * lifecycle runs onCreate before onCreateView.
     */
    private lateinit var args: DiscountClubPurchaseBottomSheetFragmentArgs
    /**
     * Scoped to the host activity, so other fragments of that activity get the same instance and
     * see the same state.
     */
    private lateinit var weClubViewModel: WeClubViewModel

    /**
     * If Material's sheet container is not found, nothing happens. Fitting to contents makes the
     * expanded height match the content, and the expanded state opens the sheet fully instead of
     * at its peek height.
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
        // setStyle must run before the dialog is built in onCreateDialog, which comes after
        // onCreate.
        setStyle(STYLE_NORMAL, StyleResources.BottomSheetDialogThemeTopRounded)
        // requireArguments throws IllegalStateException if the fragment was opened without an
        // arguments bundle.
        args = DiscountClubPurchaseBottomSheetFragmentArgs.fromBundle(requireArguments())
        weClubViewModel = ViewModelProvider(requireActivity())[WeClubViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base result is discarded, and the inflated compose host below is returned instead.
        super.onCreateView(inflater, container, savedInstanceState)

        val binding = DataBindingUtil.inflate<FragmentEmptyComposeBinding>(
            inflater, LayoutResources.fragment_empty_compose, container, false
        )

        binding.composeView.apply {
            // The composition is disposed when the view tree's lifecycle owner is destroyed, so it
            // lasts exactly as long as the fragment's view.
            setViewCompositionStrategy(
                ViewCompositionStrategy
                    .DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                WePodTheme {
                    // A null title, subtitle or image URL becomes an empty string. The callback
                    // lets the screen decide whether back or an outside tap may close the sheet,
                    // and onDismiss closes it directly.
                    DiscountClubPurchaseBottomSheetScreen(
                        clubId = args.clubId,
                        title = args.title ?: "",
                        subtitle = args.subtitle ?: "",
                        imageUrl = args.imageUrl ?: "",
                        discountValue = args.amount,
                        weClubViewModel = weClubViewModel,
                        callback = { isCancelable = it },
                        onDismiss = { dismiss() }
                    )
                }
            }
        }
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog = super.onCreateDialog(savedInstanceState)
        // This cast throws ClassCastException if the base class does not build a
        // BottomSheetDialog.
        val bds = dialog as BottomSheetDialog
        // The container is looked up on show, when the dialog's content view is already attached.
        bds.setOnShowListener {
            expandBottomSheet(bds, it)
        }
        return bds
    }

}
