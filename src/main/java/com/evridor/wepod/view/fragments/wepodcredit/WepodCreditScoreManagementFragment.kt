/*
 * Shows the credit score management screen: it binds contract info into a data-bound layout and
 * sends its two buttons to navigation destinations. The contract view model and the navigation
 * args are fetched in U0. onCreateView inflates the layout and calls bindView, which reads
 * contractInfoViewModel, so U0 must already have assigned it by then or the lateinit access
 * throws. The settings click later reads args the same way.
 */
package com.evridor.wepod.view.fragments.wepodcredit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import binding.CreditScoreManagementBinding
import com.evridor.wepod.view.fragments.wepodcredit.viewmodel.WepodCreditContractInfoViewModel
import res.IdRes
import res.LayoutRes

class WepodCreditScoreManagementFragment : BaseWepodCreditScoreManagementFragment() {

    private lateinit var binding: CreditScoreManagementBinding
    private lateinit var contractInfoViewModel: WepodCreditContractInfoViewModel
    private lateinit var args: WepodCreditScoreManagementFragmentArgs

    private fun bindView() {
        binding.transferButton.setOnClickListener { onTransferClick(it) }
        binding.settingsButton.setOnClickListener { onSettingsClick(it) }

        // Observing with viewLifecycleOwner ties updates to the view's lifetime. Null emissions
        // are skipped, so the layout keeps the last contract it was given.
        contractInfoViewModel.getContractInfo().observe(viewLifecycleOwner) {
            if (it != null) {
                binding.setContractModel(it)
            }
        }
    }

    private fun onTransferClick(view: View?) {
        requireActivity().let {
            Navigation.findNavController(it, IdRes.nav_host_fragment).navigate(
                WepodCreditScoreManagementFragmentDirections.actionDefault()
            )
        }
    }

    /**
     * Forwards args.getArgs() to the destination, so args must be set before the first click.
     */
    private fun onSettingsClick(view: View?) {
        requireActivity().let {
            Navigation.findNavController(it, IdRes.nav_host_fragment).navigate(
                WepodCreditScoreManagementFragmentDirections.actionWithArgs(args.getArgs())
            )
        }
    }

    override fun U0(bundle: Bundle?) {
        super.U0(bundle)
        // ViewModelProvider(requireActivity()) scopes the view model to the activity, so any
        // fragment in that activity asking for this class gets the same instance and the same
        // contract data.
        ViewModelProvider(requireActivity()).get(WepodCreditContractInfoViewModel::class.java).let {
            contractInfoViewModel = it
        }
        // requireArguments() throws if the fragment was created without an arguments bundle.
        args = WepodCreditScoreManagementFragmentArgs.fromBundle(requireArguments())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        DataBindingUtil.inflate<CreditScoreManagementBinding>(
            inflater, LayoutRes.fragment_wepod_credit_score_managment, container, false
        ).let {
            binding = it
            bindView()
            return it.root
        }
    }
}
