/*
 * Shows credit contract details and routes the user to the credit score, contract and
 * remaining-days screens. Both view models come from the activity's ViewModelProvider in U0, so
 * their data is shared with other fragments of that activity. They must be set before
 * onCreateView, because bindView observes one of them. Contract info from
 * WepodCreditContractInfoViewModel feeds the layout and the request button, while the contract
 * button reads WepodContractInfoViewModel.
 */
package com.evridor.wepod.view.fragments.wepodcredit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import binding.WepodCreditScoreBinding
import com.evridor.wepod.model.ContractModel
import com.evridor.wepod.view.fragments.wepodcredit.viewmodel.WepodContractInfoViewModel
import com.evridor.wepod.view.fragments.wepodcredit.viewmodel.WepodCreditContractInfoViewModel
import res.IdRes
import res.LayoutRes

class WepodCreditScoreFragment : WepodCreditBaseFragment2() {

    private lateinit var binding: WepodCreditScoreBinding
    private lateinit var wepodCreditContractInfoViewModel: WepodCreditContractInfoViewModel
    private lateinit var contractInfoViewModel: WepodContractInfoViewModel

    override fun U0(savedInstanceState: Bundle?) {
        super.U0(savedInstanceState)

        // Activity scope means these are the same instances that other fragments in the activity
        // get, and they outlive this fragment.
        wepodCreditContractInfoViewModel = ViewModelProvider(requireActivity())
            .get(WepodCreditContractInfoViewModel::class.java)
        contractInfoViewModel = ViewModelProvider(requireActivity())
            .get(WepodContractInfoViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(
            inflater,
            LayoutRes.fragment_wepod_credit_score,
            container,
            false
        )

        bindView()

        setupViews()

        return binding.root
    }

    private fun bindView() {
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so a
        // re-created view does not stack observers; a null value leaves the last bound model on
        // screen.
        wepodCreditContractInfoViewModel.contractInfo.observe(viewLifecycleOwner) { contractInfo ->
            if (contractInfo != null) {
                binding.setContractModel(contractInfo)
            }
        }

        binding.btnCreditScore.setOnClickListener { onCreditScoreClick(it) }
        binding.btnContract.setOnClickListener { onContractClick(it) }
        binding.btnRequest.setOnClickListener { onRequestClick(it) }
    }

    private fun onCreditScoreClick(view: View) {
        Navigation.findNavController(requireActivity(), IdRes.nav_host_fragment)
            .navigate(
                WepodCreditNavDirections.actionToCreditScore()
            )
    }

    private fun onContractClick(view: View) {
        // Reads WepodContractInfoViewModel, not the view model bound to the layout; while it has
        // no value the tap does nothing.
        val contract: ContractModel? = this.contractInfoViewModel.contractInfo.value
        if (contract != null) {
            val contractNo = contract.contractNo
            Navigation.findNavController(this.requireActivity(), IdRes.nav_host_fragment)
                .navigate(
                    WepodCreditNavDirections.actionToContract(contractNo)
                )
        }
    }

    private fun onRequestClick(view: View) {
        // This requires contract info, isRequestEnabled and, when navigating, remainingDays to be
        // non-null. Nothing happens while any of them is null.
        val contractInfo = wepodCreditContractInfoViewModel.contractInfo.value ?: return
        val isRequestEnabled = contractInfo.isRequestEnabled ?: return
        // A disabled request opens the remaining-days screen with the day count; an enabled one
        // only clears the button's foreground and stays on this screen.
        if (!isRequestEnabled) {
            val remainingDays = contractInfo.remainingDays ?: return
            Navigation.findNavController(requireActivity(), IdRes.nav_host_fragment)
                .navigate(
                    WepodCreditNavDirections.actionToRemainingDays(
                        remainingDays
                    )
                )
        }
        else binding.btnRequest.setForeground(null)
    }

    private fun setupViews() {
    }
}
