/*
 * Shows the loans of one contract in a list and switches the layout between loading, empty and
 * filled states. onCreate starts the loan request through a view model scoped to the activity,
 * before any view exists. onCreateView inflates the binding and then attaches observers tied to
 * the view lifecycle, so results that arrived earlier are delivered once the view is active. The
 * contract name and id both come from the fragment arguments.
 */
package com.evridor.wepod.view.fragments.contracts.microloan.loan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import binding.LoanListBinding
import com.evridor.wepod.model.LoanModel
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.view.fragments.contracts.microloan.loan.viewmodel.LoanListViewModel
import res.LayoutRes

class LoanListFragment : BaseFragment() {

    private lateinit var binding: LoanListBinding
    private lateinit var viewModel: LoanListViewModel

    companion object




    /**
     * Each call makes a new adapter, so it must run only once per inflated view, after binding is
     * assigned.
     */
    private fun bindView() {

        val adapter = LoanListAdapter()

        binding.rvLoans.adapter = adapter

        adapter.setOnLoanClickListener(LoanListItemClickListener())

        viewModel.result.observe(viewLifecycleOwner) {
            // A null result counts as empty, so the empty state shows instead of leaving stale
            // rows.
            if (it != null) {
                adapter.setItems(it)
                // For example, an empty list gives isEmpty true, and three loans give false.
                val isEmpty = it.size == 0
                binding.isEmpty = isEmpty
            } else {
                binding.isEmpty = true
            }
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoping to the activity returns the same view model instance to every fragment of that
        // activity that asks for it.
        viewModel = ViewModelProvider(requireActivity())[LoanListViewModel::class.java]

        viewModel.retry()

        requestLoans()

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = DataBindingUtil.inflate(inflater, LayoutRes.fragment_loan_list, container, false)

        binding.contractName = requireArguments().getString("CONTRACT_NAME")

        bindView()

        observeNetworkStatus()

        return binding.root
    }

    private fun requestLoans() {
        // Runs from onCreate, so the arguments must already hold CONTRACT_ID when the fragment is
        // created.
        viewModel.loadLoans(50, requireArguments().getLong("CONTRACT_ID"))
    }

    private fun observeNetworkStatus() {
        viewModel.status.observe(viewLifecycleOwner) {
            when {
                // The loading flag follows the status, and any other status value leaves it
                // unchanged.
                it == RequestStatus.LOADING.get() -> {
                    binding.isLoading = true
                }
                it == RequestStatus.CALL_SUCCESS.get() -> {
                    binding.isLoading = false
                }
                it == RequestStatus.CALL_FAILURE.get() -> {
                    binding.isLoading = false
                }
                else -> return@observe
            }
        }
    }

    class LoanListItemClickListener : LoanListAdapter.OnLoanClickListener {

        override fun onLoanClick(item: LoanModel, position: Int) {

        }

    }

}
