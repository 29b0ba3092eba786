/*
 * Shows the loan transactions of one contract in a list and opens invoice details when a row is
 * tapped. The contract id goes from newInstance through the arguments bundle to loadTransactions,
 * which asks the activity-scoped LoanListViewModel for loans. The view model's result and status
 * LiveData then drive the adapter and the data-binding empty and loading flags. Scrolling, when
 * PaginationUtils.shouldLoadMore agrees, and LoanEvent posts on EventBus both call back into the
 * view model. The EventBus registration lasts from onStart to onDestroy.
 */
package com.evridor.wepod.view.fragments.contracts.microloan.loan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.evridor.wepod.R
import com.evridor.wepod.databinding.MicroLoanTransactionListBinding
import com.evridor.wepod.model.LoanModel
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.PaginationUtils
import com.evridor.wepod.view.fragments.contracts.digitalexpense.loan.LoanEvent
import com.evridor.wepod.view.fragments.contracts.microloan.LoanDirections
import com.evridor.wepod.view.fragments.contracts.microloan.loan.viewmodel.LoanListViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MicroLoanTransactionListFragment : BaseLoanFragment2() {

    private lateinit var viewModel: LoanListViewModel
    private lateinit var binding: MicroLoanTransactionListBinding

    companion object {
        /**
         * Stores the id under CONTRACT_ID, the same key loadTransactions reads; a fragment built
         * without this factory has no arguments, and requireArguments there throws.
         */
        fun newInstance(contractId: Long): MicroLoanTransactionListFragment {
            return MicroLoanTransactionListFragment().apply {
                arguments = Bundle().apply {
                    putLong("CONTRACT_ID", contractId)
                }
            }
        }
    }

    private fun bindView() {
        val adapter = MicroLoanTransactionListAdapter()
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (PaginationUtils.shouldLoadMore(recyclerView.layoutManager!!, dy))
                    viewModel.reset()
            }
        })

        adapter.setOnItemClickListener(object : MicroLoanTransactionListAdapter.OnItemClickListener {
            override fun onItemClick(item: LoanModel, position: Int) {
                // A row without a subjectInvoice still navigates, with id 0, status -1 when
                // invoiceStatusCode is null, and null for the reference, date, amount and
                // description.
                Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
                    .navigate(
                        LoanDirections.invoiceDetails(
                            item.subjectInvoice?.id ?: 0L,
                            item.invoiceStatusCode ?: -1,
                            item.invoiceStatusTitle,
                            item.subjectInvoice?.referenceNumber?.toString(),
                            item.subjectInvoice?.paymentDate,
                            item.subjectInvoice?.totalAmount?.toString(),
                            item.subjectInvoice?.description
                        )
                    )
            }

        })

        // Observed with viewLifecycleOwner so the observer, which touches binding, is dropped when
        // the view is destroyed; a null list and an empty list both set the empty flag.
        viewModel.result.observe(viewLifecycleOwner, {
            if (it != null) {
                adapter.setItems(it)
                binding.empty = it.size == 0
            } else {
                binding.empty = true
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so every fragment of the same activity that asks for
        // LoanListViewModel gets this instance and its loaded state.
        viewModel =
            ViewModelProvider(requireActivity())[LoanListViewModel::class.java]
        // Loading starts here, once per fragment instance, rather than in onCreateView, so a view
        // rebuilt on return from the back stack reuses the data already held by the view model.
        viewModel.retry()
        loadTransactions()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_micro_loan_transaction_list,
            container,
            false
        )
        // bindView and observeNetworkStatus both dereference binding, so they must run only after
        // inflate has assigned it.
        bindView()
        observeNetworkStatus()
        return binding.root
    }

    override fun onDestroy() {
        // The isRegistered checks pair with onStart: EventBus throws when an object registers
        // twice, and onStart can run many times between one onCreate and onDestroy.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)

        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(@Suppress("UNUSED_PARAMETER") loanEvent: LoanEvent) {
        viewModel.loadMore()
    }

    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    private fun loadTransactions() {
        val contractId = requireArguments().getLong("CONTRACT_ID")
        // Requests 50 loans for the contract; getLong yields 0 if the CONTRACT_ID key is absent
        // from the bundle.
        viewModel.loadLoans(50, contractId)
    }

    private fun observeNetworkStatus() {
        // Only the three listed statuses change the spinner; any other value leaves the loading
        // flag as it was.
        viewModel.status.observe(viewLifecycleOwner, {
            when (it) {
                RequestStatus.LOADING.get() -> {
                    binding.loading = true
                }
                RequestStatus.CALL_SUCCESS.get() -> {
                    binding.loading = false
                }
                RequestStatus.CALL_FAILURE.get() -> {
                    binding.loading = false
                }
            }
        })
    }
}
