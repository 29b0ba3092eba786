/*
 * Shows the user's signed-in sessions: the current device at the top, the other devices in a list
 * with a remove action on each, and a button that ends all other sessions. onCreateView asks for
 * the active list, and its arrival triggers a request for the current session. That result drops
 * the current device from a copy of the list and builds the RecyclerView. Terminate results then
 * edit the local devices list in place, and refreshList redraws it, while networkStatus maps each
 * request status to a loading flag on the binding.
 */
package com.evridor.wepod.view.fragments.setting

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import binding.FragmentSessionsBinding
import com.evridor.wepod.model.response.ActiveSessionDeviceModel
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.system.util.DialogHelper
import com.evridor.wepod.system.util.SnackbarUtil
import com.evridor.wepod.system.util.runDelayed
import com.evridor.wepod.view.fragments.setting.viewmodel.GetActiveSessionsListViewModel
import com.evridor.wepod.view.fragments.setting.viewmodel.GetCurrentSessionsViewModel
import com.evridor.wepod.view.fragments.setting.viewmodel.TerminateAllSessionViewModel
import com.evridor.wepod.view.fragments.setting.viewmodel.TerminateSelectedSessionViewModel
import javax.inject.Inject
import resources.R

class SessionsFragment : BaseFragment() {

    /**
     * Used to show both confirm dialogs; it must be injected before any click handler runs.
     */
    @Inject
    lateinit var util: DialogHelper

    /**
     * Created once per fragment instance and attached again to the list on every setupRecyclerView
     * call.
     */
    private val adapter = ActiveSessionsAdapter()

    private lateinit var binding: FragmentSessionsBinding

    /**
     * Other sessions only, with the current device filtered out; replaced by each current-session
     * result and trimmed by terminate results.
     */
    private var devices = java.util.ArrayList<ActiveSessionDeviceModel>()
    /**
     * Stays an empty model until the current-session result arrives, so the header is bound only
     * after that.
     */
    private var currentDevice =
        ActiveSessionDeviceModel()

    /**
     * Last terminate-all result already shown, so a recreated view does not handle it again.
     * Cleared when a new terminate-all starts, as its result may be the same instance.
     */
    private var handledTerminateAllResult: Any? = null

    /*observe View Model and Change status enum (Loading ,Success ,Failure ) */
    private fun networkStatus() {

        // LOADING sets the flag and both end states clear it; any other status value leaves it as
        // it was.
        activeDevicesViewModel.sessionsStatus.observe(viewLifecycleOwner, {
            when (it) {
                RequestStatus.LOADING.get() -> binding.setActiveDevicesLoading(true)
                RequestStatus.CALL_SUCCESS.get() -> binding.setActiveDevicesLoading(false)
                RequestStatus.CALL_FAILURE.get() -> binding.setActiveDevicesLoading(false)
            }
        })


        currentDevicesViewModel.currentSessionStatus.observe(viewLifecycleOwner, {
            when (it) {
                RequestStatus.LOADING.get() -> binding.setCurrentDevicesLoading(true)
                RequestStatus.CALL_SUCCESS.get() -> binding.setCurrentDevicesLoading(false)
                RequestStatus.CALL_FAILURE.get() -> binding.setCurrentDevicesLoading(false)
            }
        })

        terminateAllSessionsViewModel.terminateAllStatus.observe(viewLifecycleOwner, {
            when (it) {
                RequestStatus.LOADING.get() -> binding.setTerminateAllLoading(true)
                RequestStatus.CALL_SUCCESS.get() -> binding.setTerminateAllLoading(false)
                RequestStatus.CALL_FAILURE.get() -> binding.setTerminateAllLoading(false)
            }
        })

        terminateSelectedSessionsViewModel.terminateSessionStatus.observe(viewLifecycleOwner, {
            when (it) {
                RequestStatus.LOADING.get() -> binding.setTerminateSelectedLoading(true)
                RequestStatus.CALL_SUCCESS.get() -> binding.setTerminateSelectedLoading(false)
                RequestStatus.CALL_FAILURE.get() -> binding.setTerminateSelectedLoading(false)
            }
        })

    }


    private fun onBind() {

        binding.terminateAllButton.setOnClickListener {
            terminateAllOtherSessions()
        }

        binding.devicesList.isExpanded = true

        // The current session is fetched only after the active list is non-null, because the
        // current-session observer reads activeSessions.value with a non-null assertion.
        activeDevicesViewModel.activeSessions.observe(viewLifecycleOwner, {
            if (it != null) fetchCurrentSessions()
        })

        currentDevicesViewModel.currentSession.observe(viewLifecycleOwner, {
            if (it != null) {
                // work on a copy so the view model's list keeps the current device
                val list = java.util.ArrayList(activeDevicesViewModel.activeSessions.value!!.devices!!)
                // Drops every entry whose id equals the current session's id, e.g. ids 1, 2, 3
                // with current id 2 leave 1 and 3.
                list.removeAll { removedItem ->
                    removedItem!!.id == it.id
                }
                devices = list as java.util.ArrayList<ActiveSessionDeviceModel>
                currentDevice = it
                // LiveData observers already run on the main thread, so this runs the setup at
                // once rather than posting it.
                requireActivity().runOnUiThread {
                    setupRecyclerView()
                }
            }
        })

        terminateAllSessionsViewModel.terminateAllResult.observe(viewLifecycleOwner, {
            // LiveData hands its last value to the observer of a recreated view, and the identity
            // check stops that value from showing the snackbar again.
            if (it != null && it !== handledTerminateAllResult) {
                handledTerminateAllResult = it
                SnackbarUtil.show(
                    requireActivity().getString(R.string.actionSuccess), R.drawable.circle_green
                )
                // Every other session is ended, so the list is cleared locally instead of being
                // fetched again.
                devices.clear()
                refreshList()
            }
        })


        terminateSelectedSessionsViewModel.terminateSessionResult.observe(
            viewLifecycleOwner,
            {
                if (it != null) {
                    // Matches on uid, the same field sent in terminateSessionById, then resets
                    // selectedDeviceId to an empty string.
                    devices.removeAll { removedItem ->
                        removedItem.uid == terminateSelectedSessionsViewModel.selectedDeviceId
                    }
                    terminateSelectedSessionsViewModel.selectedDeviceId = ""
                    refreshList()
                }
            })
    }

    private fun terminateAllOtherSessions() {

        val dialog = ConfirmDialog.newInstance(getString(R.string.terminateOtherDevicesMessage))

        util.show(requireActivity(), dialog)

        // The confirm listener is attached 300 ms after the dialog is shown, not before.
        runDelayed(this, 300) {
            dialog.setConfirmListener(object : ConfirmDialog.ConfirmListener {
                override fun onConfirm() {
                    terminateAllSessions()
                }
            })
        }

    }

    private fun terminateSelectedSession(model: ActiveSessionDeviceModel) {

        val dialog = ConfirmDialog.newInstance(getString(R.string.removeSession))

        util.show(requireActivity(), dialog)

        runDelayed(this, 300) {
            dialog.setConfirmListener(object : ConfirmDialog.ConfirmListener {
                override fun onConfirm() {
                    // Sends uid, which the result observer later compares against
                    // selectedDeviceId.
                    terminateSessionById(model.uid!!)
                }
            })
        }

    }

    /**
     * Updates only the items and the empty flag; the header device and the adapter wiring stay as
     * setupRecyclerView left them.
     */
    private fun refreshList() {
        adapter.setItems(devices)
        binding.emptyList = devices.size == 0
    }

    /**
     * Runs again on each current-session result, rebinding the header, the items, the adapter and
     * the remove listener.
     */
    fun setupRecyclerView() {
        binding.currentDevice = currentDevice
        binding.emptyList = devices.size == 0
        adapter.setItems(devices)
        binding.devicesList.adapter = adapter
        binding.devicesList.isNestedScrollingEnabled = false
        adapter.setOnItemRemoveListener(object : ActiveSessionsAdapter.OnItemRemoveListener {
            override fun onItemRemove(item: ActiveSessionDeviceModel, position: Int) {
                terminateSelectedSession(item)
            }
        })
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The binding and all four view models must exist before fetchActiveDevices, onBind and
        // networkStatus run, because those use them at once.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sessions, container, false)
        // ViewModelProvider(this) scopes each view model to the fragment, so they and their
        // LiveData outlive a recreated view.
        activeDevicesViewModel = ViewModelProvider(this).get(GetActiveSessionsListViewModel::class.java)
        currentDevicesViewModel = ViewModelProvider(this).get(GetCurrentSessionsViewModel::class.java)
        terminateAllSessionsViewModel = ViewModelProvider(this).get(TerminateAllSessionViewModel::class.java)
        terminateSelectedSessionsViewModel = ViewModelProvider(this).get(TerminateSelectedSessionViewModel::class.java)


        // The request is made before the observers are registered; LiveData still hands a new
        // observer its latest value, so an early result is not lost.
        fetchActiveDevices()
        onBind()

        /*watch observers*/
        networkStatus()

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The title's typeface is reset to normal on every resume.
        binding.titleText.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
    }

    /**
     * Assigned in onCreateView; reading any of these earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var activeDevicesViewModel: GetActiveSessionsListViewModel
    private lateinit var currentDevicesViewModel: GetCurrentSessionsViewModel
    private lateinit var terminateAllSessionsViewModel: TerminateAllSessionViewModel
    private lateinit var terminateSelectedSessionsViewModel: TerminateSelectedSessionViewModel

    private fun terminateAllSessions() {
        // Cleared before the request so a result that reuses the earlier instance is still shown.
        handledTerminateAllResult = null
        terminateAllSessionsViewModel.terminateAllSessions(false)
    }

    private fun fetchActiveDevices() {
        activeDevicesViewModel.refresh()
    }

    private fun fetchCurrentSessions() {
        currentDevicesViewModel.refreshCurrentSession()
    }

    private fun terminateSessionById(deviceId: String) {
        terminateSelectedSessionsViewModel.terminateSession(deviceId)
    }
}
