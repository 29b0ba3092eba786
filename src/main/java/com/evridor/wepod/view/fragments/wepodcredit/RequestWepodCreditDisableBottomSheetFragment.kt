/*
 * Shows a bottom sheet with a message from navigation arguments and data from two activity-scoped
 * view models: the credit config from one and a passed-days percentage from the other. onCreate
 * must run first because it reads the arguments and gets both view models. bindViews uses them and
 * is called by onCreateView after the binding is inflated. The only action is closing the sheet.
 */
package com.evridor.wepod.view.fragments.wepodcredit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.view.fragments.wepodcredit.viewmodel.WepodContractInfoViewModel
import com.evridor.wepod.view.fragments.wepodcredit.viewmodel.WepodCreditContractInfoViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import binding.DialogRequestWepodCreditDisableBinding
import res.R

class RequestWepodCreditDisableBottomSheetFragment : BottomSheetDialogFragment() {
    private lateinit var binding: DialogRequestWepodCreditDisableBinding
    private lateinit var args: RequestWepodCreditDisableArgs
    private lateinit var contractInfo: WepodContractInfoViewModel
    private lateinit var  wepodContractInfo : WepodCreditContractInfoViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogThemeTopRounded)
        // requireArguments throws if the sheet was opened without arguments.
        args = RequestWepodCreditDisableArgs.fromBundle(requireArguments())
        contractInfo =
            ViewModelProvider(requireActivity()).get(WepodContractInfoViewModel::class.java)
        wepodContractInfo =
            ViewModelProvider(requireActivity()).get(WepodCreditContractInfoViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(
            inflater, R.layout.dialog_request_wepod_credit_disable, container, false
        )
        bindViews()
        return binding.root
    }

    private fun bindViews() {
        binding.apply {
            setMessage(args.message)
            closeButton.setOnClickListener {
                onCloseClick(it)
            }
        }

        contractInfo.getContractInfo().observe(viewLifecycleOwner) {
            if (it != null) {
                binding.setWepodCreditConfig(it.wepodCreditConfig)
            }
        }

        // Observers follow the view lifecycle, so they stop when the sheet's view is destroyed,
        // and each update rebinds the latest values.
        wepodContractInfo.getContractInfo().observe(viewLifecycleOwner) {
            if (it != null) {
                // Both the record and its percentage must be non-null; the value is converted with
                // toInt before binding.
                if (it.percentagePassedDays != null) {
                    binding.setPercentagePassedDays(it.percentagePassedDays!!.toInt())
                }
            }
        }

    }

    private fun onCloseClick(view: View) {
        dismiss()

    }
}
