/*
 * Hosts the saving-plan screens as a Compose navigation graph inside a fragment. onCreate fetches
 * five view models scoped to the host activity, so they are shared with other fragments of that
 * activity and outlive this fragment's view. onCreateView then inflates an empty compose layout
 * and sets a NavHost that starts at MyPlanListRoute and hands the activity, its controller and
 * those view models to buildMyPlanNavGraph. onCreate must run before the view is built, since the
 * lateinit fields are read inside the composition.
 */
package com.evridor.wepod.view.fragments.savingplan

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
import com.evridor.wepod.presentation.screens.savingplan.cancelhistory.CancelHistoryFilterViewModel
import com.evridor.wepod.presentation.screens.savingplan.history.SavingPlanHistoryFilterViewModel
import com.evridor.wepod.presentation.screens.savingplan.profits.MyProfitsFilterViewModel
import com.evridor.wepod.presentation.screens.savingplan.viewmodel.MyPlansViewModel
import com.evridor.wepod.presentation.util.AppViewModel
import databinding.FragmentEmptyComposeBinding
import navigation.MyPlanListRoute
import navigation.buildMyPlanNavGraph
import ui.ChequeScaffold

class MyPlanListFragment : DrawClubDetailsArgs() {
    private lateinit var args: PlanListArgs
    private lateinit var appViewModel: AppViewModel
    private lateinit var myPlansViewModel: MyPlansViewModel
    private lateinit var cancelHistoryFilterViewModel: CancelHistoryFilterViewModel
    private lateinit var savingPlanHistoryFilterViewModel: SavingPlanHistoryFilterViewModel
    private lateinit var myProfitsFilterViewModel: MyProfitsFilterViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args = PlanListArgs.fromBundle(requireArguments())
        // Passing requireActivity() as the store owner returns the activity's existing instance
        // when there is one, creating it only on the first request.
        appViewModel = ViewModelProvider(requireActivity()).get(AppViewModel::class.java)
        myPlansViewModel = ViewModelProvider(requireActivity()).get(MyPlansViewModel::class.java)
        cancelHistoryFilterViewModel = ViewModelProvider(requireActivity()).get(CancelHistoryFilterViewModel::class.java)
        savingPlanHistoryFilterViewModel = ViewModelProvider(requireActivity()).get(SavingPlanHistoryFilterViewModel::class.java)
        myProfitsFilterViewModel = ViewModelProvider(requireActivity()).get(MyProfitsFilterViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        val composedView = DataBindingUtil.inflate<FragmentEmptyComposeBinding>(
            inflater, R.layout.fragment_empty_compose, container, false
        )

        composedView.composeView.apply {
            // Ties disposal of the composition to the fragment's view lifecycle rather than to
            // window detachment, so it ends with onDestroyView.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The controller is remembered across recompositions, so navigation state is not
                // lost when the scaffold redraws.
                val navController = rememberNavController()
                ChequeScaffold {
                    NavHost(
                        navController = navController,
                        startDestination = MyPlanListRoute,
                        builder = {
                            buildMyPlanNavGraph(
                                requireActivity() as AppCompatActivity,
                                navController,
                                appViewModel,
                                myPlansViewModel,
                                cancelHistoryFilterViewModel,
                                savingPlanHistoryFilterViewModel,
                                myProfitsFilterViewModel
                            )
                        }
                    )
                }
            }
        }
        return composedView.root
    }
}
