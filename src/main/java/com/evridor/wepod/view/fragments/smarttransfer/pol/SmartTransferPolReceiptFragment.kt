/*
 * Shows the receipt of a POL smart transfer in a Compose screen, reached after the confirm screen
 * reports a successful submit. The arguments are parsed in onCreate, which runs before the
 * composable first reads them. The screen gets only the transfer response and a reference number,
 * with no view models.
 */
package com.evridor.wepod.view.fragments.smarttransfer.pol

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import com.evridor.wepod.LayoutIds
import com.evridor.wepod.presentation.screens.smarttransfer.pol.SmartTransferPolReceiptScreen
import com.evridor.wepod.presentation.theme.WepodTheme
import k7.FragmentEmptyComposeBinding

class SmartTransferPolReceiptFragment : WepodScreenFragment() {

    private lateinit var args: SmartTransferPolReceiptArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment has no arguments bundle, so this fragment must
        // be opened with its navigation arguments.
        args = SmartTransferPolReceiptArgs.fromBundle(requireArguments())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        val binding = DataBindingUtil.inflate<FragmentEmptyComposeBinding>(
            inflater,
            LayoutIds.fragment_empty_compose,
            container,
            false
        )

        binding.composeView.apply {
            // Ties disposal of the composition to the fragment's view lifecycle, so it is released
            // when the view is destroyed rather than on detach.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                WepodTheme {
                    SmartTransferPolReceiptScreen(
                        response = args.response,
                        referenceNumber = args.referenceNumber
                    )
                }
            }
        }

        return binding.root
    }
}
