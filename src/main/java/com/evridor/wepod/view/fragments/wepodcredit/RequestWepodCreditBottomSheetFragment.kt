/*
 * Shows a rounded bottom sheet bound to the credit configuration from an activity-scoped
 * contract-info view model. onCreate sets the style and gets the view model. onCreateView inflates
 * the binding and wires the close and request buttons. A request dismisses the sheet and navigates
 * the activity's nav host to the credit status screen.
 */
package com.evridor.wepod.view.fragments.wepodcredit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.evridor.wepod.view.fragments.wepodcredit.viewmodel.WepodContractInfoViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import binding.DialogRequestWepodCreditBinding
import res.R

class RequestWepodCreditBottomSheetFragment : BottomSheetDialogFragment() {
    private lateinit var binding: DialogRequestWepodCreditBinding
    private lateinit var contractInfo: WepodContractInfoViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogThemeTopRounded)
        // Scoped to the activity, so this sheet shares one instance, and any contract info already
        // loaded, with other screens of that activity.
        contractInfo =
            ViewModelProvider(requireActivity()).get(WepodContractInfoViewModel::class.java)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(
            inflater, R.layout.dialog_request_wepod_credit, container, false
        )
        setupViews()
        return binding.root
    }

    private fun setupViews() {
        binding.apply {
            closeButton.setOnClickListener {
                onCloseClick(it)
            }
            requestButton.setOnClickListener {
                onRequestClick(it)
            }
        }

        // Null values are skipped, so the binding keeps its last config; the observer stops with
        // the sheet's view.
        contractInfo.getContractInfo().observe(viewLifecycleOwner) {
            if (it != null) {
                binding.setWepodCreditConfig(it.wepodCreditConfig)
            }
        }


    }

    private fun onCloseClick(view: View) {
        dismiss()

    }

    /**
     * The controller comes from the activity's nav_host_fragment view rather than from this
     * dialog.
     */
    private fun onRequestClick(view: View) {
        dismiss()
        val activity = requireActivity()
        Navigation.findNavController(activity, R.id.nav_host_fragment)
            .navigate(RequestWepodCreditBottomSheetFragmentDirections.actionToRequestWepodCreditStatusFragment())
    }
}
