/*
 * Shows a cheque receipt inquiry result as a bottom sheet dialog whose body is Compose content.
 * onCreate has to run first, because it reads the argument bundle into args and sets the dialog
 * style before the dialog is built. onCreateView then inflates an empty Compose layout and renders
 * the result screen from args.result. onCreateDialog adjusts the sheet's behaviour each time the
 * dialog is shown.
 */
package com.evridor.wepod.view.fragments.cheque.inquiry

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import binding.FragmentEmptyComposeBinding
import com.evridor.wepod.LayoutResources
import com.evridor.wepod.StyleResources
import com.evridor.wepod.presentation.screens.cheque.inquiry.ChequeReceiptInquiryResultBottomSheetScreen
import com.evridor.wepod.presentation.theme.Theme
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import material.IdResources

class ChequeReceiptInquiryResultBottomSheet : BottomSheetDialogFragment() {
    private lateinit var args: ChequeReceiptInquiryArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws when no bundle was supplied, so this sheet cannot open without
        // its inquiry arguments; the lateinit args is read later inside the content lambda.
        args = ChequeReceiptInquiryArgs.fromBundle(requireArguments())
        setStyle(0, StyleResources.BottomSheetDialogThemeTopRounded)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val binding = DataBindingUtil.inflate<FragmentEmptyComposeBinding>(inflater, LayoutResources.fragment_empty_compose, container, false)
        val composeView = binding.composeView
        // Disposes the composition when the view tree's lifecycle is destroyed, so the content is
        // released together with the fragment's view.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            Theme {
                // The trailing lambda is the screen's callback, and it calls f2 on this fragment.
                ChequeReceiptInquiryResultBottomSheetScreen(args.result) {
                    f2()
                }
            }
        }
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast relies on the superclass creating a BottomSheetDialog, which is needed here to
        // look up the sheet's container view.
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Opens the sheet fully as soon as the dialog is shown
        bottomSheetDialog.setOnShowListener {
            val frameLayout = bottomSheetDialog.findViewById<FrameLayout>(IdResources.design_bottom_sheet)
            // If the container is not found, the behaviour is left as the defaults.
            if (frameLayout != null) {
                val bottomSheetBehavior = BottomSheetBehavior.from(frameLayout)
                bottomSheetBehavior.X0(true)
                bottomSheetBehavior.setState(3)
            }
        }
        return bottomSheetDialog
    }
}
