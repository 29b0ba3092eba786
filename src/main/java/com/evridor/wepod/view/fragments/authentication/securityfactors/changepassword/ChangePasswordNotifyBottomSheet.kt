/*
 * Shows a change-password notice as a Material bottom sheet whose content is a Compose screen,
 * hosted in an empty data-bound layout. onCreate applies a top-rounded dialog theme. onCreateView
 * builds the Compose content inside AppTheme and passes it a callback that calls f2.
 * onCreateDialog hooks the dialog's show event so the sheet opens fully expanded. newInstance
 * takes no arguments and only constructs the fragment.
 */
package com.evridor.wepod.view.fragments.authentication.securityfactors.changepassword

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import binding.FragmentEmptyComposeBinding
import com.evridor.wepod.R
import com.evridor.wepod.presentation.screens.authentication.securityfactors.changepassword.ChangePasswordNotifyBottomSheetScreen
import com.evridor.wepod.presentation.theme.AppTheme
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.R as MaterialR

class ChangePasswordNotifyBottomSheet : BaseBottomSheetFragment() {
    companion object {
        fun newInstance(): ChangePasswordNotifyBottomSheet {
            return ChangePasswordNotifyBottomSheet()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A DialogFragment style takes effect only if it is set before onCreateDialog builds the
        // dialog, which is why it is set here in onCreate.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogThemeTopRounded)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        val binding =
            DataBindingUtil.inflate<FragmentEmptyComposeBinding>(
                inflater,
                R.layout.fragment_empty_compose,
                container,
                false,
            )

        binding.composeView.apply {
            // Dispose of the Composition when the view's LifecycleOwner is destroyed
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    // The screen invokes this trailing lambda, and the only thing it does is call
                    // f2.
                    ChangePasswordNotifyBottomSheetScreen {
                        f2()
                    }
                }
            }
        }
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast throws ClassCastException if the base class returns a Dialog that is not a
        // BottomSheetDialog.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Expanding waits for the show event, so the sheet container is in place inside the dialog
        // when it is looked up.
        dialog.setOnShowListener { expandBottomSheet(dialog, it) }
        return dialog
    }

    private fun expandBottomSheet(
        dialog: BottomSheetDialog,
        dialog1: DialogInterface,
    ) {
        val bottomSheet: FrameLayout? = dialog.findViewById(MaterialR.id.design_bottom_sheet)
        // If the Material sheet container is not found, nothing changes and the sheet keeps its
        // default state.
        bottomSheet?.let {
            val behavior = BottomSheetBehavior.from(it)
            behavior.X0(true)
            // STATE_EXPANDED opens the sheet at full content height instead of the collapsed peek
            // height.
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        }
    }
}
