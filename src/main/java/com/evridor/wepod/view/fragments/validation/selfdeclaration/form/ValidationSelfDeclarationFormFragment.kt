/*
 * Hosts the Compose self-declaration form screen and reacts to form events posted on the default
 * EventBus. onCreate reads the navigation args and fetches three activity-scoped view models, and
 * onCreateView hands these to the screen together with ids, readOnly and index. Most event
 * handlers act only while the fragment is resumed: they open the drop-down or upload dialogs,
 * forward selections to formGeneratorViewModel, or navigate to the form destination again. The
 * component field links the handlers, because ShowForm and ShowError events store a component that
 * later state and city selections are applied to.
 */
package com.evridor.wepod.view.fragments.validation.selfdeclaration.form

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.R
import com.evridor.wepod.common.util.AppUtil
import com.evridor.wepod.data.model.response.SelfDeclarationComponent
import com.evridor.wepod.presentation.screens.validation.selfdeclaration.form.ValidationSelfDeclarationFormGeneratorViewModel
import com.evridor.wepod.presentation.screens.validation.selfdeclaration.form.ValidationSelfDeclarationFormScreen
import com.evridor.wepod.presentation.screens.validation.viewmodel.SelfDeclarationDynamicComponentCreatorViewModel
import com.evridor.wepod.presentation.screens.validation.viewmodel.ValidationInquiryStatusViewModel
import com.evridor.wepod.presentation.theme.Theme
import com.evridor.wepod.presentation.util.FragmentNavigator
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentEmptyComposeBinding
import javax.inject.Inject
import locationevents.CitySelectedEvent
import locationevents.StateSelectedEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import selfdeclarationevents.ComponentItemSelectedEvent
import selfdeclarationevents.MultiSelectionEvent
import selfdeclarationevents.ShowDropDownItemsEvent
import selfdeclarationevents.ShowErrorEvent
import selfdeclarationevents.ShowFormEvent
import selfdeclarationevents.ShowUploadFilesEvent
import selfdeclarationutil.RegexUtils

@AndroidEntryPoint
class ValidationSelfDeclarationFormFragment : Fragment() {

    @Inject
    lateinit var util: AppUtil
    /**
     * Filled in onCreate from requireArguments(), which throws if the fragment has no arguments
     * bundle.
     */
    lateinit var args: ValidationSelfDeclarationFormFragmentArgs

    /**
     * Holds the component of the last ShowForm or ShowError event received while resumed. It is
     * set back to null when such an event arrives while the fragment is not resumed, and it is
     * read only by the state and city handlers.
     */
    private var component: SelfDeclarationComponent? = null

    private lateinit var validationInquiryStatusViewModel: ValidationInquiryStatusViewModel
    private lateinit var componentListViewModel: SelfDeclarationDynamicComponentCreatorViewModel
    private lateinit var formGeneratorViewModel: ValidationSelfDeclarationFormGeneratorViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // for safe arg
        args = ValidationSelfDeclarationFormFragmentArgs.fromBundle(requireArguments())

        // Activity-scoped providers return the same view model instances to every fragment of this
        // activity, so stacked forms share their state and the models outlive this fragment.
        validationInquiryStatusViewModel =
            ViewModelProvider(requireActivity()).get(ValidationInquiryStatusViewModel::class.java)
        componentListViewModel = ViewModelProvider(requireActivity()).get(
            SelfDeclarationDynamicComponentCreatorViewModel::class.java
        )
        formGeneratorViewModel = ViewModelProvider(requireActivity()).get(
            ValidationSelfDeclarationFormGeneratorViewModel::class.java
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        val binding: FragmentEmptyComposeBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_empty_compose, container, false
        )
        val composeView = binding.composeView
        // Disposes the composition when the fragment's view lifecycle is destroyed.
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        composeView.setContent {
            Theme {
                ValidationSelfDeclarationFormScreen(
                    ids = args.ids,
                    readOnly = args.readOnly,
                    index = args.index,
                    validationInquiryStatusViewModel = validationInquiryStatusViewModel,
                    componentListViewModel = componentListViewModel,
                    formGeneratorViewModel = formGeneratorViewModel
                )
            }
        }
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The fragment stays registered while stopped and unregisters only here.
        // Stacked forms thus get the pickers' results; only the resumed one acts on its screen's events.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onStart() {
        super.onStart()
        // Without the isRegistered check, a second onStart after a stop would register again, and
        // EventBus throws on a duplicate registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ShowDropDownItemsEvent) {
        if (!isResumed) return
        // The event's component goes through the setter rather than the arguments, and the dialog
        // is then shown through AppUtil.
        val dialog = ValidationSelfDeclarationDropDownItemsDialog.newInstance()
        dialog.setSelfDeclarationComponent(event.component)
        util.showDialog(requireActivity(), dialog)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ComponentItemSelectedEvent) {
        if (!isResumed) return
        // Only the resumed form applies an item selection, and it uses the event's own component.
        formGeneratorViewModel.applyItemSelection(event.component, event.item)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ShowFormEvent) {
        // A form that is not on screen drops its stored component, so state or city events it
        // receives afterwards pass null instead of an older component.
        if (!isResumed) { component = null; return }
        component = event.component
        // Navigates from the form destination using the default action of the generated
        // directions.
        FragmentNavigator.navigate(
            requireActivity(),
            R.id.validationSelfDeclarationFormFragment,
            ValidationNavDirections.actionDefault()
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: StateSelectedEvent) {
        // This handler has no isResumed check, so every registered form calls applyStateSelection
        // with its own stored component, which may be null.
        formGeneratorViewModel.applyStateSelection(component, event.state)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ShowErrorEvent) {
        if (!isResumed) { component = null; return }
        component = event.component
        // Either half of the pair may be null; it falls back to 0 or an empty string so that
        // actionError always receives non-null values.
        val error = RegexUtils.toErrorPair(event.component)
        FragmentNavigator.navigate(
            requireActivity(),
            R.id.validationSelfDeclarationFormFragment,
            ValidationNavDirections.actionError(error.first ?: 0, error.second ?: "")
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CitySelectedEvent) {
        // Like the state handler, this runs in every registered form, each passing its own stored
        // component.
        formGeneratorViewModel.applyCitySelection(component, event.city)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ShowUploadFilesEvent) {
        if (!isResumed) return
        // Unlike the drop-down dialog, this one receives event.options through newInstance, while
        // the component still goes through the setter.
        val dialog = ValidationSelfDeclarationUploadFilesDialog.newInstance(event.options)
        dialog.setSelfDeclarationComponent(event.component)
        util.showDialog(requireActivity(), dialog)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MultiSelectionEvent) {
        if (!isResumed) return
        // The whole selected-items list is forwarded in one call, together with the event's
        // component.
        formGeneratorViewModel.applyMultiSelection(event.component, event.selectedItems)
    }
}
