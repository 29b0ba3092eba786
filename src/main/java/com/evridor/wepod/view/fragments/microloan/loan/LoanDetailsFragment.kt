/*
 * Shows one loan's header values and its installment list, and sends taps on an installment to the
 * payment or installment-detail screen. onCreate parses the navigation arguments and starts the
 * installment load through an activity-scoped ViewModel, so args and viewModel exist before
 * onCreateView binds the header and wires the list. The ViewModel's installments LiveData feeds
 * the adapter, and its status LiveData drives the loading and error flags. The fragment stays
 * registered on the default EventBus from onStart until onDestroy. A LoanRefreshEvent only marks
 * eventPending, and the single resulting LoanChangedEvent is posted on destroy.
 */
package com.evridor.wepod.view.fragments.microloan.loan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.evridor.wepod.R
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.PaginationUtils
import com.evridor.wepod.view.fragments.microloan.loan.viewmodel.LoanInstallmentsListViewModel
import databinding.FragmentDigitalCreditLoanDetailsBinding
import com.evridor.wepod.view.base.BaseFragment
import microloan.InstallmentsAdapter
import microloan.LoanChangedEvent
import microloan.LoanDetailsFragmentArgs
import microloan.LoanDetailsFragmentDirections
import microloan.LoanRefreshEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LoanDetailsFragment : BaseFragment() {
    private lateinit var binding: FragmentDigitalCreditLoanDetailsBinding
    private lateinit var viewModel: LoanInstallmentsListViewModel
    private lateinit var args: LoanDetailsFragmentArgs
    /**
     * Set by onEvent and consumed in onDestroy, so any number of refresh events during this
     * fragment's life produce at most one LoanChangedEvent.
     */
    private var eventPending = false

    private fun observeStatus() {
        viewModel.status.observe(
            viewLifecycleOwner,
            { status ->
                updateLoadingState(status)
            }
        )
    }

    /**
     * Maps status codes to the two binding flags; null and any code other than the three listed
     * leave both flags as they were.
     */
    private fun updateLoadingState(status: Int?) {
        when (status) {
            RequestStatus.LOADING.get() -> {
                binding.isLoading = true
                binding.isError = false
            }
            RequestStatus.CALL_SUCCESS.get() -> {
                binding.isLoading = false
                binding.isError = false
            }
            RequestStatus.CALL_FAILURE.get() -> {
                binding.isLoading = false
                binding.isError = true
            }
        }
    }

    private fun navigateToPayment(installmentId: Int) {
        // The controller comes from the activity's nav host. The payment screen gets the tapped
        // installment id plus loanNumber and title from this screen's arguments.
        val navController:NavController = Navigation.findNavController(requireActivity() , R.id.nav_host_fragment)
        navController.navigate(LoanDetailsFragmentDirections.actionToPayment(installmentId , args.loanNumber , args.title))
    }

    private fun navigateToInstallment(installmentId: Int) {
        val navController:NavController = Navigation.findNavController(requireActivity() , R.id.nav_host_fragment)
        navController.navigate(LoanDetailsFragmentDirections.actionToInstallment(installmentId, args.loanName))

    }

    private fun setupViews() {
        //Toolbar
        binding.toolbar.setTitle(getString(R.string.installments_title) + " " + args.loanName)


        // Row clicks and the details button both open the same installment screen; only the pay
        // button leads to payment.
        val adapter = InstallmentsAdapter()
        binding.recyclerView.adapter = adapter
        adapter.setListener(object : InstallmentsAdapter.Listener{
            override fun onPayClick(installmentId: Int) {
                navigateToPayment(installmentId)
            }

            override fun onItemClick(installmentId: Int) {
                navigateToInstallment(installmentId)
            }

            override fun onDetailsClick(installmentId: Int) {
                navigateToInstallment(installmentId)
            }

        })

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The !! throws NullPointerException if no layout manager is attached when a
                // scroll event arrives.
                val layoutManager = recyclerView.layoutManager!!
                if (PaginationUtils.shouldLoadMore(layoutManager, dy)) {
                    viewModel.reset()
                }
            }
        })

        viewModel.installments.observe(viewLifecycleOwner, { result ->
            result?.let {
                // Null results are skipped, so the adapter keeps the last list it was given.
                adapter.submit(it)
            }
        })
    }

    private fun loadInstallments() {
        // Takes count and loanId from the navigation arguments. Because it is called from
        // onCreate, it runs once per fragment instance, not each time the view is recreated.
        viewModel.loadInstallments(40, args.count , args.loanId)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        args = LoanDetailsFragmentArgs.fromBundle(requireArguments())
        // Scoped to the activity, so any other fragment in the same activity that asks for this
        // ViewModel gets the same instance, and data from an earlier visit may still be held.
        viewModel = ViewModelProvider(requireActivity()).get(LoanInstallmentsListViewModel::class.java)
        viewModel.clearError()
        loadInstallments()




    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // binding must be assigned here, before setupViews and observeStatus, because both read
        // it.
        binding = DataBindingUtil.inflate(inflater , R.layout.fragment_digital_credit_loan_details , container , false)
        binding.loanNumber = args.loanNumber
        binding.title = args.title
        binding.date = args.date
        binding.amount = args.amount.toDouble()
        setupViews()
        observeStatus()
        return binding.root
    }

    override fun onDestroy() {
        // Unregistering only here, not in onStop, keeps the subscription alive while the fragment
        // sits stopped on the back stack. Refresh events posted by screens opened from here are
        // therefore still recorded.
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this)
        }
        // Example: two LoanRefreshEvents arrive while the fragment exists. The flag is set twice,
        // one LoanChangedEvent goes out here, and the flag is cleared.
        if (eventPending){
            EventBus.getDefault().post(LoanChangedEvent())
            eventPending = false
        }
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // The isRegistered check stops a second registration. onStart runs again whenever the
        // fragment returns to the foreground, and the earlier registration is still held then.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }
    /**
     * Delivered on the main thread. It only records that a refresh happened and does not reload
     * the list itself.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LoanRefreshEvent) {
        eventPending = true
    }
}
