/*
 * Shows one digital-expense contract and routes to follow-up screens based on its status. onCreate
 * gets four view models scoped to the activity and starts loading the contract list and the
 * contract info for the id in the arguments. onCreateView inflates the binding and attaches
 * observers; the contract-info observer then fills the toolbar, swaps child fragments per status,
 * updates the step indicators, shows dialogs and may open the payment screen. The fields
 * contractStatus, checkInvoiceOnLoad, navigatedToPayment and viewDestroyed carry state between
 * these callbacks. EventBus events arrive between onResume and onDestroyView, and they can reload,
 * clear or close the screen.
 */
package com.evridor.wepod.view.fragments.digitalexpense

import analytics.EventHandler
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.evridor.wepod.R
import com.evridor.wepod.system.analytics.Events
import com.evridor.wepod.system.analytics.params.DigitalExpenseParams
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.DialogHelper
import com.evridor.wepod.system.util.ToastHelper
import com.evridor.wepod.system.util.runWithDelay
import com.evridor.wepod.view.fragments.digitalexpense.viewmodel.CheckUsageCreditValidationViewModel
import com.evridor.wepod.view.fragments.digitalexpense.viewmodel.DigitalExpenseContractInfoViewModel
import com.evridor.wepod.view.fragments.digitalexpense.viewmodel.TimeLineViewModel
import com.evridor.wepod.view.fragments.microloan.viewmodel.ContractsViewModel
import databinding.FragmentDigitalExpenseBinding
import dialogs.UnusableCreditDialog
import events.CloseContractEvent
import events.ConfirmWaitingEvent
import events.ContractInfoResetEvent
import extrainfo.ExtraInfoFragment
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DigitalExpenseFragment : BaseFragment() {

    /**
     * Used for the analytics calls on each contract-info visit and on a new-credit click.
     */
    @Inject lateinit var eventHandler: EventHandler
    /**
     * Shows the unusable-credit dialog and the expired-commission dialog.
     */
    @Inject lateinit var util: DialogHelper

    private lateinit var binding: FragmentDigitalExpenseBinding

    /**
     * All four view models come from the activity's ViewModelProvider, so they outlive this
     * fragment's view; this is why onDestroyView clears the contract info and timeline itself.
     */
    private lateinit var contractsViewModel: ContractsViewModel
    private lateinit var contractInfoViewModel: DigitalExpenseContractInfoViewModel
    private lateinit var timeLineViewModel: TimeLineViewModel
    private lateinit var checkCreditValidationViewModel: CheckUsageCreditValidationViewModel

    /**
     * Read once in onCreate; its contractId drives the first load and the reload after the view is
     * recreated.
     */
    private lateinit var args: DigitalExpenseFragmentArgs
    /**
     * Once true, navigateToPayment does nothing for the rest of this instance, because no shown
     * code sets it back to false.
     */
    private var navigatedToPayment = false
    /**
     * Last non-null status passed to updateContractStatusView; the request-status observer reads
     * it to keep binding.loading off while the contract is WAITING (11).
     */
    private var contractStatus = 0
    /**
     * Set to true when checkForInvoice finds no positive fee, and to false when it navigates;
     * while true, every new contract info triggers another check.
     */
    private var checkInvoiceOnLoad = false
    /**
     * Set in onDestroyView; onCreate is not called again when only the view is rebuilt, so
     * onCreateView uses this flag to reload the contract info that onDestroyView cleared.
     */
    private var viewDestroyed = false

    /**
     * Must run after binding is inflated and the view models are assigned, because the observers
     * write to binding and read the view models; onCreateView keeps that order.
     */
    private fun bindViewListeners() {

        // Default for each new view; only the NOT_USED branch of updateContractStatusView turns it
        // off.
        binding.creditReport = true

        // Each non-null contract info redraws the screen; a null value, for example after
        // clearData, leaves the current view as it is.
        contractInfoViewModel.contractInfo.observe(
            viewLifecycleOwner
        ) { contractInfo ->
            contractInfo?.let {
                contractInfoViewModel.setSelectedContractId(it.contractNo)

                // APPLIED is left out because updateContractStatusView below already calls
                // checkForInvoice for that status, so each emission triggers at most one check.
                if (checkInvoiceOnLoad && it.contractStatus != ContractStatus.APPLIED.get()) {
                    checkForInvoice()
                }
                // True only for supply status 1; 0 and 2 both make it false.
                binding.creditUsable = it.creditSupplyStatus == CreditSupplyStatus.USABLE.get()
                when {
                    // Supply status 0 means the contract number does not exist: after 300 ms a red
                    // toast is shown and the fragment closes, and the title, status views and
                    // analytics in the else branch are skipped.
                    it.creditSupplyStatus == CreditSupplyStatus.UNSPECIFIED.get() -> {
                        runWithDelay(this@DigitalExpenseFragment, 300) {
                            ToastHelper.show(
                                resources
                                    .getString(R.string.contract_no_not_exist),
                                R.drawable.circle_red
                            )
                            closeFragment()
                        }
                    }
                    else -> {
                        // Supply status 2 shows the dialog but still renders the contract below
                        // it.
                        if (it.creditSupplyStatus == CreditSupplyStatus.USELESS.get()) {
                            showCreditDialog()
                        }
                        // contractName and contractStatus are asserted non-null from here on, so a
                        // contract with either one missing throws instead of rendering.
                        binding.creditAgreementToolbar.setTitle(it.contractName!!)
                        binding.contractInfo = it
                        binding.viewPager.O(0, 0)
                        // The status view is updated before the indicators;
                        // updateContractStatusView accepts null but updateStatusIndicators
                        // requires a non-null status.
                        updateContractStatusView(it.contractStatus)
                        updateStatusIndicators(it.contractStatus!!)
                        // The analytics bundle carries the numeric status under the
                        // DigitalExpenseParams.STATUS key, for example 4 for an ACTIVATED
                        // contract.
                        val bundle = Bundle()
                        bundle.putInt(DigitalExpenseParams.STATUS.get(), it.contractStatus!!)
                        eventHandler.logEvent(
                            Events.POSHTVANE_CREDIT_VISIT.value(),
                            bundle,
                            true,
                            false
                        )
                    }
                }

                // Checked outside the supply-status branch, so the expired-commission dialog can
                // appear even when supply status is 0 and the delayed close is still pending.
                if (it.usageCreditExpiredDigitalCommission != null && it.usageCreditExpiredDigitalCommission.isExpired == true) {
                    util.showDialog(
                        requireActivity(),
                        ExpenseDialogFactory.newInstance(
                            it.usageCreditExpiredDigitalCommission.title,
                            it.usageCreditExpiredDigitalCommission.description
                        )
                    )
                }
            }
        }

        // Logs the request event before navigating, so the event is recorded even if navigation
        // fails.
        binding.newCreditButton.setOnClickListener {
            eventHandler.logEvent(Events.POSHTVANE_CREDIT_REQUEST.value(), null, true, true)
            Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
                .navigate(
                    CreditAgreementFragmentDirections.factory
                        .actionToNewCredit()
                )
        }

        // LiveData hands its latest value to every newly attached observer, so a non-null result
        // still held when the view is recreated would trigger this navigation again; reset() is
        // called right after navigating.
        checkCreditValidationViewModel.validationResult.observe(
            viewLifecycleOwner
        ) {
            it?.let {
                // The 100 ms delay runs the navigation after the current callback; it needs
                // contract info with a non-null extraInfo and validationFee, which is sent to the
                // next screen as a Float.
                runWithDelay(this, 100) {
                    Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
                        .navigate(
                            CreditAgreementFragmentDirections.factory
                                .actionToValidationFee(
                                    checkCreditValidationViewModel.getContractId(),
                                    contractInfoViewModel.contractInfo.value!!
                                        .extraInfo!!.validationFee!!.toFloat()
                                )
                        )
                    checkCreditValidationViewModel.reset()
                }
            }
        }
    }

    /**
     * Initial loads pass useCache false; the polling in checkForInvoice and the reload on
     * ConfirmWaitingEvent pass true.
     */
    private fun loadContractInfo(useCache: Boolean, contractId: Int) {
        contractInfoViewModel.loadContractInfo(useCache, contractId)
    }

    /**
     * The result is not used in the shown code, except that its LOADING state sets
     * binding.loading.
     */
    private fun loadContracts() {
        contractsViewModel.loadContracts(false)
    }

    /**
     * Opens the payment screen when a commission fee is set; otherwise reloads the contract
     * info after a 2 second delay and checks again once it arrives.
     */
    private fun checkForInvoice() {
        // If no contract info is present, the method only schedules the call below. Example: a fee
        // of 0 sets the flag, reloads after 2 s, and the observer calls this method again, which
        // repeats every 2 s; once a reload shows a fee of 15000, the flag is cleared and payment
        // opens.
        if (contractInfoViewModel.contractInfo.value != null) {
            if (contractInfoViewModel.contractInfo.value!!.digitalCommissionFee != null &&
                contractInfoViewModel.contractInfo.value!!.digitalCommissionFee!! > 0
            ) {
                checkInvoiceOnLoad = false
                navigateToPayment()
            } else {
                checkInvoiceOnLoad = true
                runWithDelay(this, 2000) {
                    // contractInfo is read again when the delay fires, so the reload uses
                    // whichever contract is current at that moment.
                    loadContractInfo(true, contractInfoViewModel.contractInfo.value!!.contractNo)
                }
            }
        }
        // Scheduled in both branches and also when contract info is absent.
        runWithDelay(this, 300) { binding.viewPager.O(0, 0) }
    }

    /**
     * Maps the request states of three view models onto the binding's loading flags; call it after
     * binding exists.
     */
    private fun observeViewModels() {

        // Only LOADING is handled, so this stream can turn binding.loading on but never off; the
        // contract-info status observer below is what clears it.
        contractsViewModel.errorCode.observe(viewLifecycleOwner) {
            it?.let {
                when (it) {
                    RequestStatus.LOADING.get() -> {
                        binding.loading = true
                    }
                    RequestStatus.CALL_SUCCESS.get() -> {
                    }
                    RequestStatus.CALL_FAILURE.get() -> {
                    }
                }
            }
        }

        // Every contract-info load hides the new-credit button. updateContractStatusView sets it
        // again for the statuses it handles, except WAITING, which leaves it false.
        contractInfoViewModel.requestStatus.observe(viewLifecycleOwner) {
            it?.let {
                when (it) {
                    RequestStatus.LOADING.get() -> {
                        // A WAITING contract reloads on ConfirmWaitingEvent; skipping the spinner
                        // here leaves the waiting view uncovered.
                        if (contractStatus != ContractStatus.WAITING.get()) {
                            binding.loading = true
                        }
                        binding.newCreditBtn = false
                    }
                    // Success and failure both hide the spinner after 300 ms; a failed load keeps
                    // whatever content was shown before.
                    RequestStatus.CALL_SUCCESS.get() -> {
                        runWithDelay(this@DigitalExpenseFragment, 300) {
                            binding.loading = false
                        }
                    }
                    RequestStatus.CALL_FAILURE.get() -> {
                        runWithDelay(this@DigitalExpenseFragment, 300) {
                            binding.loading = false
                        }
                    }
                }
            }
        }

        // Uses its own flag, so a validation check never touches the main loading spinner.
        checkCreditValidationViewModel.requestStatus.observe(viewLifecycleOwner) {
            it?.let {
                when (it) {
                    RequestStatus.LOADING.get() -> {
                        binding.loadingCreditValidation = true
                    }
                    RequestStatus.CALL_SUCCESS.get() -> {
                        binding.loadingCreditValidation = false
                    }
                    RequestStatus.CALL_FAILURE.get() -> {
                        binding.loadingCreditValidation = false
                    }
                }
            }
        }
    }

    /**
     * Needs current contract info with non-null digitalCommissionFee, creditAmount and
     * digitalCommissionFeeExpiredByHour; the fee and amount are passed as Float.
     */
    private fun navigateToPayment() {
        if (!navigatedToPayment) {
            navigatedToPayment = true
            Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
                .navigate(
                    CreditAgreementFragmentDirections
                        .factory
                        .actionToCommissionPayment(
                            contractInfoViewModel.contractInfo.value!!.contractNo,
                            contractInfoViewModel.contractInfo.value!!.digitalCommissionFee!!.toFloat(),
                            contractInfoViewModel.contractInfo.value!!.creditAmount!!.toFloat(),
                            contractInfoViewModel.contractInfo.value!!.digitalCommissionFeeExpiredByHour!!
                        )
                )
        }
    }

    /**
     * Classes are compared by name: an empty container gives a null fragment whose text "null"
     * never matches, so the transaction runs, but a new instance of the same class with a
     * different contractNo is not swapped in.
     */
    private fun replaceChildFragment(fragment: Fragment, id: Int) {
        val currentFragment = childFragmentManager.findFragmentById(id)
        // Skips the transaction when a fragment of the same class is already shown
        if (currentFragment?.javaClass.toString() != fragment.javaClass.toString()) {
            childFragmentManager.beginTransaction()
                .t(id, fragment, fragment.tag)
                .j()
        }
    }

    /**
     * Marks the process steps in order: finished steps get ic_fingerprint_success, the current
     * step gets circle_white_green_border, and each title touched is set to main_gray2. Statuses
     * not listed, such as UNSPECIFIED (0), change nothing.
     */
    private fun updateStatusIndicators(status: Int) {
        // READY_TO_APPLY (1) marks only the first step as current and leaves the progress bar
        // layout as it is.
        if (status == ContractStatus.READY_TO_APPLY.get()) {
            binding.registerStepImage.setImageResource(R.drawable.circle_white_green_border)
            binding.registerStepTitle.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.main_gray2
                )
            )
        } else if (status == ContractStatus.APPLIED.get()) {
            // APPLIED (2): step one done, step two current, and 0.38f written into the progress
            // bar's layout params.
            binding.registerStepImage.setImageResource(R.drawable.ic_fingerprint_success)
            binding.registerStepTitle.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.main_gray2
                )
            )
            binding.creditAgreementStepImage.setImageResource(R.drawable.circle_white_green_border)
            binding.creditAgreementStepTitle.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.main_gray2
                )
            )

            // The params are assigned back to the view because changing the object alone does not
            // trigger a new layout.
            val params = binding.progressBar.layoutParams as ConstraintLayout.LayoutParams
            params.V = 0.38f
            binding.progressBar.layoutParams = params
        } else if (status == ContractStatus.NOT_USED.get() || status == ContractStatus.WAITING.get() || status == ContractStatus.ACTIVATED.get()) {
            // NOT_USED (9), WAITING (11) and ACTIVATED (4) share one state: two steps done, the
            // purchase-starting step current, and 0.63f.
            binding.registerStepImage.setImageResource(R.drawable.ic_fingerprint_success)
            binding.registerStepTitle.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.main_gray2
                )
            )
            binding.creditAgreementStepImage.setImageResource(R.drawable.ic_fingerprint_success)
            binding.creditAgreementStepTitle.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.main_gray2
                )
            )
            binding.purchaseStartingStepImage.setImageResource(R.drawable.circle_white_green_border)
            binding.purchaseStartingStepTitle.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.main_gray2
                )
            )
            val params = binding.progressBar.layoutParams as ConstraintLayout.LayoutParams
            params.V = 0.63f
            binding.progressBar.layoutParams = params
        } else if (status == ContractStatus.EXPIRED.get() || status == ContractStatus.BANK_DEBTOR.get()) {
            // EXPIRED (7) and BANK_DEBTOR (8): three steps done, the purchase-ending step current,
            // and 0.88f.
            binding.registerStepImage.setImageResource(R.drawable.ic_fingerprint_success)
            binding.registerStepTitle.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.main_gray2
                )
            )
            binding.creditAgreementStepImage.setImageResource(R.drawable.ic_fingerprint_success)
            binding.creditAgreementStepTitle.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.main_gray2
                )
            )
            binding.purchaseStartingStepImage.setImageResource(R.drawable.ic_fingerprint_success)
            binding.purchaseStartingStepTitle.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.main_gray2
                )
            )
            binding.purchaseEndingStepImage.setImageResource(R.drawable.circle_white_green_border)
            binding.purchaseEndingStepTitle.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.main_gray2
                )
            )
            val params = binding.progressBar.layoutParams as ConstraintLayout.LayoutParams
            params.V = 0.88f
            binding.progressBar.layoutParams = params
        } else if (status == ContractStatus.SETTLED.get()) {
            // SETTLED (10) marks all four steps done but keeps the same 0.88f as the previous
            // branch.
            binding.registerStepImage.setImageResource(R.drawable.ic_fingerprint_success)
            binding.registerStepTitle.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.main_gray2
                )
            )
            binding.creditAgreementStepImage.setImageResource(R.drawable.ic_fingerprint_success)
            binding.creditAgreementStepTitle.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.main_gray2
                )
            )
            binding.purchaseStartingStepImage.setImageResource(R.drawable.ic_fingerprint_success)
            binding.purchaseStartingStepTitle.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.main_gray2
                )
            )
            binding.purchaseEndingStepImage.setImageResource(R.drawable.ic_fingerprint_success)
            binding.purchaseEndingStepTitle.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.main_gray2
                )
            )
            val params = binding.progressBar.layoutParams as ConstraintLayout.LayoutParams
            params.V = 0.88f
            binding.progressBar.layoutParams = params
        }
    }

    /**
     * Stores the status and chooses which child fragments fill container_contract and
     * container_extra_info, plus the two button flags; a null status changes nothing, not even
     * contractStatus.
     */
    private fun updateContractStatusView(status: Int?) {
        status?.let {
            contractStatus = it
            when {
                // ContractStatus 0 is reached only when the supply status is not 0; it and
                // READY_TO_APPLY (1) show the same summary fragments and differ only in whether
                // the new-credit button is shown.
                status == ContractStatus.UNSPECIFIED.get() -> {
                    binding.loadingBtn = true
                    binding.newCreditBtn = false
                    replaceChildFragment(
                        ContractSummaryFragment.newInstance(), R.id.container_contract
                    )
                    replaceChildFragment(
                        ExtraInfoSummaryFragment.newInstance(), R.id.container_extra_info
                    )
                }
                status == ContractStatus.READY_TO_APPLY.get() -> {
                    binding.loadingBtn = true
                    binding.newCreditBtn = true
                    replaceChildFragment(
                        ContractSummaryFragment.newInstance(), R.id.container_contract
                    )
                    replaceChildFragment(
                        ExtraInfoSummaryFragment.newInstance(), R.id.container_extra_info
                    )
                }
                // APPLIED swaps no child fragments, so the containers keep their previous content
                // while checkForInvoice polls for a fee.
                status == ContractStatus.APPLIED.get() -> {
                    binding.loadingBtn = false
                    binding.newCreditBtn = false
                    checkForInvoice()
                }
                // This branch and the following ones read contractNo from the current info;
                // BANK_DEBTOR and SETTLED also assert interestRate non-null.
                status == ContractStatus.ACTIVATED.get() -> {
                    binding.loadingBtn = true
                    binding.newCreditBtn = false
                    replaceChildFragment(
                        ActivatedFragment.newInstance(
                            contractInfoViewModel.contractInfo.value!!.contractNo
                        ),
                        R.id.container_contract
                    )
                    replaceChildFragment(
                        ExtraInfoFragment.newInstance(
                            contractInfoViewModel.contractInfo.value!!.contractNo
                        ),
                        R.id.container_extra_info
                    )
                }
                status == ContractStatus.EXPIRED.get() -> {
                    binding.loadingBtn = true
                    binding.newCreditBtn = false
                    replaceChildFragment(
                        ExpiredFragment.newInstance(contractInfoViewModel.contractInfo.value!!.contractNo),
                        R.id.container_contract
                    )
                    replaceChildFragment(
                        ExtraInfoFragment.newInstance(contractInfoViewModel.contractInfo.value!!.contractNo),
                        R.id.container_extra_info
                    )
                }
                status == ContractStatus.BANK_DEBTOR.get() -> {
                    binding.loadingBtn = true
                    binding.newCreditBtn = false
                    replaceChildFragment(
                        BankDebtorFragment.newInstance(
                            contractInfoViewModel.contractInfo.value!!.contractNo,
                            contractInfoViewModel.contractInfo.value!!.interestRate!!
                        ),
                        R.id.container_contract
                    )
                    replaceChildFragment(
                        ExtraInfoFragment.newInstance(contractInfoViewModel.contractInfo.value!!.contractNo),
                        R.id.container_extra_info
                    )
                }
                status == ContractStatus.SETTLED.get() -> {
                    binding.loadingBtn = true
                    binding.newCreditBtn = false
                    replaceChildFragment(
                        SettledFragment.newInstance(
                            contractInfoViewModel.contractInfo.value!!.contractNo,
                            contractInfoViewModel.contractInfo.value!!.interestRate!!
                        ),
                        R.id.container_contract
                    )
                    replaceChildFragment(
                        ExtraInfoFragment.newInstance(contractInfoViewModel.contractInfo.value!!.contractNo),
                        R.id.container_extra_info
                    )
                }
                // Only the contract container is replaced; the extra-info container keeps its
                // previous fragment, and creditReport stays false until the next onCreateView
                // resets it.
                status == ContractStatus.NOT_USED.get() -> {
                    binding.creditReport = false
                    binding.loadingBtn = true
                    binding.newCreditBtn = false
                    replaceChildFragment(
                        NotUsedFragment.newInstance(contractInfoViewModel.contractInfo.value!!.contractNo),
                        R.id.container_contract
                    )
                }
                // newCreditBtn is not set here, so it keeps the false value written by the LOADING
                // handler; the contract container keeps its previous fragment.
                status == ContractStatus.WAITING.get() -> {
                    binding.loadingBtn = false
                    replaceChildFragment(
                        WaitingToConfirmFragment.newInstance(), R.id.container_extra_info
                    )
                }
            }
        }
    }

    /**
     * Called on every contract-info emission with supply status 2, so each reload can show the
     * dialog again.
     */
    private fun showCreditDialog() {
        util.showDialog(requireActivity(), UnusableCreditDialog.newInstance())
    }



    /**
     * Runs once per fragment instance, before any view exists; the loads start here and their
     * LiveData values reach the observers once onCreateView attaches them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args = DigitalExpenseFragmentArgs.fromBundle(requireArguments())
        contractsViewModel = ViewModelProvider(requireActivity()).get(ContractsViewModel::class.java)
        contractInfoViewModel =
            ViewModelProvider(requireActivity()).get(DigitalExpenseContractInfoViewModel::class.java)
        timeLineViewModel = ViewModelProvider(requireActivity()).get(TimeLineViewModel::class.java)
        checkCreditValidationViewModel =
            ViewModelProvider(requireActivity()).get(CheckUsageCreditValidationViewModel::class.java)
        loadContracts()
        loadContractInfo(false, args.contractId)
    }

    /**
     * Inflating comes first because both setup methods write to binding. The reload runs only when
     * a previous view of this instance was destroyed.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_digital_expense,
                container,
                false
            )
        bindViewListeners()
        observeViewModels()
        if (viewDestroyed) {
            viewDestroyed = false
            loadContractInfo(false, args.contractId)
        }
        return binding.root
    }

    /**
     * Unregistering first means no event handler can run on the old binding. The shared contract
     * info and timeline are then cleared, and the flag asks the next onCreateView to reload.
     */
    override fun onDestroyView() {
        if (EventBus.getDefault().isRegistered(this@DigitalExpenseFragment)) {
            EventBus.getDefault().unregister(this@DigitalExpenseFragment)
        }
        contractInfoViewModel.clearData()
        timeLineViewModel.resetTimeLine()
        viewDestroyed = true
        super.onDestroyView()
    }

    /**
     * EventBus throws when an object registers twice, so registration is guarded; the subscription
     * stays active until onDestroyView, including while the fragment is paused.
     */
    override fun onResume() {
        super.onResume()
        if (!EventBus.getDefault().isRegistered(this@DigitalExpenseFragment)) {
            EventBus.getDefault().register(this@DigitalExpenseFragment)
        }
    }

    /**
     * Clears the shared contract info; the observer ignores the null value, so the screen keeps
     * its last content.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ContractInfoResetEvent) {
        contractInfoViewModel.clearData()
    }

    /**
     * Requires contract info to be present. It reloads from cache for the current contract, then
     * after 500 ms refreshes when the event asks for it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ConfirmWaitingEvent) {
        loadContractInfo(true, contractInfoViewModel.contractInfo.value!!.contractNo)
        runWithDelay(this@DigitalExpenseFragment, 300) {
            binding.viewPager.O(0, 0)
        }
        if (event.shouldRefresh) {
            runWithDelay(this@DigitalExpenseFragment, 500) {
                contractInfoViewModel.refresh()
            }
        }
    }

    /**
     * Posted from elsewhere; closes this fragment the same way a non-existent contract does.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CloseContractEvent) {
        closeFragment()
    }

    /**
     * Integer codes compared with contractInfo.creditSupplyStatus through get(): 0 closes the
     * screen, 1 marks the credit usable, 2 shows the unusable-credit dialog.
     */
    enum class CreditSupplyStatus(private val intValue: Int) {
        UNSPECIFIED(0),
        USABLE(1),
        USELESS(2);

        fun get() = intValue
    }

    /**
     * The codes are not contiguous: 3, 5 and 6 have no entry, so such a status matches no branch
     * in either update method, although contractStatus still stores it.
     */
    enum class ContractStatus(private val intValue: Int) {
        UNSPECIFIED(0),
        READY_TO_APPLY(1),
        APPLIED(2),
        ACTIVATED(4),
        EXPIRED(7),
        BANK_DEBTOR(8),
        NOT_USED(9),
        SETTLED(10),
        WAITING(11);

        fun get() = intValue
    }
}
