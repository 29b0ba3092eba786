/*
 * Hosts the Compose screen for entering legal information during cheque assignment, inside the
 * ComposeView of an XML binding. The view model is taken from the activity's ViewModelProvider, so
 * every fragment of that activity gets the same assignment state. The fragment also subscribes to
 * TransferReasonSelectedEvent on the default EventBus from onStart until onDestroy.
 */
package com.evridor.wepod.view.fragments.cheque

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.LayoutResources
import com.evridor.wepod.ui.screens.cheque.assignment.ChequeAssignmentEnterLegalInfoScreen
import com.evridor.wepod.ui.screens.cheque.viewmodel.ChequeAssignmentViewModel
import com.evridor.wepod.ui.theme.WepodTheme
import events.TransferReasonSelectedEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import databinding.FragmentEmptyComposeBinding

class ChequeAssignmentEnterLegalInfoFragment : ChequeBaseFragment2() {

    private lateinit var selectTransferReasonViewModel: ChequeAssignmentViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to requireActivity(), so the state outlives this fragment. onCreate must run
        // before onCreateView reads this field.
        selectTransferReasonViewModel = ViewModelProvider(requireActivity()).get(ChequeAssignmentViewModel::class.java)


    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The superclass's return value is discarded; the root of the binding inflated below is
        // returned instead.
        super.onCreateView(inflater, container, savedInstanceState)


        val binding: FragmentEmptyComposeBinding = DataBindingUtil.inflate(
            inflater,
            LayoutResources.fragment_empty_compose, container, false
        )

        binding.composeView.apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed. That
            // owner is tied to the fragment's view, not to the fragment instance.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WepodTheme {
                   ChequeAssignmentEnterLegalInfoScreen(viewModel = selectTransferReasonViewModel)
                }
            }
        }
        return binding.root
    }

    override fun onDestroy() {
        // Unregistering waits until onDestroy, so the fragment stays subscribed while it is
        // stopped. The check skips unregistering when onStart never registered it.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // onStart can run many times; without this check EventBus would reject registering the
        // same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: TransferReasonSelectedEvent) {
        // Fails on an uninitialized view model first; otherwise the handler always throws
        selectTransferReasonViewModel
        throw NullPointerException()
    }
}
