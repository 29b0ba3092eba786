/*
 * Lets the user pick a bank from a searchable list and hands the choice back to the screen that
 * opened it. onCreate fetches the activity-scoped SelectBankViewModel before onCreateView inflates
 * the binding and wires the views, so the view model exists before any click can arrive. Typing in
 * the search bar filters the adapter and toggles the cancel icon. Tapping a bank writes it into
 * bankLiveData and navigates up.
 */
package com.evridor.wepod.view.fragments.destinationaccountbook.deposit

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import resources.R
import databinding.FragmentDepositBankListBinding
import com.evridor.wepod.model.BankInfoResponse
import com.evridor.wepod.system.resource.bankinfo.BankInfoHandler
import com.evridor.wepod.view.fragments.destinationaccountbook.viewmodel.SelectBankViewModel
import com.evridor.wepod.view.fragments.smarttransfer.deposit.DepositBankAdapter

class DepositBankListFragment : BaseFragment() {
    private lateinit var binding: FragmentDepositBankListBinding
    /**
     * Created with the fragment rather than with its view, so a recreated view reattaches this
     * same adapter and reloads the full list into it.
     */
    val adapter: DepositBankAdapter = DepositBankAdapter()
    private lateinit var viewModel: SelectBankViewModel

    private fun setUpViews() {
        addSearchTextWatcher()
        binding.bankListRecyclerView.adapter = adapter
        adapter.setOnBankClickListener(object : DepositBankAdapter.OnBankClickListener{

            override fun onBankClick(item: BankInfoResponse, position: Int) {
                // The activity-wide view model carries the choice back; it is written before
                // navigateUp so it is already set when the previous screen is shown again.
                viewModel.bankLiveData.value = item
                Navigation.findNavController(
                    requireActivity(),
                    R.id.nav_host_fragment
                ).navigateUp()
            }
        })

        adapter.updateItems(BankInfoHandler.getBankList())

        binding.cancelIcon.setOnClickListener {
            // Clearing the text fires the watcher, which refilters with an empty query and hides
            // this icon.
            binding.searchBar.setText("")
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel=ViewModelProvider(requireActivity()).get(SelectBankViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_deposit_bank_list,
                container,
                false
            )
        // Runs only after binding is assigned above, since setUpViews and the search watcher both
        // read it.
        setUpViews()
        return binding.root
    }

    private fun addSearchTextWatcher() {
        try {
            binding.searchBar.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(arg0: CharSequence, arg1: Int, arg2: Int, arg3: Int) {
                }

                override fun onTextChanged(cs: CharSequence, arg1: Int, arg2: Int, arg3: Int) {

                    adapter.filter.filter(cs)

                }

                override fun afterTextChanged(cs: Editable) {
                    // Trimming makes whitespace-only input such as "  " hide the cancel icon,
                    // though the filter still received the untrimmed text.
                    if (binding.searchBar.text.toString().trim().isNotEmpty()) {

                        binding.setShowCancelIcon(true)
                    } else {
                        binding.setShowCancelIcon(false)
                    }
                }
            })
        } catch (e: Exception) {

        }
    }

}
