/*
 * Shows a loan contract's transactions as a paged list, plus the used amount from its financial
 * info and a grid of usages taken from the contract shared at activity level. onCreate reads the
 * contract id and starts loading both transactions and financial info before any view exists.
 * onCreateView then inflates the binding and attaches observers that switch among the loading,
 * list, no-result and retry layouts. The loadingPage flag links loadTransactions, the list
 * observer and the status observer, so that only the first page load shows the full loading
 * layout. EventBus registration happens in onResume and is removed in onDestroyView, and a
 * LoanEvent refreshes the list.
 */
package com.evridor.wepod.view.fragments.contracts.digitalexpense.loan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import binding.FragmentLoanTransactionListBinding
import com.evridor.wepod.model.LoanModel
import com.evridor.wepod.model.Usage
import com.evridor.wepod.system.customview.RtlGridLayoutManager
import com.evridor.wepod.system.enums.PageableListStatus
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.DialogHelper
import com.evridor.wepod.system.util.RecyclerViewUtils
import com.evridor.wepod.view.fragments.contracts.digitalexpense.UsageAdapter
import com.evridor.wepod.view.fragments.contracts.digitalexpense.loan.viewmodel.LoanTransactionListViewModel
import com.evridor.wepod.view.fragments.contracts.digitalexpense.viewmodel.DigitalExpenseContractInfoViewModel
import com.evridor.wepod.view.fragments.contracts.digitalexpense.viewmodel.DigitalExpenseFinancialInfoViewModel
import analytics.EventHandler
import event.DeepLinkEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import androidx.navigation.Navigation
import java.util.ArrayList
import javax.inject.Inject
import resources.R

class LoanTransactionListFragment : BaseFragment2() {

    @Inject
    lateinit var viewModelFactory: EventHandler
    @Inject
    lateinit var appPreferences: DialogHelper

    private lateinit var binding: FragmentLoanTransactionListBinding

    private lateinit var loanListViewModel: LoanTransactionListViewModel
    private lateinit var contractInfoViewModel: DigitalExpenseContractInfoViewModel
    private lateinit var loanFinancialInfoViewModel: DigitalExpenseFinancialInfoViewModel
    private lateinit var args: LoanTransactionListArgs

    /**
     * Set to true only by loadTransactions and cleared when a non-empty list arrives. While it is
     * true, a LOADING status shows the loading layout; after that, loads from loadMore or refresh
     * leave the list on screen.
     */
    private var loadingPage: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = requireArguments()
        args = LoanTransactionListArgs.fromBundle(bundle)

        // Comes from the activity scope, so it returns the contract model the activity already
        // holds. This fragment never loads it; it only reads and observes it.
        contractInfoViewModel =
            ViewModelProvider(requireActivity()).get(DigitalExpenseContractInfoViewModel::class.java)

        // This view model and the next are scoped to the fragment, so their data lasts as long as
        // this fragment does.
        loanListViewModel = ViewModelProvider(this).get(LoanTransactionListViewModel::class.java)

        loanFinancialInfoViewModel =
            ViewModelProvider(this).get(DigitalExpenseFinancialInfoViewModel::class.java)

        // Requests start before the view exists. LiveData hands its latest value to the observers
        // added later in onCreateView, so results that arrive early are not lost.
        loadTransactions(args.contractId)
        loadFinancialInfo(args.contractId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_loan_transaction_list,
            container,
            false
        )

        // showListState has no branch for NOTHING, so all four list layouts start hidden until a
        // status or list arrives.
        showListState(PageableListStatus.NOTHING.get())

        // Must run after the binding is inflated, because every observer writes to binding views.
        observeNetworkStatus()
        bindView()
        return binding.root
    }

    override fun onDestroyView() {
        // The check keeps this unregister matched to the registration made in onResume.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }

        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LoanEvent) {
        // Delivered on the main thread. refresh does not touch loadingPage, so the list stays
        // visible while it reloads.
        loanListViewModel.refresh()
    }

    override fun onResume() {
        super.onResume()

        // onResume runs on every resume, but unregistering happens only in onDestroyView. EventBus
        // throws if a subscriber is registered twice, so the check is required.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    private fun bindView() {
        // Stays true until the financial-info status observer reports success or failure.
        binding.setIsLoading(true)
        val adapter = LoanTransactionAdapter()
        binding.transactionsList.adapter = adapter

        // Requests the next page when the list is scrolled far enough
        binding.transactionsList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager!!
                if (RecyclerViewUtils.shouldLoadMore(layoutManager, dy)) {
                    loanListViewModel.loadMore()
                }
            }
        })

        binding.retryButton.setOnClickListener { view -> onRetryClick(view) }

        contractInfoViewModel.getContract().observe(viewLifecycleOwner) { model ->
            if (model != null) {
                renderUsages(model.usages)
            }
        }

        loanFinancialInfoViewModel.getFinancialInfo()
            .observe(viewLifecycleOwner) { model ->
                if (model != null) {
                    binding.setUsedAmount(model.usedAmount)
                }
            }

        // A null or empty list shows NO_RESULT. The click listener is set again on every emission.
        loanListViewModel.getTransactions().observe(viewLifecycleOwner) { list ->
            if (list != null && list.size > 0) {
                // Clearing the flag keeps later LOADING statuses from loadMore or refresh from
                // replacing the visible list with the loading layout.
                loadingPage = false
                adapter.setItems(list)
                adapter.setOnItemClickListener(object : LoanTransactionAdapter.LoanItemClickListener {
                    override fun onItemClick(model: LoanModel?, pos: Int) {
                        if (model != null) {
                            val navController = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
                            navController.navigate(
                                LoanNavigation.toLoanDetails(
                                    model,
                                    contractInfoViewModel.getContract().value?.contractName ?: ""
                                )
                            )
                        }
                    }
                })
                showListState(PageableListStatus.LIST.get())
            } else {
                showListState(PageableListStatus.NO_RESULT.get())
            }
        }
    }

    /**
     * Reloads both sources. It uses refresh rather than loadTransactions, so loadingPage keeps
     * whatever value it has.
     */
    private fun onRetryClick(view: View) {
        loadFinancialInfo(args.contractId)
        loanListViewModel.refresh()
    }

    private fun loadTransactions(loanNumber: Long) {
        // Set before the request so that the LOADING status it triggers shows the loading layout.
        loadingPage = true
        loanListViewModel.loadTransactions(40, loanNumber)
    }

    private fun renderUsages(usagesList: ArrayList<Usage>?) {
        // A null or empty list hides the usages grid completely.
        if (usagesList == null || usagesList.size <= 0) {
            binding.usagesList.setVisibility(View.GONE)
        } else {
            binding.usagesList.setVisibility(View.VISIBLE)
            val adapter = UsageAdapter()
            // A new adapter and a three-column grid are built each time the contract emits,
            // replacing the previous ones.
            binding.usagesList.layoutManager = RtlGridLayoutManager(requireActivity(), 3)
            binding.usagesList.adapter = adapter
            adapter.setItems(usagesList)
            adapter.setOnItemClickListener(object : UsageAdapter.UsageClickListener {
               override fun onItemClick(item: Usage, pos: Int) {
                    // Only usages with a non-empty website address post a DeepLinkEvent. Others
                    // ignore the click.
                    if (item.websiteAddress != null && item.websiteAddress!!.length > 0) {
                        EventBus.getDefault().post(DeepLinkEvent(item.websiteAddress, false))
                    }
                }
            })
        }
    }

    private fun loadFinancialInfo(loanNumber: Long) {
        loanFinancialInfoViewModel.loadFinancialInfo(loanNumber)
    }

    private fun observeNetworkStatus() {
        loanListViewModel.getStatus().observe(viewLifecycleOwner) { status: Int? ->
            if (status != null) {
                if (status == RequestStatus.LOADING.get()) {
                    // Example: the first load sets loadingPage, so LOADING shows the loading
                    // layout. When 40 items arrive the flag clears and LIST shows. A later
                    // loadMore emits LOADING, which this branch ignores.
                    if (loadingPage) {
                        showListState(PageableListStatus.LOADING.get())
                    }
                } else if (status == RequestStatus.CALL_SUCCESS.get()) {
                } else if (status == RequestStatus.CALL_FAILURE.get()) {
                    // CALL_SUCCESS does nothing here because the transactions observer picks LIST
                    // or NO_RESULT. Failure shows the retry layout, whose button calls
                    // onRetryClick.
                    showListState(PageableListStatus.RETRY.get())
                }
            }
        }

        loanFinancialInfoViewModel.getStatus().observe(
            viewLifecycleOwner
        ) { status: Int? ->
            if (status == RequestStatus.LOADING.get()) {
                binding.setIsLoading(true)
            } else if (status == RequestStatus.CALL_SUCCESS.get()) {
                binding.setIsLoading(false)
                // The financial section is shown only after a successful load and hidden again on
                // failure.
                binding.financialInfoLayout.setVisibility(View.VISIBLE)
            } else if (status == RequestStatus.CALL_FAILURE.get()) {
                binding.setIsLoading(false)
                binding.financialInfoLayout.setVisibility(View.GONE)
            }
        }
    }

    private fun showListState(state: Int) {
        // All four layouts are hidden first, so at most one is visible afterwards. A state with no
        // matching branch leaves them all hidden.
        binding.loadingLayout.setVisibility(View.GONE)
        binding.listLayout.setVisibility(View.GONE)
        binding.noResultLayout.setVisibility(View.GONE)
        binding.retryLayout.setVisibility(View.GONE)

        if (state == PageableListStatus.LOADING.get()) {
            binding.loadingLayout.setVisibility(View.VISIBLE)

        } else if (state == PageableListStatus.LIST.get()) {
            binding.listLayout.setVisibility(View.VISIBLE)

        } else if (state == PageableListStatus.NO_RESULT.get()) {
            binding.noResultLayout.setVisibility(View.VISIBLE)

        } else if (state == PageableListStatus.RETRY.get()) {
            binding.retryLayout.setVisibility(View.VISIBLE)
        }
    }
}
