/*
 * Shows the purchases Compose screen for one draw inside a fragment view. onCreate reads the
 * activity-scoped WeClubViewModel and parses the fragment arguments into MyPurchasesArgs. Both
 * fields are lateinit, so onCreate must run before onCreateView uses them. onCreateView inflates a
 * layout holding a ComposeView and renders MyPurchasesScreen inside ChequeScaffold. It passes the
 * draw id, title and subtitle from the arguments, plus navigateToDrawDetail as the screen's
 * navigation callback.
 */
package com.evridor.wepod.view.fragments.weclub.purchases

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.AppResources
import com.evridor.wepod.NavigationIds
import com.evridor.wepod.presentation.screens.weclub.purchases.MyPurchasesScreen
import com.evridor.wepod.presentation.screens.weclub.viewmodel.WeClubViewModel
import com.evridor.wepod.presentation.util.AppNavigator
import scaffold.ChequeScaffold
import databinding.FragmentEmptyComposeBinding

class MyPurchasesFragment : BaseMyPurchasesFragment() {

    private lateinit var weClubViewModel: WeClubViewModel
    private lateinit var args: MyPurchasesArgs

    /**
     * This is the screen's callback: it wraps the draw id in a bundle and navigates from the
     * myPurchasesFragment navigation id.
     */
    private fun navigateToDrawDetail(drawId: Long) {
        AppNavigator.navigate(
            context = requireContext(),
            navResId = NavigationIds.myPurchasesFragment,
            bundle = DrawDetailArgs.toBundle(drawId = drawId)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        weClubViewModel = ViewModelProvider(requireActivity()).get(WeClubViewModel::class.java)
        // requireArguments throws IllegalStateException if the fragment was created without
        // arguments.
        args = MyPurchasesArgs.fromBundle(requireArguments())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Passes false for attaching because the fragment manager adds the returned root to the
        // container itself.
        val binding: FragmentEmptyComposeBinding = DataBindingUtil.inflate(
            inflater,
            AppResources.fragment_empty_compose,
            container,
            false
        )
        binding.composeView.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ChequeScaffold {
                    MyPurchasesScreen(
                        drawId = args.drawId,
                        title = args.title,
                        subtitle = args.subtitle,
                        weClubViewModel = weClubViewModel,
                        navigateToDrawDetail = ::navigateToDrawDetail
                    )
                }
            }
        }

        return binding.root
    }
}
