/*
 * Entry screen for cheque services: it checks service accessibility, shows a loading state while
 * the check runs and routes three buttons to navigation actions. Both view models are
 * activity-scoped, so the accessibility state and the assignment filters are shared with the other
 * cheque screens. Each time the view is created the shared filters are reset. A failed check hides
 * the loading state and hands over to handleCallFailure.
 */
package com.evridor.wepod.view.fragments.cheque

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.evridor.wepod.IdRes
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.ui.screens.cheque.viewmodel.ChequeAssignmentViewModel
import com.evridor.wepod.view.fragments.cheque.viewmodel.ChequeServiceAccessibilityCheckViewModel
import databinding.ChequesHomeBinding

class ChequesHomeFragment : ChequesHomeBaseFragment() {

    private var binding: ChequesHomeBinding? = null
    private lateinit var receiptChequeViewModel: ChequeAssignmentViewModel
    private lateinit var accessibilityCheckViewModel: ChequeServiceAccessibilityCheckViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        receiptChequeViewModel =
            ViewModelProvider(requireActivity()).get(ChequeAssignmentViewModel::class.java)

        accessibilityCheckViewModel =
            ViewModelProvider(requireActivity()).get(ChequeServiceAccessibilityCheckViewModel::class.java)

        // Called from onCreate rather than onCreateView, so the check runs once per fragment
        // instance and not each time the view is recreated.
        checkServiceAccessibility()
    }

    override fun onCreateView(

        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ChequesHomeBinding.inflate(inflater, container, false)

        // Runs on every view creation, so returning to this screen clears selections made on later
        // screens.
        receiptChequeViewModel.resetFilters()

        bindClickListeners()
        observeAccessibilityStatus()

        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun checkServiceAccessibility() {
        accessibilityCheckViewModel.checkAccessibility()
    }

    /**
     * Each button navigates through the activity's nav host to its own action.
     */
    private fun bindClickListeners() {
        binding?.firstAction?.setOnClickListener {
            onFirstActionClick(it)
        }

        binding?.secondAction?.setOnClickListener {
            onSecondActionClick(it)
        }

        binding?.thirdAction?.setOnClickListener {
            onThirdActionClick(it)
        }
    }

    private fun onFirstActionClick(view: View) {
        Navigation
            .findNavController(requireActivity(), IdRes.nav_host_fragment)
            .navigate(ChequesHomeFragmentDirections.actionFirst())
    }

    private fun onSecondActionClick(view: View) {
        Navigation
            .findNavController(requireActivity(), IdRes.nav_host_fragment)
            .navigate(ChequesHomeFragmentDirections.actionSecond())
    }

    private fun onThirdActionClick(view: View) {
        Navigation
            .findNavController(requireActivity(), IdRes.nav_host_fragment)
            .navigate(ChequesHomeFragmentDirections.actionThird())
    }

    private fun observeAccessibilityStatus() {
        // LiveData hands the latest state to a new observer, so a recreated view shows the result
        // of the earlier check.
        accessibilityCheckViewModel.accessibilityState.observe(viewLifecycleOwner) { status ->
            when (status) {
                RequestStatus.LOADING.get() -> binding?.loading = true

                RequestStatus.CALL_SUCCESS.get() -> binding?.loading = false

                RequestStatus.CALL_FAILURE.get() -> {
                    binding?.loading = false
                    // Called only after the loading flag is cleared.
                    handleCallFailure()
                }
            }

        }
    }
}
