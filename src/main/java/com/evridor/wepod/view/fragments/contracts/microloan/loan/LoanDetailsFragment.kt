/*
 * Lists a loan's installments and opens either one installment's details or an installment list
 * for a tapped row. onCreate starts the load through the activity-scoped
 * LoanInstallmentsListViewModel, and the view observes that ViewModel's result and status LiveData
 * to fill the adapter and toggle the loading and error flags. Scrolling to the end makes another
 * call into the ViewModel. While alive the fragment listens on EventBus for
 * LoanInstallmentsRefreshEvent, and when it is destroyed it passes that on as a
 * LoanDetailsRefreshEvent.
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
import binding.DigitalCreditLoanDetailsBinding
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.PaginationUtils
import com.evridor.wepod.view.fragments.contracts.microloan.loan.viewmodel.LoanInstallmentsListViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import res.IdRes
import res.LayoutRes
import res.StringRes

class LoanDetailsFragment : BaseLoanDetailsFragment() {

    private lateinit var binding: DigitalCreditLoanDetailsBinding

    private lateinit var args: LoanDetailsFragmentArgs

    private lateinit var viewModel: LoanInstallmentsListViewModel

    /**
     * Set only by onEvent and read once in onDestroy; it stays false unless a
     * LoanInstallmentsRefreshEvent arrived while this fragment was registered.
     */
    private var shouldRefresh = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args = LoanDetailsFragmentArgs.fromBundle(requireArguments())
        viewModel = ViewModelProvider(requireActivity())
            .get(LoanInstallmentsListViewModel::class.java)

        // The load runs in onCreate rather than onCreateView, so coming back from a child screen,
        // which recreates only the view, does not request the installments again. The new
        // observers receive the ViewModel's current value instead.
        viewModel.retry()
        requestLoanDetails()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = DataBindingUtil.inflate(
            inflater,
            LayoutRes.fragment_digital_credit_loan_details,
            container,
            false
        )
        binding.title = args.loanTitle
        binding.installmentCount = args.installmentCount
        binding.status = args.status
        binding.progress = args.progress.toDouble()
        bindView()
        configNetworkStatus()

        return binding.root
    }

    override fun onDestroy() {
        // Unregistering happens here rather than in onStop, so events posted while a child screen
        // covers this one still set shouldRefresh.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
        // Tell the previous screen to reload once the installments have changed
        if (shouldRefresh){
            EventBus.getDefault().post(LoanDetailsRefreshEvent())
            shouldRefresh = false
        }
        super.onDestroy()
    }

    /**
     * EventBus calls this on the main thread; it only records the change, so the notice goes out
     * once, when this screen is destroyed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LoanInstallmentsRefreshEvent) {
        shouldRefresh = true
    }

    override fun onStart() {
        super.onStart()
        // onStart runs each time the fragment comes back to the foreground, and registering an
        // already registered subscriber makes EventBus throw, hence the check.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    private fun configNetworkStatus() {
        viewModel.status.observe(viewLifecycleOwner) {
            // Status values other than these three leave both flags as they were.
            when (it) {
                RequestStatus.LOADING.get() -> {
                    binding.isLoading = true
                    binding.showError = false
                }
                RequestStatus.CALL_SUCCESS.get() -> {
                    binding.isLoading = false
                    binding.showError = false
                }
                RequestStatus.CALL_FAILURE.get() -> {
                    binding.isLoading = false
                    binding.showError = true
                }
            }
        }
    }

    private fun bindView() {
        binding.toolbar.setTitle(
            "${requireContext().getString(StringRes.installments_title)} " +
                    args.loanNumber
        )

        val recyclerViewAdapter = LoanInstallmentsAdapter()
        binding.recyclerView.adapter = recyclerViewAdapter
        // onLoanClick and onLoanDetailsClick both open the installment list; onInstallmentClick
        // opens the details screen for the tapped row.
        recyclerViewAdapter.setListener(
            object : LoanInstallmentsAdapter.OnItemClickListener {

                override fun onLoanClick(position: Int) {
                    navigateToInstallmentList(position)
                }

                override fun onInstallmentClick(position: Int) {
                    navigateToInstallmentDetails(position)
                }

                override fun onLoanDetailsClick(position: Int) {
                    navigateToInstallmentList(position)
                }

            }
        )

        // Request the next page once the list is scrolled to its end
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Needs the RecyclerView to have a layout manager set, for example in the layout,
                // or this line throws.
                val lm = recyclerView.layoutManager!!
                if (PaginationUtils.shouldLoadMore(lm, dy))
                    viewModel.reset()
            }
        })

        viewModel.result.observe(viewLifecycleOwner) {
            it?.let {
                recyclerViewAdapter.setItems(it)
            }
        }
    }

    private fun requestLoanDetails() {
        // Keyed by the loan and contract ids from the navigation arguments, with size 40.
        viewModel.loadInstallments(
            size = 40,
            loanId = args.loanId,
            contractId = args.contractId
        )
    }

    /**
     * listNumber is the tapped adapter position; the details screen receives it as its position
     * and uses it to index the same shared result list.
     */
    private fun navigateToInstallmentDetails(listNumber: Int) {
        val navHostController = Navigation.findNavController(requireActivity(), IdRes.nav_host_fragment)
        navHostController.navigate(
            LoanDetailsFragmentDirections.toInstallmentDetails(
                listNumber,
                args.loanTitle,
                args.installmentCount
            )
        )
    }

    private fun navigateToInstallmentList(listNumber: Int) {
        val navHostController = Navigation.findNavController(requireActivity(), IdRes.nav_host_fragment)
        navHostController.navigate(
            LoanDetailsFragmentDirections.toInstallmentList(listNumber, args.loanNumber)
        )
    }
}
