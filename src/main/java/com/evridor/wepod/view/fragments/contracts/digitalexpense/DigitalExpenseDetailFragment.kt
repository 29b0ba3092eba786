/*
 * Shows usage-credit details for the contract held in an activity-scoped contract-info view model,
 * fetching them through a detail view model scoped to this fragment. On view creation it reads the
 * current contract info once. If that info is present, it sets loading and requests details by
 * contract number; otherwise it shows a snackbar and calls X() on the nav controller. Results are
 * pushed into the binding, and the status stream drives the loading flag, calling X() on failure.
 */
package com.evridor.wepod.view.fragments.contracts.digitalexpense

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.SnackbarUtil
import com.evridor.wepod.view.fragments.contracts.digitalexpense.viewmodel.DigitalExpenseContractInfoViewModel
import com.evridor.wepod.view.fragments.contracts.digitalexpense.viewmodel.UsageCreditDetailViewModel
import databinding.DigitalExpenseDetailBinding
import navigation.FragmentNavigation
import res.ColorRes2
import res.LayoutRes
import res.StringRes

class DigitalExpenseDetailFragment : BaseFragment() {

    private lateinit var dataBinding: DigitalExpenseDetailBinding
    private lateinit var contractInfoViewModel: DigitalExpenseContractInfoViewModel
    private lateinit var usageCreditDetailViewModel: UsageCreditDetailViewModel

    private fun setupObservers() {
        // The value is read once rather than observed, so contract info must already be loaded
        // when the view is created, and later changes are not picked up.
        contractInfoViewModel.contractInfo.value?.run {
            // Loading is set before the request so the indicator shows even before a LOADING
            // status arrives.
            dataBinding.loading = true
            loadUsageCredit(contractNo)
        } ?: kotlin.run {
            SnackbarUtil.showSnackbar(getString(StringRes.contract_info_load_problem), ColorRes2.circle_red)
            FragmentNavigation.findNavController(this).X()
        }

        usageCreditDetailViewModel.result.observe(viewLifecycleOwner, Observer {
            // A null result is ignored, which leaves the previously bound detail in place.
            it?.let { dataBinding.usageCreditDetail = it }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dataBinding = DataBindingUtil.inflate(
            inflater,
            LayoutRes.fragment_digital_expense_detail,
            container,
            false
        )

        // The contract info is shared across the activity, while the detail view model belongs to
        // this fragment and is discarded with it.
        contractInfoViewModel = ViewModelProvider(requireActivity())
            .get(DigitalExpenseContractInfoViewModel::class.java)
        usageCreditDetailViewModel =
            ViewModelProvider(this).get(UsageCreditDetailViewModel::class.java)

        // Both view models must be assigned before this call, because setupObservers reads each of
        // them.
        setupObservers()
        observeNetworkStatus()

        return dataBinding.root
    }

    private fun loadUsageCredit(contractNo: Long) {
        usageCreditDetailViewModel.loadDetail(contractNo)
    }

    private fun observeNetworkStatus() {
        usageCreditDetailViewModel.error.observe(
            viewLifecycleOwner,
            Observer { error ->
                when (error) {
                    RequestStatus.LOADING.get() -> dataBinding.loading = true
                    RequestStatus.CALL_SUCCESS.get() -> dataBinding.loading = false
                    // A failed call clears the loading flag and calls X(), which matches the path
                    // taken when contract info is missing.
                    RequestStatus.CALL_FAILURE.get() -> {
                        dataBinding.loading = false
                        FragmentNavigation.findNavController(this).X()
                    }
                }
            }
        )
    }

}
