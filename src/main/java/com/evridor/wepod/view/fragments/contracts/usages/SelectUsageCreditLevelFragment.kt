/*
 * Shows the user's score progress and a list of general loans, and sends a tapped loan either to a
 * digital-expense screen or to one of two bottom sheets. onCreate reads the navigation arguments
 * and gets the score view model from the activity and the loan-list view model from this fragment,
 * then starts both requests before any view exists. onCreateView inflates the binding and only
 * then attaches observers, so results that arrive early are delivered once the view lifecycle
 * starts. Status observers switch the loading and retry views, and data observers fill the score
 * fields and the adapter. EventBus registration starts in onStart and ends in onDestroy.
 */
package com.evridor.wepod.view.fragments.contracts.usages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.evridor.wepod.R
import com.evridor.wepod.databinding.FragmentSelectUsageCreditLevelBinding
import com.evridor.wepod.model.LoanType
import com.evridor.wepod.model.WepodLoanGeneralItem
import com.evridor.wepod.system.customview.WepodToolbar
import com.evridor.wepod.system.enums.PageableListStatus
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.enums.ScoringStatus
import com.evridor.wepod.system.util.DialogHelper
import com.evridor.wepod.view.fragments.contracts.score.viewmodel.GetWepodScoreInfoViewModel
import com.evridor.wepod.view.fragments.contracts.usages.viewmodel.WepodLoanGeneralListViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class SelectUsageCreditLevelFragment : Fragment() {

    private lateinit var args: SelectUsageCreditLevelFragmentArgs
    private lateinit var dataBinding: FragmentSelectUsageCreditLevelBinding
    /**
     * Scoped to the activity, so every fragment of the same activity that asks the provider for
     * this class gets the same score state.
     */
    private lateinit var wepodScoreInfoViewModel: GetWepodScoreInfoViewModel
    /**
     * Scoped to the fragment, so its isRequested flag outlives view recreation while the fragment
     * lives, and the onboarding sheet opens at most once.
     */
    private lateinit var wepodLoanGeneralListViewModel: WepodLoanGeneralListViewModel

    @Inject
    lateinit var util: DialogHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was created without an arguments bundle.
        args = SelectUsageCreditLevelFragmentArgs.fromBundle(requireArguments())
        wepodScoreInfoViewModel =
            ViewModelProvider(requireActivity()).get(GetWepodScoreInfoViewModel::class.java)
        wepodLoanGeneralListViewModel =
            ViewModelProvider(this).get(WepodLoanGeneralListViewModel::class.java)
        // Requests are made here rather than in onCreateView, so a view rebuilt from the back
        // stack does not fetch again; observers attached later still receive the latest LiveData
        // value.
        refreshScoreInfo()
        refreshLoanList()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dataBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_select_usage_credit_level,
            container,
            false
        )
        // dataBinding must already be assigned here, because each of these calls touches it.
        setupToolbar()
        bindObservers()
        initViews()
        return dataBinding.root
    }

    override fun onDestroy() {
        // The check covers a fragment destroyed before onStart ever registered it; registration
        // lasts through stop and start until this point.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // EventBus throws if the same subscriber registers twice, and onStart runs again after
        // each stop.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    private fun bindObservers() {
        // Null values are skipped; only LOADING and CALL_FAILURE change flags, and any other
        // status clears both.
        wepodScoreInfoViewModel.getScoreStatus().observe(viewLifecycleOwner) {
            it?.also { requestStatus -> updateRequestStatusViews(requestStatus) }
        }
        wepodLoanGeneralListViewModel.requestStatus.observe(viewLifecycleOwner) {
            // Any other status leaves the list views as they were.
            when (it) {
                RequestStatus.LOADING.get() -> updateLoanListState(PageableListStatus.LOADING.get())
                RequestStatus.CALL_SUCCESS.get() -> updateLoanListState(PageableListStatus.LIST.get())
                RequestStatus.CALL_FAILURE.get() -> updateLoanListState(PageableListStatus.RETRY.get())
            }
        }
    }

    /**
     * A null status or any other value opens no sheet.
     */
    private fun dispatchScoringStatus(scoringStatus: Int?) {
        when (scoringStatus) {
            ScoringStatus.SUFFICIENT_SCORE.get() -> showCreditLevelSheet()
            ScoringStatus.IN_SUFFICIENT_SCORE.get() -> showUsageSheet()
        }
    }

    private fun initViews() {
        // Defaults shown until the first score data arrives.
        dataBinding.pureScore = 0
        dataBinding.showScoreEntry = true
        dataBinding.scoringInProgress = false
        dataBinding.scoreRetryButton.setOnClickListener { refreshScoreInfo() }
        dataBinding.loanListRetryButton.setOnClickListener { refreshLoanList() }
        dataBinding.faqButton.setOnClickListener {
            Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
                .navigate(DestinationAccountBookTabFragmentArgs.navDirections())
        }
        dataBinding.supportButton.setOnClickListener {
            Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
                .navigate(DestinationAccountBookTabFragmentArgs.navDirections())
        }
        // For totalDays 30 and remainingDays 12, the bar gets max 30 and progress 18; a null
        // remainingDays sets max but leaves progress as it was.
        wepodScoreInfoViewModel.getScoreData().observe(viewLifecycleOwner) {
            it?.run {
                dataBinding.pureScore = pureScore?.toLong() ?: 0
                dataBinding.remainingDays = remainingDays
                totalDays?.run {
                    val totalDays = toInt()
                    dataBinding.scoreProgress.max = totalDays
                    remainingDays?.run {
                        dataBinding.scoreProgress.progress = totalDays - toInt()
                    }
                }
                updateScoringViews(status)
            }
        }

        val adapter = BankListAdapter()
        dataBinding.loanListRecycler.adapter = adapter
        wepodLoanGeneralListViewModel.wepodLoanGeneralData.observe(viewLifecycleOwner) {
            // The flag lives in the fragment-scoped view model, so a repeated emission to a new
            // view observer does not reopen the sheet.
            if (it?.isShowBottomSheet == true) {
                if (!wepodLoanGeneralListViewModel.isRequested) {
                    wepodLoanGeneralListViewModel.isRequested = true
                    showOnBoardingSheet()
                }
            }
            val generalLoanList = it?.generalLoanList
            // A null or empty list shows the no-result view and leaves the adapter's earlier items
            // in place; the click listener is set again on each non-empty emission.
            if (!generalLoanList.isNullOrEmpty()) {
                adapter.setItems(generalLoanList)
                adapter.setOnItemClickListener(LoanItemClickListener())
            } else updateLoanListState(PageableListStatus.NO_RESULT.get())
        }
    }

    private inner class LoanItemClickListener : BankListAdapter.OnBankClickListener {
        override fun onItemClick(wepodLoanGeneralItem: WepodLoanGeneralItem, position: Int) {
            // The first matching branch wins: a bronze loan navigates whenever contractId is
            // non-null, whatever its activation. Any other loan that is not activated goes to
            // scoring only if isEnabled is true and isLocked is exactly false, so a null isLocked
            // blocks it. An activated non-bronze loan does nothing.
            when {
                wepodLoanGeneralItem.loanType == LoanType.BRONZE.get() -> {
                    wepodLoanGeneralItem.contractId?.run {
                        navigateToDigitalExpense(this.toLong())
                    }
                }
                wepodLoanGeneralItem.isActivated != true -> {
                    if (wepodLoanGeneralItem.isEnabled == true && wepodLoanGeneralItem.isLocked == false)
                        dispatchScoringStatus(wepodLoanGeneralItem.scoringStatus)
                }
            }
        }
    }

    private fun navigateToDigitalExpense(contractId: Long) {
        val bundle = Bundle()
        bundle.apply {
            // The destination graph reads the id under this key.
            putLong("contractId", contractId)
        }
        Navigation.findNavController(requireActivity(), R.id.nav_host_fragment).navigate(
            R.id.action_selectUsageCreditLevelFragment_to_graph_digital_expense, bundle
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(loanUsageEvent: LoanUsageEvent) {}

    /**
     * Every indicator is reset first so that at most one shows; LIST leaves all of them hidden.
     */
    private fun updateLoanListState(state: Int) {
        dataBinding.loanListLoading = false
        dataBinding.noResultView.visibility = View.GONE
        dataBinding.loanListRetryView.visibility = View.GONE
        if (state == PageableListStatus.LOADING.get()) dataBinding.loanListLoading = true
        else if (state == PageableListStatus.NO_RESULT.get()) dataBinding.noResultView.visibility =
            View.VISIBLE
        else if (state == PageableListStatus.RETRY.get()) dataBinding.loanListRetryView.visibility =
            View.VISIBLE
    }

    /**
     * SCORING_NOT_STARTED hides the score entry and SCORING_IN_PROGRESS shows progress; null or
     * other values keep the defaults set just above.
     */
    private fun updateScoringViews(status: Int?) {
        dataBinding.showScoreEntry = true
        dataBinding.scoringInProgress = false
        if (status == ScoringStatus.SCORING_NOT_STARTED.get()) dataBinding.showScoreEntry = false
        if (status == ScoringStatus.SCORING_IN_PROGRESS.get()) dataBinding.scoringInProgress = true
    }

    /**
     * CALL_SUCCESS, like any other value, leaves both flags false.
     */
    private fun updateRequestStatusViews(status: Int) {
        dataBinding.requestLoading = false
        dataBinding.requestFailed = false
        if (status == RequestStatus.LOADING.get()) dataBinding.requestLoading = true
        else if (status == RequestStatus.CALL_FAILURE.get()) dataBinding.requestFailed = true
    }

    private fun showOnBoardingSheet() {
        // The sheet receives the contractId from this fragment's navigation arguments.
        val generalLoanBottomSheet = GeneralLoanOnBoardingBottomSheet.newInstance(args.contractId)
        util.show(requireActivity(), generalLoanBottomSheet)
    }

    private fun showUsageSheet() {
        val usageBottomSheet = UsageBottomSheet.newInstance()
        util.show(requireActivity(), usageBottomSheet)
    }

    private fun showCreditLevelSheet() {
        val showCreditLevelSheet = CreditLevelBottomSheet.newInstance()
        util.show(requireActivity(), showCreditLevelSheet)
    }

    private fun refreshScoreInfo() {
        wepodScoreInfoViewModel.requestScoreInfo()
    }

    private fun refreshLoanList() {
        wepodLoanGeneralListViewModel.loadGeneralList()
    }

    private fun setupToolbar() {
        // The toolbar action opens the onboarding sheet directly, without checking isRequested, so
        // the user can reopen it at any time.
        dataBinding.toolbar.setToolbarListener(object : WepodToolbar.ToolbarListener {
            override fun onActionClick(view: View) {
                showOnBoardingSheet()
            }
        })
    }
}
