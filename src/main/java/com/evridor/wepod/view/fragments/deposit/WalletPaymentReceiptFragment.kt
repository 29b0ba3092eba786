/*
 * Shows the result of a wallet payment as a receipt screen. onCreate reads the navigation
 * arguments once into args. onCreateView then passes their values to WalletPaymentReceiptScreen
 * inside a compose view, so the arguments must be parsed before the view is built. The fragment
 * unregisters from EventBus when it is destroyed.
 */
package com.evridor.wepod.view.fragments.deposit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil

import com.evridor.wepod.LayoutIds
import org.greenrobot.eventbus.EventBus
import com.evridor.wepod.presentation.screens.deposit.WalletPaymentReceiptScreen

import scaffold.ChequeScaffold

import com.evridor.wepod.view.base.BaseFragment

import databinding.FragmentEmptyComposeBinding

class WalletPaymentReceiptFragment : BaseFragment() {

    private lateinit var args: WalletPaymentReceiptArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws IllegalStateException if the fragment was created without a
        // bundle, so this screen cannot open without arguments.
        args = WalletPaymentReceiptArgs.fromBundle(requireArguments())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return DataBindingUtil.inflate<FragmentEmptyComposeBinding>(
            inflater,
            LayoutIds.fragment_empty_compose,
            container,
            false
        ).apply {
            composeView.apply {
                // Ties the composition to the view lifecycle, so the receipt UI is disposed along
                // with the fragment's view rather than with the fragment itself.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    ChequeScaffold {
                        WalletPaymentReceiptScreen(
                            isSuccess = args.isSuccess(),
                            trackingCode = args.trackingCode(),
                            amount = args.amount(),
                            date = args.date(),
                            bankIcon = args.description()
                        )
                    }
                }
            }
        }.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy, at the end of the fragment's life rather than when its view
        // is destroyed.
        EventBus.getDefault().unregister(this)
    }
}
