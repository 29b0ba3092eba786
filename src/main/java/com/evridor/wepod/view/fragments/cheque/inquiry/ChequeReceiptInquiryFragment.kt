/*
 * Hosts the cheque receipt inquiry screens as Compose content inside a fragment. onCreate fetches
 * two activity-scoped view models, and onCreateView builds a navigation host that starts at the
 * inquiry route and hands those models, the nav controller and the host activity to the inquiry
 * navigation graph.
 */
package com.evridor.wepod.view.fragments.cheque.inquiry

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.evridor.wepod.R
import com.evridor.wepod.presentation.util.AppViewModel
import databinding.FragmentEmptyComposeBinding
import navigation.ChequeReceiptInquiryRoute
import navigation.chequeReceiptInquiryNavGraph
import ui.ChequeScaffold
import viewmodel.BarcodeViewModel

class ChequeReceiptInquiryFragment : BaseFragment() {

    private lateinit var barcodeViewModel: BarcodeViewModel
    private lateinit var appViewModel: AppViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both models come from the activity's provider, so they outlive this fragment's view and
        // are the same instances any other caller gets from that activity. They are set here,
        // before onCreateView runs, so the lateinit fields are ready when the composition reads
        // them.
        barcodeViewModel = ViewModelProvider(requireActivity())[BarcodeViewModel::class.java]
        appViewModel = ViewModelProvider(requireActivity())[AppViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val binding: FragmentEmptyComposeBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_empty_compose, container, false)
        binding.composeView.apply {
            // Ties the composition's disposal to the fragment view's lifecycle, so it is torn down
            // when that view is destroyed.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
            )
            setContent {
                ChequeScaffold {
                    val navController = rememberNavController()
                    NavHost(
                        navController = navController,
                        startDestination = ChequeReceiptInquiryRoute,
                    ) {
                        // The host activity must be an AppCompatActivity; any other activity makes
                        // this cast throw a ClassCastException while the graph is being built.
                        val activity = requireActivity() as AppCompatActivity
                        chequeReceiptInquiryNavGraph(
                            navController,
                            activity,
                            barcodeViewModel,
                            appViewModel,
                        )
                    }
                }
            }
        }
        // The root of the inflated layout is returned, and the ComposeView inside it carries the
        // content set above.
        return binding.root
    }
}
