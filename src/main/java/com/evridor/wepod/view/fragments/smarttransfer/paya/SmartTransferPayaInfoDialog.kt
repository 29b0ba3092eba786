/*
 * Shows a Compose information sheet for a transfer inside a bottom sheet dialog. onCreate applies
 * the rounded bottom sheet theme and fetches three activity-scoped view models shared with other
 * screens. It also reads the navigation arguments. onCreateView passes them, along with callbacks
 * to dismiss the sheet or change cancelability, to the screen. onViewCreated then expands the
 * sheet and stops outside taps from closing it.
 */
package com.evridor.wepod.view.fragments.smarttransfer.paya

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
import com.evridor.wepod.presentation.screens.smarttransfer.paya.SmartTransferPayaInfoBottomSheetScreen
import com.evridor.wepod.presentation.screens.smarttransfer.viewmodel.ReadOtpFromChatViewModel
import com.evridor.wepod.presentation.screens.smarttransfer.viewmodel.SmartTransferViewModel
import com.evridor.wepod.presentation.theme.AppTheme
import com.evridor.wepod.presentation.util.AppViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import material.IdResources

@AndroidEntryPoint
class SmartTransferPayaInfoDialog : BottomSheetDialogFragment() {

    private lateinit var smartTransferViewModel: SmartTransferViewModel

    private lateinit var appViewModel: AppViewModel

    private lateinit var readOtpFromChatViewModel: ReadOtpFromChatViewModel

    private lateinit var args: SmartTransferPayaInfoDialogArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be applied before onCreateDialog builds the dialog, which happens after
        // onCreate.
        setStyle(STYLE_NORMAL, StyleResources.BottomSheetDialogThemeTopRounded)
        smartTransferViewModel = ViewModelProvider(requireActivity())[SmartTransferViewModel::class.java]
        readOtpFromChatViewModel = ViewModelProvider(requireActivity())[ReadOtpFromChatViewModel::class.java]
        appViewModel = ViewModelProvider(requireActivity())[AppViewModel::class.java]
        // requireArguments throws when no bundle was supplied, so this fragment must be opened
        // with its navigation arguments.
        args = SmartTransferPayaInfoDialogArgs.fromBundle(requireArguments())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val binding: FragmentEmptyComposeBinding = DataBindingUtil.inflate(
            inflater,
            LayoutResources.fragment_empty_compose, container, false
        )
        binding.composeView.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    SmartTransferPayaInfoBottomSheetScreen(
                        smartTransferViewModel = smartTransferViewModel,
                        appViewModel = appViewModel,
                        readOtpFromChatViewModel = readOtpFromChatViewModel,
                        name = args.name.orEmpty(),
                        amount = args.amount,
                        isEnabled = args.isEnabled,
                        closeBottomSheet = { dismiss() },
                        setCancelable = { setCancelable(it) },
                        titleRes = args.titleRes
                    )
                }
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bottomSheetItem =
            dialog?.findViewById<FrameLayout>(IdResources.design_bottom_sheet) ?: return
        val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetItem)
        // skipCollapsed is not set here, so dragging the sheet down can still leave it at the
        // collapsed peek height.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        // Only taps on the dim area are blocked; back presses still dismiss the sheet unless the
        // screen calls setCancelable(false).
        dialog?.setCanceledOnTouchOutside(false)
    }
}
