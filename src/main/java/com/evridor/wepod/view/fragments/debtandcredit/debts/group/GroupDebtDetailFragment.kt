/*
 * Shows the detail of one group debt. onCreate reads the navigation arguments and, for a nonzero
 * debt id, asks the view model to fetch that debt. onCreateView inflates the layout and observes
 * the view model's detail and request-status LiveData. The loading flag follows the request
 * status, and a loaded model fills the binding and the toolbar subtitle. While the fragment is
 * started it is registered on the default EventBus, and a payment-success event is turned into a
 * remove-item event for this debt's list index, followed by a call to n2().
 */
package com.evridor.wepod.view.fragments.debtandcredit.debts.group

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.R
import com.evridor.wepod.model.GroupDebtDetailModel
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.view.fragments.debtandcredit.viewmodel.GroupDebtDetailViewModel
import databinding.GroupDebtDetailBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import events.RemoveItemEvent
import debts.GroupDebtDetailArgs
import debts.PaymentSuccessEvent

class GroupDebtDetailFragment : BaseFragment() {

    private lateinit var args: GroupDebtDetailArgs
    private lateinit var viewModel: GroupDebtDetailViewModel
    /**
     * Zero means no id arrived in the arguments; no fetch is started then and the view does not
     * start in the loading state.
     */
    private var debtId: Long = 0
    private lateinit var binding: GroupDebtDetailBinding
    /**
     * Position of this debt in the list it was opened from, sent back in RemoveItemEvent after a
     * successful payment.
     */
    private var debtIndex = 0

    /**
     * A null status, or any value other than these three, leaves the loading flag as it was.
     */
    private fun onRequestStatusChanged(item: Int?) {
        when (item) {
            RequestStatus.LOADING.get() ->
                binding.isLoading = true
            RequestStatus.CALL_SUCCESS.get() ->
                binding.isLoading = false
            RequestStatus.CALL_FAILURE.get() ->
                binding.isLoading = false
        }
    }

    private fun observeRequestStatus() {
        viewModel.requestStatus.observe(viewLifecycleOwner) {
            onRequestStatusChanged(it)
        }
    }

    private fun onDetailLoaded(item: GroupDebtDetailModel?) {
        if (item != null) {
            binding.model = item
            // The subtitle is the fixed prefix followed by the user's first and last name,
            // separated by a space; a null model leaves the binding untouched.
            binding.collapsing.subtitle = "به " + item.userFirstName + " " + item.userLastName
        }
    }

    private fun onPayClick(view: View) {
        // The pay button has no action here.
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are read in onCreate so that debtId is already set when onCreateView derives
        // the initial loading flag from it.
        args = GroupDebtDetailArgs.fromBundle(requireArguments())
        viewModel =
            ViewModelProvider(this).get(GroupDebtDetailViewModel::class.java)
        debtId = args.debtId
        debtIndex = args.debtIndex
        if (debtId != 0L) {
            viewModel.fetchDetail(debtId)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_group_debts_payment_detail,
            container,
            false
        )
        // Shows loading, when the fetch was started, until the first request status arrives.
        binding.isLoading = debtId != 0L
        observeDetail()
        observeRequestStatus()

        return binding.root
    }

    private fun observeDetail() {
        // Both observers are tied to viewLifecycleOwner, so they are removed when the view is
        // destroyed and are added again when it is recreated.
        viewModel.detail.observe(viewLifecycleOwner, { item ->
            onDetailLoaded(item)
        })
        binding.pay.setOnClickListener{
            onPayClick(it)
        }
    }

    override fun onStop() {
        // Unregistering in onStop pairs with registering in onStart, so events reach this fragment
        // only while it is started.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onStart() {
        super.onStart()
        // The isRegistered check avoids registering twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    /**
     * MAIN mode delivers the event on the main thread, so it is safe to post the follow-up event
     * and call n2() from here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSuccessfulPayment(event: PaymentSuccessEvent) {
        EventBus.getDefault().post(
            RemoveItemEvent(
                debtIndex
            )
        )
        n2()
    }
}
