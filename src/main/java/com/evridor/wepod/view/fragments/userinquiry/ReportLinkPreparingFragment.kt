/*
 * Requests a report link for args.requestId once, in onCreate; onCreateView then attaches
 * observers for the link and for the request status. When a link arrives, n2() runs and a
 * ReportLinkEvent with the link and false is passed to ok.c_2.c().l. The status drives the loading
 * flag, and a failed call also runs n2(). args must be parsed before requestReportLink, since the
 * request reads requestId from it.
 */
package com.evridor.wepod.view.fragments.userinquiry

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.R
import com.evridor.wepod.system.enums.RequestStatus
import com.evridor.wepod.view.fragments.userinquiry.viewmodel.GetValidationReportLinkViewModel
import m4.FragmentReportLinkPreparingBinding
import w4.ReportLinkEvent

class ReportLinkPreparingFragment : BaseReportLinkPreparingFragment() {

    lateinit var binding: FragmentReportLinkPreparingBinding
    lateinit var viewModel: GetValidationReportLinkViewModel
    lateinit var args: ReportLinkPreparingFragmentArgs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(
            GetValidationReportLinkViewModel::class.java
        )

        args = ReportLinkPreparingFragmentArgs.fromBundle(requireArguments())

        // Requested here, so a recreated view does not request again; the observers added in
        // onCreateView still receive the current value.
        requestReportLink()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_report_link_preparing, container, false)
        observeReportLink()
        observeLoadingState()
        return binding.root
    }

    private fun requestReportLink() {
        viewModel.requestReportLink(args.requestId)
    }

    private fun observeReportLink() {
        viewModel.reportLink.observe(q0()) {
            it?.let { response ->
                n2()
                ok.c_2.c().l(ReportLinkEvent(response.link, false))
            }
        }
    }

    private fun observeLoadingState() {
        viewModel.reportLinkStatus.observe(q0()) {
            it?.let { state ->
                when (state) {
                    RequestStatus.LOADING.get() -> {
                        binding.setLoading(true)
                    }
                    RequestStatus.CALL_SUCCESS.get() -> {
                        binding.setLoading(false)
                    }
                    RequestStatus.CALL_FAILURE.get() -> {
                        binding.setLoading(false)
                        // On failure no event is built, and no link is passed on.
                        n2()
                    }
                }
            }
        }
    }
}
