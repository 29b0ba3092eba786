/*
 * Requests a validation report link for the rating id from the navigation arguments as soon as the
 * dialog is created, then reacts to two streams from the same view model once its view exists. The
 * error stream sets the binding's status flag: true while loading, false on success or failure,
 * and failure also dismisses the dialog. The result stream dismisses the dialog on a non-null
 * result and passes the link onward as a DeepLinkEvent.
 */
package com.evridor.wepod.view.fragments.userinquiry.report

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import binding.FragmentReportLinkPreparingBinding
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.view.fragments.userinquiry.report.viewmodel.GetValidationReportLinkViewModel
import events.DeepLinkEvent
import res.LayoutRes

/**
 * Sends request and shows proper UI while was waiting for request to complete*/
class ReportLinkPreparingFragment : ApproveBranchDialog() {
    lateinit var binding: FragmentReportLinkPreparingBinding
    lateinit var args: ReportLinkPreparingFragmentArgs
    lateinit var viewModel: GetValidationReportLinkViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to this fragment, so the request and its observers share one
        // instance.
        viewModel = ViewModelProvider(this).get(GetValidationReportLinkViewModel::class.java)
        // requireArguments throws if the fragment was started without an arguments bundle.
        args = ReportLinkPreparingFragmentArgs.fromBundle(requireArguments())
        // Sent in onCreate rather than onCreateView, so recreating only the view does not send the
        // request again.
        requestValidationLink()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            LayoutRes.fragment_report_link_preparing,
            container,
            false
        )
        bindView()
        networkManager()
        return binding.root
    }

    /**
     * Checks when link came back from server then closes this fragment and posts the link
     * as a deep link event for opening the report
     * */
    private fun bindView() {
        // Tied to the view lifecycle, so the observer is removed when the view is destroyed.
        viewModel.getResult().observe(viewLifecycleOwner, Observer {
            if (it != null) {
                // The dialog is dismissed before the event is handed on.
                closeScreen()
                wj.c_2.c().l(DeepLinkEvent(it!!.link, false))
            }
        })
    }

    private fun closeScreen() {
        dismiss()
    }

    private fun requestValidationLink() {
        viewModel.requestReportLink(args.ratingId)
    }

    private fun networkManager() {
        viewModel.getError().observe(viewLifecycleOwner, Observer {
            if (it != null) {
                // Any status other than these three leaves the flag as it is.
                if (it == RequestStatus.LOADING.get()) {
                    binding.status = true
                } else if (it == RequestStatus.CALL_SUCCESS.get()) {
                    binding.status = false
                } else if (it == RequestStatus.CALL_FAILURE.get()) {
                    binding.status = false
                    // On failure the dialog closes without posting any link.
                    closeScreen()
                }
            }
        })
    }
}
