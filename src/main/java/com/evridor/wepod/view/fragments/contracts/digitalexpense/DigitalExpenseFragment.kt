/*
 * Shows one digital expense contract. On creation it takes three activity-scoped view models and
 * seeds the contract view model with the id from the arguments. The view observes the contract and
 * the request-status LiveData. Each result that matches the id goes through credit-supply checks
 * and then handleContractStatus, which fills up to three child containers according to the
 * contract status. EventBus events (registered in onStart, unregistered in onDestroyView) trigger
 * reloads, exits, a credit-limit dialog, timeline reloads or a jump to the general contract graph.
 * For an applied contract, checkForInvoice polls until a positive commission fee arrives and then
 * navigates once to payment.
 */
package com.evridor.wepod.view.fragments.contracts.digitalexpense

import analytics.EventHandler
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import binding.FragmentDigitalExpenseBinding
import com.evridor.wepod.R
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.ContractChangedEvent
import com.evridor.wepod.system.util.DialogHelper
import com.evridor.wepod.system.util.SnackbarUtil
import com.evridor.wepod.system.util.runDelayed
import com.evridor.wepod.ui.screens.contracts.enums.ContractType
import com.evridor.wepod.ui.screens.contracts.enums.GeneralContractStatus
import com.evridor.wepod.ui.screens.contracts.viewmodel.ContractInfoViewModel
import com.evridor.wepod.view.dialogs.DefaultDialog
import com.evridor.wepod.view.fragments.contracts.digitalexpense.viewmodel.DigitalExpenseContractInfoViewModel
import com.evridor.wepod.view.fragments.contracts.digitalexpense.viewmodel.TimeLineViewModel
import creditevents.ContractCreditLimitEvent
import events.ContractLoadErrorEvent
import events.ContractNavigateEvent
import events.ContractRefreshEvent
import events.ContractReloadEvent
import events.ContractUpdateEvent
import events.TimelineReloadEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The fragment is rebuilt from the activity-scoped view models, so its fields only track progress
 * within this instance.
 */
class DigitalExpenseFragment : BaseFragment() {

    private lateinit var binding: FragmentDigitalExpenseBinding
    private lateinit var args: DigitalExpenseArgs

    private lateinit var contractInfoViewModel: DigitalExpenseContractInfoViewModel
    private lateinit var timeLineViewModel: TimeLineViewModel
    private lateinit var generalContractInfoViewModel: ContractInfoViewModel

    lateinit var viewModelFactory: EventHandler

    /**
     * Set only inside navigateToPaymentStep and never reset, so payment navigation happens at most
     * once per fragment instance, even if several polled results carry a fee.
     */
    private var isNavigated = false
    /**
     * Last status passed to handleContractStatus, starting at 0. The status observer reads it to
     * keep the loading overlay hidden while the contract is WAITING.
     */
    private var contractStatus = 0
    /**
     * True while checkForInvoice is polling for a missing commission fee. The contract observer
     * then re-checks every non-APPLIED result.
     */
    private var isCommissionFeeMissing = false
    /**
     * Set in onDestroyView, which clears the contract view model. A later onCreateView sees it and
     * requests the contract again instead of waiting for data that is gone.
     */
    private var viewDestroyed = false

    lateinit var util: DialogHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        args =
            DigitalExpenseArgs.fromBundle(
                requireArguments()
            )

        contractInfoViewModel = ViewModelProvider(
            requireActivity()
        ).get(DigitalExpenseContractInfoViewModel::class.java)

        generalContractInfoViewModel = ViewModelProvider(
            requireActivity()
        ).get(ContractInfoViewModel::class.java)

        // The general view model's current contractInfo may be null here; it is passed as it is,
        // together with the id from the arguments.
        contractInfoViewModel.initData(
            args.contractId,
            generalContractInfoViewModel.contractInfo.value
        )

        contractInfoViewModel.clear()

        timeLineViewModel = ViewModelProvider(
            requireActivity()
        ).get(TimeLineViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_digital_expense,
            container,
            false
        )

        // Without an argument title the toolbar keeps its layout title until a matching contract
        // result sets it from contractName.
        if (args.title != null) {
            binding.toolbar.setTitle(args.title ?: "")
        }

        // Both observers are bound to viewLifecycleOwner, so they are attached again for each new
        // view and stop when that view is destroyed.
        bindView()
        configNetworkStatus()
        // False on the first view, so no request is made here. Only a view recreated after
        // onDestroyView reloads the contract.
        if (viewDestroyed) {
            viewDestroyed = false
            requestContract(args.contractId)
        }

        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // onStart runs each time the fragment starts, but unregistering happens only in
        // onDestroyView. The check avoids registering twice, which EventBus rejects with an
        // exception.
        if (EventBus.getDefault().isRegistered(this).not())
            EventBus.getDefault().register(this)
    }

    override fun onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        // The contract and timeline state are reset before the flag is set, so a recreated view
        // starts from an empty contract and requests it again.
        contractInfoViewModel.clear()
        timeLineViewModel.refresh()
        viewDestroyed = true
        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ContractReloadEvent) {
        // Reloads by the contractNo of the current result; the !! throws if no contract has been
        // loaded yet.
        requestContract(contractInfoViewModel.contractInfo.value!!.contractNo)

        runDelayed(300) {
            binding.scrollView.O(0, 0)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ContractRefreshEvent) {
        // A refresh leaves this screen through exitOnError, the same way an update or a load error
        // does.
        exitOnError()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ContractUpdateEvent) {
        exitOnError()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ContractLoadErrorEvent) {
        // Unlike the refresh and update events, a load error also shows a red snackbar before
        // exiting.
        SnackbarUtil.showSnackbar(
            resources.getString(R.string.contract_loading_error),
            R.color.circle_red
        )

        exitOnError()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ContractCreditLimitEvent) {
        val contractName = contractInfoViewModel.contractInfo.value!!.contractName
        // Texts sent with the event win. Otherwise both come from string resources, and the
        // description puts the contract name into its format twice.
        val description = event.description ?: getString(
            R.string.digital_credit_limit_exceeded_description,
            contractName,
            contractName
        )
        val title = event.title ?: getString(R.string.digital_credit_limit_exceeded,
            contractName)
        util.show(
            requireActivity(),
            DefaultDialog.newInstance(
                description,
                title
            )
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: TimelineReloadEvent) {
        // Reloads the timeline for the contractNo of the current result; the !! throws if none is
        // loaded.
        timeLineViewModel.loadTimeLine(contractInfoViewModel.contractInfo.value!!.contractNo)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ContractNavigateEvent) {
        // Listeners are told about the change before the local contract state is cleared and the
        // screen is replaced.
        EventBus.getDefault()
            .post(
                ContractChangedEvent()
            )

        contractInfoViewModel.clear()

        val bundle = Bundle()
        // Falls back to this screen's own argument id, e.g. a null event id with args.contractId
        // 42 puts 42 into the bundle.
        val contractId = event.contractId ?: args.contractId

        bundle.putLong("contractId", contractId)
        bundle.putInt("contractType", ContractType.DIGITAL_EXPENSE.type())

        // Pops graph_digital_expense inclusively, so this screen leaves the back stack and the
        // general contract graph takes its place.
        Navigation.findNavController(
            requireActivity(),
            R.id.nav_host_fragment
        ).navigate(
            R.id.graph_contract_general, bundle,
            NavOptions.Builder()
                .setPopUpTo(
                    R.id.graph_digital_expense,
                    true
                )
                .build()
        )
    }

    /**
     * Every reload in this fragment goes through here, and the result reaches the contract
     * observer in bindView.
     */
    private fun requestContract(contractId: Long) {
        contractInfoViewModel.loadContract(contractId)
    }

    private fun bindView() {
        contractInfoViewModel.contractInfo.observe(
            viewLifecycleOwner,
            Observer {
                // A null result, or one left in the activity-scoped view model for another
                // contract, only shows the loading overlay.
                if (it != null && it.contractNo == args.contractId) {
                    // When set, a fee poll is in progress, so each fresh contract result is
                    // checked for the fee before anything else is rendered; an APPLIED one is
                    // checked once, through handleContractStatus.
                    if (isCommissionFeeMissing && it.contractStatus != GeneralContractStatus.APPLIED.get()) checkForInvoice()

                    // Credit counts as usable only for status 1 (USABLE); 0 and 2 both disable it.
                    binding.isCreditUsable = it.creditSupplyStatus == CreditSupplyStatus.USABLE.get()

                    // Status 0 means the contract number does not exist. After a short delay a
                    // snackbar is shown and the screen exits, and the return skips all rendering
                    // below.
                    if (it.creditSupplyStatus == CreditSupplyStatus.UNSPECIFIED.get()) {
                        runDelayed(300) {
                            SnackbarUtil.showSnackbar(
                                resources.getString(R.string.contract_no_not_exist),
                                R.color.circle_red
                            )

                            exitOnError()
                        }

                        return@Observer
                    }

                    // Status 2 shows the default dialog, but rendering still goes on below it.
                    if (it.creditSupplyStatus == CreditSupplyStatus.USELESS.get()) {
                        showDefaultDialog()
                    }

                    // The !! throws if a matching result has no contract name.
                    binding.toolbar.setTitle(it.contractName!!)
                    binding.scrollView.O(0, 0)
                    // Runs last, after the credit checks, so an unusable contract still gets its
                    // status containers.
                    handleContractStatus(it.contractStatus)
                } else {
                    binding.showLoading = true
                }
            }
        )
    }

    private fun configNetworkStatus() {
        contractInfoViewModel.status.observe(
            viewLifecycleOwner,
            Observer {
                if (it != null) {
                    // LOADING shows the overlay except when the last handled status was WAITING,
                    // so WAITING contracts refresh without covering their content.
                    if (it == RequestStatus.LOADING.get()) {
                        if (contractStatus != GeneralContractStatus.WAITING.get()) {
                            binding.showLoading = true
                        }
                    } else if (it == RequestStatus.CALL_SUCCESS.get()) {
                        // Success and failure both hide the overlay after a short delay. Any other
                        // status value is ignored.
                        runDelayed(300) {
                            binding.showLoading = false
                        }
                    } else if (it == RequestStatus.CALL_FAILURE.get()) {
                        runDelayed(300) {
                            binding.showLoading = false
                        }
                    }
                }
            }
        )
    }

    /**
     * Either ends the poll or schedules another round. E.g. fee null: overlay shown, flag set,
     * reload scheduled. The next result is non-APPLIED and so checked again by the observer, or
     * APPLIED and checked through handleContractStatus. Once a result has a fee of 12.5, the flag
     * clears and payment navigation starts.
     */
    private fun checkForInvoice() {
        if (contractInfoViewModel.contractInfo.value != null) {
            // A fee of exactly 0.0 counts as missing and keeps the poll going.
            if (contractInfoViewModel.contractInfo.value?.digitalCommissionFee != null &&
                contractInfoViewModel.contractInfo.value?.digitalCommissionFee!! > 0.0
            ) {
                binding.showLoading = false
                isCommissionFeeMissing = false
                navigateToPaymentStep()
            } else {
                // Commission fee is not available yet: reload the contract after a delay
                binding.showLoading = true
                isCommissionFeeMissing = true
                runDelayed(2000) {
                    // Reads the contractNo at the moment the delayed block runs, so it throws if
                    // the contract was cleared in between.
                    requestContract(contractInfoViewModel.contractInfo.value!!.contractNo)
                }
            }
        }

        // Runs in both branches, and even when no contract is loaded.
        runDelayed(300) {
            binding.scrollView.O(0, 0)
        }
    }

    private fun navigateToPaymentStep() {
        if (!isNavigated) {
            isNavigated = true

            // Converts the fee and credit amount to Float for the payment destination. Each !!
            // throws if that field is null, so all three must be present by now.
            Navigation.findNavController(
                requireActivity(),
                R.id.nav_host_fragment
            ).navigate(
                DigitalExpenseDirections.actionToPayment(
                    contractInfoViewModel.contractInfo.value!!.digitalCommissionFee!!.toFloat(),
                    contractInfoViewModel.contractInfo.value!!.creditAmount!!.toFloat(),
                    contractInfoViewModel.contractInfo.value!!.digitalCommissionFeeExpiredByHour!!,
                    contractInfoViewModel.contractInfo.value!!.id,
                    contractInfoViewModel.contractInfo.value!!.contractNo
                )
            )
        }
    }

    /**
     * Shows the container for the given id and fills it. An id other than the three known ones
     * shows no container but still gets the transaction.
     */
    private fun replaceContainerFragment(
        fragment: Fragment,
        container: Int
    ) {
        when (container) {
            R.id.container_top -> {
                binding.showTopContainer = true
            }
            R.id.container_middle -> {
                binding.showMiddleContainer = true
            }
            R.id.container_bottom -> {
                binding.showBottomContainer = true
            }
        }

        val topFragment = childFragmentManager.findFragmentById(container)

        // Compares class names only. An existing fragment of the same class stays, even if its
        // arguments differ, and the new instance is dropped. With an empty container the left side
        // is "null", so it is always replaced. commit is asynchronous, so the swap takes effect
        // after this returns.
        if (topFragment?.javaClass.toString() != fragment.javaClass.toString()) {
            childFragmentManager
                .beginTransaction()
                .replace(container, fragment, fragment.tag)
                .commit()
        }
    }

    /**
     * A null status changes nothing. Any other value first hides all three containers, and the
     * matching branch shows only the ones it fills, so a status with no branch leaves all hidden.
     */
    private fun handleContractStatus(contractStatus: Int?) {
        if (contractStatus != null) {
            this.contractStatus = contractStatus

            binding.showTopContainer = false
            binding.showMiddleContainer = false
            binding.showBottomContainer = false

            when (contractStatus) {
                // UNSPECIFIED keeps the loading overlay up with no containers.
                GeneralContractStatus.UNSPECIFIED.get() -> {
                    binding.showLoading = true
                }

                // APPLIED shows no containers. The fee check either navigates to payment or starts
                // polling.
                GeneralContractStatus.APPLIED.get() -> {
                    checkForInvoice()
                }

                GeneralContractStatus.ACTIVATED.get() -> {
                    val contractInfo = contractInfoViewModel.contractInfo.value!!

                    replaceContainerFragment(
                        ActivatedFragment.newInstance(
                            contractInfo.contractNo,
                            contractInfo.contractName!!,
                            contractInfo.isShowMessageHowUseCredit
                        ),
                        R.id.container_top
                    )

                    replaceContainerFragment(
                        DigitalExpenseMoreInfoFragment.newInstance(
                            contractInfo.contractNo,
                            contractInfo.contractName!!,
                            contractInfo.contractFaqLink
                        ),
                        R.id.container_bottom
                    )
                }

                GeneralContractStatus.EXPIRED.get() -> {
                    val contractInfo = contractInfoViewModel.contractInfo.value!!

                    replaceContainerFragment(
                        ExpiredFragment.FACTORY.create(contractInfo.contractNo),
                        R.id.container_top
                    )

                    replaceContainerFragment(
                        DigitalExpenseMoreInfoFragment.newInstance(
                            contractInfo.contractNo,
                            contractInfo.contractName!!,
                            contractInfo.contractFaqLink
                        ),
                        R.id.container_bottom
                    )

                    // The warning in the middle container appears only for expired contracts that
                    // carry firstContractInCategoryAmount.
                    if (contractInfo.firstContractInCategoryAmount != null) {
                        binding.showMiddleContainer = true

                        replaceContainerFragment(
                            BackToFirstStepWarningFragment.newInstance(),
                            R.id.container_middle
                        )
                    }
                }

                GeneralContractStatus.BANK_DEBTOR.get() -> {
                    val contractInfo = contractInfoViewModel.contractInfo.value!!

                    // The !! throws if a bank-debtor contract has no interest rate.
                    val interestRate = contractInfo.interestRate!!

                    replaceContainerFragment(
                        BankDebtorFragment.newInstance(
                            contractInfo.contractNo,
                            interestRate,
                            contractInfo.contractName!!
                        ),
                        R.id.container_top
                    )

                    replaceContainerFragment(
                        DigitalExpenseMoreInfoFragment.newInstance(
                            contractInfo.contractNo,
                            contractInfo.contractName!!,
                            contractInfo.contractFaqLink
                        ),
                        R.id.container_bottom
                    )
                }

                GeneralContractStatus.NOT_USED.get() -> {
                    val contractInfo = contractInfoViewModel.contractInfo.value!!

                    replaceContainerFragment(
                        NotUsedCreditFragment.FACTORY.newInstance(contractInfo.contractNo),
                        R.id.container_top
                    )
                }

                // Only the bottom container is shown for WAITING. The stored status also keeps
                // later LOADING states from showing the overlay.
                GeneralContractStatus.WAITING.get() -> {
                    val contractInfo = contractInfoViewModel.contractInfo.value!!

                    replaceContainerFragment(
                        WaitingToConfirmFragment.newInstance(
                            contractInfo.contractName!!
                        ),
                        R.id.container_bottom
                    )
                }
            }
        }
    }

    private fun showDefaultDialog() {
        util.show(
            requireActivity(),
            DefaultDialog.newInstance()
        )
    }

    /**
     * Maps credit supply states to the integer codes compared with creditSupplyStatus from the
     * contract info.
     */
    enum class CreditSupplyStatus(private val intValue: Int) {
        UNSPECIFIED(0),
        USABLE(1),
        USELESS(2);

        fun get(): Int {
            return this.intValue
        }
    }
}
