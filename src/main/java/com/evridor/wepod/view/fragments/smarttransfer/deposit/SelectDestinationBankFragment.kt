/*
 * Shows a searchable list of banks and sends the user to the next screen with the chosen bank.
 * Arguments are read in onCreate, and the view is inflated in onCreateView before the list is set
 * up. Typing in the search box filters the adapter and toggles the clear button. Tapping a bank
 * navigates onward with the stored destination and the tapped item.
 */
package com.evridor.wepod.view.fragments.smarttransfer.deposit

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation
import binding.FragmentSelectDestinationBankListBinding
import com.evridor.wepod.model.BankInfoResponse
import com.evridor.wepod.system.resource.bankinfo.BankInfoRepository
import res.IdRes
import res.LayoutRes

/**
 * A simple [ApproveBranchDialog] subclass.
 *
 */
class SelectDestinationBankFragment : ApproveBranchDialog() {

    private lateinit var binding: FragmentSelectDestinationBankListBinding
    /**
     * Assigned in onCreate and read only by the bank click handler, which can fire only after the
     * view exists, so it is set by then.
     */
    private lateinit var args: DestinationBankArgs
    val adapter = DepositBankAdapter()

    private fun setupBankList() {

        addSearchWatcher()

        binding.bankList.adapter = adapter

        adapter.setOnBankClickListener(object : DepositBankAdapter.OnBankClickListener {
            override fun onBankClick(item: BankInfoResponse, position: Int) {
                Navigation.findNavController(requireActivity(), IdRes.nav_host_fragment)
                    .navigate(
                        AddressAdapter.bankToDetailAction.create(
                            args.destination,
                            item
                        )
                    )
            }
        })

        // Keep only one entry per bank code
        adapter.submitList(BankInfoRepository.getBankList().distinctBy {
            // distinctBy keeps the first item for each code in list order, so codes [A, B, A]
            // become [A, B].
            it.code
        })

        binding.clearButton.setOnClickListener { clearSearchText(it) }

    }

    private fun clearSearchText(view: View) {
        // Setting empty text fires the search watcher, which filters with the empty text and sets
        // showClear to false.
        binding.searchInput.setText("")
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args = DestinationBankArgs.fromBundle(requireArguments())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            LayoutRes.fragment_select_destination_bank_list,
            container,
            false
        )

        // Must run after binding is inflated, because setupBankList reads the lateinit binding and
        // would throw if it were unset.
        setupBankList()

        return binding.root
    }

    private fun addSearchWatcher() {
        try {
            binding.searchInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // Filters with the whole current text on every change, not just the edited
                    // part.
                    adapter.filter.filter(s)
                }

                override fun afterTextChanged(s: Editable) {
                    // Trimming means whitespace-only input such as "  " counts as empty and hides
                    // the clear button.
                    binding.showClear = binding.searchInput.text.toString().trim().isNotEmpty()
                }
            })
        } catch (e: Exception) {
        }
    }

}
