/*
 * Hosts the Compose preview of a self-declaration, built from the component ids in the navigation
 * arguments, and opens the upload dialog when an upload event arrives. Both view models come from
 * the activity's ViewModelProvider, so their state is shared with other fragments of that
 * activity. The fragment joins the default EventBus in onStart and leaves it only in onDestroy, so
 * it still gets events while stopped. onEvent therefore checks the lifecycle before showing
 * anything.
 */
package com.evridor.wepod.view.fragments.validation.selfdeclaration.preview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.R
import com.evridor.wepod.common.util.AppUtil
import com.evridor.wepod.presentation.screens.validation.selfdeclaration.preview.validationSelfDeclarationPreviewScreen
import com.evridor.wepod.presentation.screens.validation.viewmodel.SelfDeclarationDynamicComponentCreatorViewModel
import com.evridor.wepod.presentation.screens.validation.viewmodel.ValidationInquiryStatusViewModel
import com.evridor.wepod.presentation.theme.AppTheme
import com.evridor.wepod.view.fragments.validation.selfdeclaration.form.ValidationSelfDeclarationUploadFilesDialog
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentEmptyComposeBinding
import events.SelfDeclarationUploadEvent
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class ValidationSelfDeclarationPreviewFragment : Fragment() {

    lateinit var args: ValidationSelfDeclarationPreviewFragmentArgs
    private lateinit var componentListViewModel: SelfDeclarationDynamicComponentCreatorViewModel
    private lateinit var inquiryStatusViewModel: ValidationInquiryStatusViewModel

    @Inject
    lateinit var util: AppUtil

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // args is lateinit and set here, so reading it before onCreate throws
        // UninitializedPropertyAccessException.
        args = ValidationSelfDeclarationPreviewFragmentArgs.fromBundle(requireArguments())
        inquiryStatusViewModel =
            ViewModelProvider(requireActivity()).get(ValidationInquiryStatusViewModel::class.java)
        componentListViewModel = ViewModelProvider(requireActivity()).get(
                SelfDeclarationDynamicComponentCreatorViewModel::class.java
            )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        val binding: FragmentEmptyComposeBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_empty_compose,
                container,
                false
            )
        binding.composeView.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                AppTheme {

                    validationSelfDeclarationPreviewScreen(
                        componentIds = args.componentIds,
                        componentListViewModel = componentListViewModel
                    )
                }
            }
        }
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here rather than in onStop keeps the subscription across stop/start
        // cycles. The check skips the call when onStart never ran.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart runs on every return to the foreground, and EventBus throws if an already
        // registered subscriber registers again, so the check is needed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Runs on the main thread. Events that arrive while the fragment is paused or stopped are
     * dropped and not replayed later.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SelfDeclarationUploadEvent) {
        // Only open the upload dialog while this screen is in the foreground
        if (lifecycle.currentState == Lifecycle.State.RESUMED) {
            val dialog = ValidationSelfDeclarationUploadFilesDialog.newInstance(event.previewMode)
            // The component is set right after creation and before showing, because the dialog
            // keeps it only in a field that it reads when its view is built.
            dialog.setSelfDeclarationComponent(event.component)
            util.showDialog(requireActivity(), dialog)
        }
    }

}
