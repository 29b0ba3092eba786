/*
 * Shows a bottom sheet that checks, as soon as it is created, whether the cheque service is
 * accessible, and offers two ways out: home or the cheque list. The accessibility status drives a
 * loading flag on the binding, and a failed check closes the sheet without navigating anywhere.
 * Each creation also logs a screen-view analytics event.
 */
package com.evridor.wepod.view.fragments.cheque.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import analytics.EventHandler
import com.evridor.wepod.IdRes
import com.evridor.wepod.IdResources
import com.evridor.wepod.LayoutResources
import com.evridor.wepod.system.analytics.Events
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.view.fragments.cheque.viewmodel.ChequeServiceAccessibilityCheckViewModel
import databinding.DialogChequeListsBinding
import javax.inject.Inject

class ChequeListBottomSheetDialog : BaseChequeListBottomSheetDialog() {

    private lateinit var accessibilityCheckViewModel: ChequeServiceAccessibilityCheckViewModel
    private lateinit var binding: DialogChequeListsBinding

    @Inject
    lateinit var eventHandler: EventHandler

    private fun bindViews() {
        binding.closeButton.setOnClickListener { onCloseClick(it) }
        binding.openListButton.setOnClickListener { onOpenListClick(it) }
    }

    private fun onCloseClick(view: View) {
        // Navigation goes through the activity's nav host, and the sheet is dismissed only after
        // navigate is issued; the open-list handler follows the same order.
        Navigation.findNavController(requireActivity(), IdRes.nav_host_fragment)
            .navigate(ChequeListBottomSheetDialogDirections.toHome())
        dismiss()
    }

    private fun onOpenListClick(view: View) {
        Navigation.findNavController(requireActivity(), IdRes.nav_host_fragment)
            .navigate(ChequeListBottomSheetDialogDirections.toCheques(0))
        dismiss()
    }

    private fun checkAccessibility() {
        accessibilityCheckViewModel.checkAccessibility()
    }

    private fun observeAccessibility() {
        // Observed with the view lifecycle, so updates only reach the binding while the view
        // exists; statuses other than the three below are ignored.
        accessibilityCheckViewModel.getAccessibilityState().observe(viewLifecycleOwner, Observer { status ->
            when (status) {
                RequestStatus.LOADING.get() -> binding.loading = true
                RequestStatus.CALL_SUCCESS.get() -> binding.loading = false
                // A failure closes the sheet without navigating, and the loading flag keeps its
                // last value.
                RequestStatus.CALL_FAILURE.get() -> dismiss()
            }
        })
    }

    private fun logScreenView() {
        eventHandler.logEvent(Events.CHEQUE_LIST.value(), null, true, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, IdResources.BottomSheetDialogThemeTopRounded)
        accessibilityCheckViewModel =
                ViewModelProvider(this).get(ChequeServiceAccessibilityCheckViewModel::class.java)
        // Started in onCreate rather than once per view, so a recreated view does not trigger a
        // second check; the observer set up in onCreateView reads the result.
        checkAccessibility()
        logScreenView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            layoutInflater,
            LayoutResources.dialog_cheque_lists,
            container,
            false
        )
        bindViews()
        observeAccessibility()
        return binding.root
    }
}
