/*
 * Shows a Compose bottom-sheet screen for entering card details inside a dialog fragment. onCreate
 * reads the navigation arguments, gets an AppViewModel shared with the activity and a
 * SmsHandlerViewModel owned by this fragment, and registers that model with the fragment.
 * onCreateView hands both models and the argument fields to the screen. onViewCreated opens the
 * sheet fully and stops outside taps from closing it. The lateinit fields must be set in onCreate
 * before any view is built, because the composition reads them.
 */
package com.evridor.wepod.view.fragments.smarttransfer.cardtocard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import binding.FragmentEmptyComposeBinding
import com.evridor.wepod.R
import com.evridor.wepod.presentation.screens.smarttransfer.cardtocard.SmartTransferEnterCardInfoBottomSheetScreen
import com.evridor.wepod.presentation.theme.WepodTheme
import com.evridor.wepod.presentation.util.AppViewModel
import com.evridor.wepod.presentation.util.SmsHandlerViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import material.IdResources

class SmartTransferEnterCardInfoDialog : BaseBottomSheetDialogFragment() {

    private lateinit var args: SmartTransferEnterCardInfoArgs
    private lateinit var smsHandlerViewModel: SmsHandlerViewModel
    private lateinit var appViewModel: AppViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogThemeTopRounded)
        // requireArguments throws if the fragment was created without an argument bundle, so this
        // dialog must always be opened with its generated args.
        args = SmartTransferEnterCardInfoArgs.fromBundle(requireArguments())
        appViewModel =
            ViewModelProvider(requireActivity())[AppViewModel::class.java]
        // This model is scoped to the fragment, so its SMS handling state goes away with the
        // dialog. AppViewModel is scoped to the activity and outlives it.
        smsHandlerViewModel =
            ViewModelProvider(this)[SmsHandlerViewModel::class.java]
        smsHandlerViewModel.register(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        val binding: FragmentEmptyComposeBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_empty_compose, container, false)
        // The composition is disposed when the view tree's lifecycle is destroyed, so it lives and
        // dies with this dialog's view.
        binding.composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        binding.composeView.setContent {
            WepodTheme {
                SmartTransferEnterCardInfoBottomSheetScreen(
                    appViewModel = appViewModel,
                    smsHandlerViewModel = smsHandlerViewModel,
                    sheba = args.sheba,
                    bankName = args.bankName.orEmpty(),
                    cardHolder = args.cardHolder.orEmpty(),
                    ownerName = args.ownerName.orEmpty(),
                    cardNumber = args.cardNumber.orEmpty(),
                    amount = args.amount,
                    hasSheba = args.hasSheba,
                    isCardToCard = args.isCardToCard,
                    note = args.note,
                    transferModel = args.transferModel,
                    closeSheet = this::q2
                )
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bottomSheet = dialog?.findViewById<FrameLayout>(
            IdResources.design_bottom_sheet
        )
        // The !! throws if the dialog or its sheet container cannot be found, which would crash
        // the screen instead of leaving it half shown.
        val behavior = BottomSheetBehavior.from(bottomSheet!!)
        // Forcing the expanded state shows the whole form at once instead of a partial peek
        // height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // disable dialog cancelling on click out of dialog
        dialog?.setCanceledOnTouchOutside(false)
    }

}
