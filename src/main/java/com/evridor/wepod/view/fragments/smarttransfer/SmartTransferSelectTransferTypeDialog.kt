/*
 * Shows a bottom sheet with a Compose screen for choosing the transfer type of a smart transfer.
 * onCreate reads the navigation arguments and fetches two activity-scoped ViewModels. onCreateView
 * hands both ViewModels, plus destination, sourceId and destinationId from the arguments, to the
 * screen, and wires its back and done callbacks to f2 and q2. onDestroy calls q on the shared
 * SmartTransferViewModel unless the activity is changing configuration.
 */
package com.evridor.wepod.view.fragments.smarttransfer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import binding.FragmentEmptyComposeBinding
import com.evridor.wepod.LayoutResources
import com.evridor.wepod.StyleResources
import com.evridor.wepod.presentation.screens.smarttransfer.SmartTransferSelectTransferTypeScreen
import com.evridor.wepod.presentation.screens.smarttransfer.viewmodel.SmartTransferViewModel
import com.evridor.wepod.presentation.screens.transferdestination.viewmodel.SelectDestinationViewModel
import com.evridor.wepod.presentation.theme.WepodTheme

class SmartTransferSelectTransferTypeDialog : SmartTransferBaseBottomSheet() {

    private lateinit var args: SmartTransferSelectTransferTypeArgs

    private lateinit var smartTransferViewModel: SmartTransferViewModel
    private lateinit var selectedSourceCardsViewModel: SelectDestinationViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, StyleResources.BottomSheetDialogThemeTopRounded)
        // requireArguments throws if the dialog was created without an arguments bundle, so it
        // must be opened with these arguments set.
        args = SmartTransferSelectTransferTypeArgs.fromBundle(requireArguments())

        smartTransferViewModel =
            ViewModelProvider(requireActivity()).get(SmartTransferViewModel::class.java)
        // Both ViewModels are tied to the activity, so this dialog shares their instances with
        // other fragments of the same activity.
        selectedSourceCardsViewModel =
            ViewModelProvider(requireActivity()).get(SelectDestinationViewModel::class.java)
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

        binding.composeViewContainer.apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                WepodTheme {
                    // The arguments are parsed once in onCreate, so these values stay fixed for
                    // the life of this instance.
                    val destination = args.destination
                    val sourceId = args.sourceId
                    val destinationId = args.destinationId

                    SmartTransferSelectTransferTypeScreen(
                        viewModel = smartTransferViewModel,
                        selectedSourceCardsViewModel = selectedSourceCardsViewModel,
                        destination = destination,
                        sourceId = sourceId,
                        destinationId = destinationId,
                        onBack = { f2() },
                        onDone = { q2(it) }
                    )
                }
            }
        }
        return binding.root
    }

    override fun onDestroy() {
        // Reset the transfer state unless the activity is only being recreated
        val activity = this.activity
        // The activity is null once the fragment is detached, and then q is skipped.
        if (activity != null) {
            // During a configuration change such as rotation, the activity-scoped ViewModel
            // survives, so skipping q keeps its state for the recreated dialog.
            if (!activity.isChangingConfigurations) {
                smartTransferViewModel.q()
            }
        }
        super.onDestroy()
    }
}
