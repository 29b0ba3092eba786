/*
 * Lists a contract's usage credits and navigates to the expense screen when one is tapped. The
 * view model comes from the activity scope, so other fragments of the same activity share its
 * contractModel. It is obtained in onCreate, before onCreateView calls bindView to observe it. The
 * adapter is a field, so it outlives the view and keeps its items when the view is recreated.
 */
package com.evridor.wepod.view.fragments.contracts.digitalexpense

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.evridor.wepod.R
import com.evridor.wepod.model.UsageCredits
import com.evridor.wepod.view.fragments.contracts.digitalexpense.viewmodel.DigitalExpenseContractInfoViewModel
import databinding.FragmentDigitalExpenseInfoBinding

class InfoFragment : BaseInfoFragment() {

    private lateinit var contractInfoViewModel: DigitalExpenseContractInfoViewModel
    private lateinit var binding: FragmentDigitalExpenseInfoBinding
    val creditsAdapter = UsageCreditsAdapter()

    private fun bindView() {
        binding.recyclerView.adapter = creditsAdapter
        creditsAdapter.setOnItemClickListener(object : UsageCreditsAdapter.UsageCreditClickListener {
            override fun onItemClick(item: UsageCredits, position: Int) {
                navigateToExpense(item)
            }
        })

        contractInfoViewModel.contractModel.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                // Items are loaded only while the adapter is empty, so later contractModel
                // emissions, including redelivery after view recreation, never replace the list;
                // changed credits stay hidden until the fragment itself is recreated.
                if (creditsAdapter.itemCount == 0) {
                    creditsAdapter.setItems(it.usageCredits)
                }
            }
        })
    }

    private fun navigateToExpense(credits: UsageCredits) {
        // Navigate only while the digital expense screen is the current destination
        if (Navigation.findNavController(requireActivity(), R.id.nav_host_fragment).currentDestination?.id
                == R.id.digitalExpenseFragment) {
            // Without the guard, a second tap or a tap during a transition could call navigate
            // from another destination where the action is not defined, which makes the navigation
            // library throw.
            Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
                    .navigate(ExpenseDirections.actionToExpense(credits))
        }
    }

    //region LifeCycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        contractInfoViewModel = ViewModelProvider(requireActivity()).get(DigitalExpenseContractInfoViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_digital_expense_info, container, false)
        bindView()
        return binding.root
    }
    //endregion

    companion object {
        /**
         * The attached Bundle is empty, and the shown code reads no arguments from it.
         */
        fun newInstance(): InfoFragment {
            val args = Bundle()
            val fragment = InfoFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
