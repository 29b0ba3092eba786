/*
 * Hosts the cheque flow as a Compose navigation graph inside a single fragment. onCreate obtains
 * AppViewModel and BarcodeViewModel from the activity's ViewModelProvider, so they are shared with
 * other fragments of that activity and survive this fragment's recreation. onCreateView inflates a
 * layout with one ComposeView and builds a NavHost that starts at ChequeRoute.
 * ChequeNavGraph.addChequeNavGraph then registers the destinations, using the nav controller, both
 * view models and the activity. Both lateinit view models must be set in onCreate before the
 * content is composed, because the NavHost builder reads them.
 */
package com.evridor.wepod.view.fragments.cheque.collection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.evridor.wepod.R
import com.evridor.wepod.presentation.util.AppViewModel
import g9.ChequeScaffold
import l7.FragmentEmptyComposeBinding
import y7.ChequeNavGraph
import y7.ChequeRoute
import y9.BarcodeViewModel

class ChequeReceiptAgreementFragment : ChequeBaseFragment() {
    private lateinit var barcodeViewModel: BarcodeViewModel
    private lateinit var appViewModel: AppViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appViewModel = ViewModelProvider(requireActivity())[AppViewModel::class.java]
        barcodeViewModel = ViewModelProvider(requireActivity())[BarcodeViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        val fragmentManager = DataBindingUtil.inflate<FragmentEmptyComposeBinding>(
            inflater, R.layout.fragment_empty_compose,
            container, false
        )

        fragmentManager.composeView.apply {
            // Ties disposal of the composition, including the NavHost and its back stack, to the
            // fragment's view lifecycle rather than to the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ChequeScaffold.Content {
                    // rememberNavController keeps the same controller across recompositions; it is
                    // created again only after the composition is disposed and rebuilt.
                    val navController: NavHostController = rememberNavController()
                    NavHost(
                        navController = navController,
                        startDestination = ChequeRoute
                    ) {
                        // The receiver passed here is the NavGraphBuilder of this NavHost, so the
                        // destinations are added to the graph that starts at ChequeRoute.
                        ChequeNavGraph.addChequeNavGraph(
                            this,
                            navController,
                            appViewModel,
                            requireActivity() as AppCompatActivity,
                            barcodeViewModel
                        )
                    }
                }
            }
        }

        return fragmentManager.root
    }

    companion object
}
