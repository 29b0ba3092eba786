/*
 * Shows a bot invoice for confirmation and, when the pay button is pressed, opens the payment
 * screen with the invoice id, payment id and balance. Arguments are parsed in onCreate and used in
 * onCreateView, so onCreate must run first or the lateinit field throws.
 */
package com.evridor.wepod.view.fragments.chat.view.bot

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation
import com.evridor.wepod.R
import com.evridor.wepod.system.util.UserSession
import com.evridor.wepod.view.base.BaseFragment
import m4.BotPayInvoiceBinding

class BotPayInvoiceFragment : BaseFragment() {
    private lateinit var args: BotPayInvoiceFragmentArgs
    private lateinit var binding: BotPayInvoiceBinding

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_bot_pay_invoice,
                container,
                false
        )
        // The layout binds the current session user alongside the amount, balance, total and
        // commission.
        binding.user = UserSession.currentUser()
        binding.amount = args.amount.toDouble()
        binding.balance = args.balance.toDouble()
        // The total and commission become whole numbers by dropping the decimal point from their
        // text: 12.5 becomes "12.5", then 125, and 12.0 becomes 120.
        binding.total = args.total.toString().replace(".", "").toInt()
        binding.commission = args.commission.toString().replace(".", "").toInt()
        bindClickListeners()
        return binding.root
    }

    private fun bindClickListeners() {

        binding.payButton.setOnClickListener { onPayButtonClick(this, it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args =
            BotPayInvoiceFragmentArgs.fromBundle(requireArguments())
    }

    private fun onPayButtonClick(fragment: BotPayInvoiceFragment, view: View) {
        fragment.navigateToPayment()
    }
    private fun navigateToPayment() {
        // Navigation uses the activity's nav_host_fragment controller. Only the invoice id,
        // payment id and balance are passed on; the amount, total and commission are not.
        Navigation.findNavController(requireActivity(), R.id.nav_host_fragment).navigate(BotPayInvoiceFragmentDirections.actionToPayment(args.invoiceId, args.paymentId, args.balance))
    }

}
