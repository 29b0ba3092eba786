/*
 * Shows an installment payment screen inside a bottom sheet dialog whose content is built with
 * Compose. onCreate reads the navigation arguments and sets the rounded dialog style.
 * onCreateDialog adds a show listener that forces the sheet fully open. onCreateView inflates a
 * layout holding a ComposeView, which renders the screen with the contract id and installment
 * model from those arguments.
 */
package com.evridor.wepod.view.fragments.contracts.general.flows.payment.installment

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
import com.evridor.wepod.ui.screens.contracts.flows.payment.installment.ContractPayInstallmentBottomSheetScreen
import com.evridor.wepod.ui.theme.AppTheme
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import res.AppResourceStyles
import res.LayoutRes

class ContractPayInstallmentBottomSheet : ShowFaqEvent() {

    private lateinit var args: ContractPayInstallmentBottomSheetArgs

    /**
     * Finds the material sheet container inside the dialog and does nothing if it is absent.
     * Otherwise it sizes the sheet to its content and opens it to full height, so a tall screen
     * does not stop at the collapsed peek height.
     */
    private fun expandBottomSheet(dialog: BottomSheetDialog, di: DialogInterface) {
        val bottomSheet =
            dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
        bottomSheet?.let {
            val behaviour = BottomSheetBehavior.from(it)
            behaviour.fitToContents = true
            behaviour.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            (this as BottomSheetDialog).setOnShowListener {
                expandBottomSheet(this, it)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args = ContractPayInstallmentBottomSheetArgs.fromBundle(requireArguments())
        // The style is set here because onCreateDialog, which builds the dialog, runs after
        // onCreate and reads it.
        this.setStyle(STYLE_NORMAL, AppResourceStyles.BottomSheetDialogThemeTopRounded)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val binding: FragmentEmptyComposeBinding =
            DataBindingUtil.inflate(
                inflater,
                LayoutRes.fragment_empty_compose,
                container,
                false
            )
        binding.composeView.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    ContractPayInstallmentBottomSheetScreen(
                        args.contractId,
                        installmentModel = args.installmentModel
                    )
                }
            }
        }
        return binding.root
    }
}
