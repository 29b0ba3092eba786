/*
 * Shows the activated micro-loan screen. Contract updates trigger a financial-info load and a
 * status submission, and each financial-info update fills the binding and the credit progress bar
 * and attaches the child loan list once. The contract and request view models are shared with the
 * activity, while the financial-info view model belongs to this fragment. Loading state comes from
 * the financial-info error code and drives the binding's isLoading flag. EventBus events received
 * between onStart and onDestroy reload the financial info with the stored selected position.
 */
package com.evridor.wepod.view.fragments.microloan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.evridor.wepod.R
import com.evridor.wepod.model.ContractModel
import com.evridor.wepod.model.LoanFinancialInfoModel
import com.evridor.wepod.system.customview.WepodToolbar
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.CreditProgressUtil
import com.evridor.wepod.system.util.DialogHelper
import com.evridor.wepod.view.fragments.microloan.viewmodel.ContractInfoViewModel
import com.evridor.wepod.view.fragments.microloan.viewmodel.LoanFinancialInfoViewModel
import com.evridor.wepod.view.fragments.microloan.viewmodel.MicroLoanRequestViewModel
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentMicroLoanActivatedBinding
import events.LoanRefreshEvent
import javax.inject.Inject
import loanlist.LoanListEvent
import loanlist.LoanListFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class MicroLoanActivatedFragment : Fragment() {

    private lateinit var binding: FragmentMicroLoanActivatedBinding
    private lateinit var contractInfoViewModel: ContractInfoViewModel
    private lateinit var loanFinancialInfoViewModel: LoanFinancialInfoViewModel
    private lateinit var microLoanRequestViewModel: MicroLoanRequestViewModel
    /**
     * Set once the child loan list is committed, so later financial-info updates do not add it
     * again.
     */
    private var loanListAdded = false
    @Inject
    lateinit var util: DialogHelper

    private fun onLoanFinancialInfoChanged(model: LoanFinancialInfoModel?) {
        model?.let {
            // Copies the contract view model's selected position into the financial view model, so
            // the event handlers below reload with that value.
            loanFinancialInfoViewModel.setSelectedPosition(contractInfoViewModel.getSelectedPosition())

            binding.loanFinancialInfo = it
            showAmountProgress(it.totalAmount, it.usedAmount)
            addLoanListFragment()
        }
    }

    private fun onViewContractClick(view: View) {
        val navController: NavController =
            Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
        // The selected position is passed as the argument of the contract navigation action.
        val id = contractInfoViewModel.getSelectedPosition()
        navController.navigate(
            MicroLoanFragmentDirections.actionToContract(id)
        )
    }

    private fun refreshLoanFinancialInfo(isRefresh: Boolean, contractId: Int) {
        loanFinancialInfoViewModel.loadLoanFinancialInfo(isRefresh, contractId)
    }

    private fun updateMicroLoanStatus(contractId: Int) {
        // Submits with false as the first argument and the ACTIVATED status code for the given
        // contract.
        microLoanRequestViewModel.submitRequest(
            false,
            contractId,
            MicroLoanFragment.ContractStatus.ACTIVATED.get()
        )
    }

    private fun observeLoadingStatus() {
        // Observes with the view lifecycle, so the observer is dropped when the view is destroyed
        // and added again for a new view.
        loanFinancialInfoViewModel.getErrorCode().observe(viewLifecycleOwner) { status ->
            handleRequestStatus(status)
        }
    }

    private fun handleRequestStatus(requestStatus: Int?) {
        requestStatus?.let {
            // A null status is ignored, and any value other than these three leaves isLoading
            // unchanged.
            when {
                it == RequestStatus.LOADING.get() -> {
                    binding.isLoading = true
                }
                it == RequestStatus.CALL_SUCCESS.get() -> {
                    binding.isLoading = false
                }
                it == RequestStatus.CALL_FAILURE.get() -> {
                    binding.isLoading = false
                }
            }
        }
    }

    private fun showAmountProgress(totalAmount: Double?, usedAmount: Double?) {
        // Without both amounts the progress bar keeps its previous state.
        if (totalAmount == null || usedAmount == null) return
        CreditProgressUtil.updateProgress(
            requireActivity(),
            binding.amountProgress,
            totalAmount,
            usedAmount
        )
    }

    private fun setupToolbarListener() {
        binding.toolbar.setToolbarListener(object : WepodToolbar.ToolbarListener {
            override fun onSupportClick(v: View) {
                // Navigates to support only when a micro-loan request value is present. Otherwise
                // the click does nothing.
                microLoanRequestViewModel.getMicroLoanRequest().value?.run {
                    util.navigate(
                        requireActivity(),
                        SupportNavDestinations.Support.action()
                    )
                }
            }
        })
    }

    // The loan list is attached only once, after the first financial info arrives
    private fun addLoanListFragment() {
        // The tag lookup also catches a LoanListFragment that the child fragment manager restored
        // after recreation, when the flag has started again at false.
        if (loanListAdded || childFragmentManager.findFragmentByTag("LoanListFragment") != null) return
        childFragmentManager.beginTransaction().add(
            R.id.container_loan_list,
            LoanListFragment.newInstance(contractInfoViewModel.getContract().value?.contractNo ?: 0),
            "LoanListFragment"
        ).commit()
        loanListAdded = true
    }

    private fun observeViewModels() {
        // The toolbar listener and the click handler are attached here because both need the
        // binding that onCreateView has just inflated.
        setupToolbarListener()
        contractInfoViewModel.getContract().observe(viewLifecycleOwner) {
            onContractChanged(it)
        }

        loanFinancialInfoViewModel.getLoanFinancialInfo().observe(viewLifecycleOwner) {
            onLoanFinancialInfoChanged(it)
        }

        binding.viewContract.setOnClickListener {
            onViewContractClick(it)
        }
    }

    private fun onContractChanged(model: ContractModel?) {
        model?.let {
            binding.toolbar.subtitle = model.businessName ?: ""
            // Loads the financial info with the refresh flag false, then submits the request
            // status for the same contract number.
            refreshLoanFinancialInfo(false, model.contractNo)
            updateMicroLoanStatus(it.contractNo)
        }
    }

    /**
     * Runs on the main thread. LoanListEvent reloads with refresh false, and LoanRefreshEvent
     * below reloads with true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LoanListEvent) {
        refreshLoanFinancialInfo(false, loanFinancialInfoViewModel.getSelectedPosition())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LoanRefreshEvent) {
        refreshLoanFinancialInfo(true, loanFinancialInfoViewModel.getSelectedPosition())
    }

    override fun onDestroy() {
        // Unregistering here rather than in onStop keeps events arriving while the fragment is
        // stopped but not destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // The check stops a second registration when onStart runs again after a stop, because
        // EventBus rejects a subscriber that is already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Activity-scoped, so the contract and its selected position are shared with other
        // fragments of the same activity.
        contractInfoViewModel =
            ViewModelProvider(requireActivity()).get(ContractInfoViewModel::class.java)
        // Fragment-scoped, so the financial info lives only as long as this fragment.
        loanFinancialInfoViewModel =
            ViewModelProvider(this).get(LoanFinancialInfoViewModel::class.java)
        microLoanRequestViewModel =
            ViewModelProvider(requireActivity()).get(MicroLoanRequestViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_micro_loan_activated,
            container,
            false
        )

        // The screen starts in the loading state until the error-code observer reports success or
        // failure.
        binding.isLoading = true

        // Both calls need the binding, so they run after inflation. The observers receive the
        // current LiveData values once the view lifecycle is started.
        observeViewModels()
        observeLoadingStatus()

        return binding.root
    }
}
