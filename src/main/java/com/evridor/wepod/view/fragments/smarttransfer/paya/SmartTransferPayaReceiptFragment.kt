/*
 * Displays a finished Paya transfer receipt as a Compose screen inside a fragment. onCreate parses
 * the navigation arguments, then onCreateView inflates the empty Compose layout and passes the
 * receipt data and isNotBack flag to the screen.
 */
package com.evridor.wepod.view.fragments.smarttransfer.paya

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import com.evridor.wepod.LayoutIds
import com.evridor.wepod.presentation.screens.smarttransfer.paya.SmartTransferPayaReceiptScreen
import com.evridor.wepod.presentation.theme.WepodTheme
import databinding.FragmentEmptyComposeBinding

class SmartTransferPayaReceiptFragment : SmartTransferPayaReceiptBaseFragment() {

    private lateinit var args: SmartTransferPayaReceiptFragmentArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if no bundle was supplied, and later reads of args depend on
        // this having run.
        args = SmartTransferPayaReceiptFragmentArgs.fromBundle(requireArguments())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // attachToRoot is false because the fragment manager attaches the returned view.
        val binding: FragmentEmptyComposeBinding = DataBindingUtil.inflate(
            inflater,
            LayoutIds.fragment_empty_compose,
            container,
            false
        )

        val view: ComposeView = binding.composeView
        // The composition lives until the fragment's view lifecycle is destroyed.
        view.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )

        view.setContent {
            WepodTheme {
                // isNotBack is forwarded unchanged, and only the screen decides how it is used.
                SmartTransferPayaReceiptScreen(
                    receiptData = args.receiptData,
                    isNotBack = args.isNotBack
                )
            }
        }

        return binding.root
    }
}
