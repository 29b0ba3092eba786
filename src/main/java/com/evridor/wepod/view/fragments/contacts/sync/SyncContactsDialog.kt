/*
 * Shows a dialog that cannot be cancelled, holding a Compose screen that asks for the
 * READ_CONTACTS permission and syncs phone contacts once it is granted. onCreate gets the
 * SyncPhoneContactsViewModel scoped to this dialog. onCreateView sets up the window and mounts the
 * screen. The screen's permission callback launches the request through permissionLauncher.
 * onPermissionResult then either starts the sync with the host activity or shows a denial dialog
 * and dismisses.
 */
package com.evridor.wepod.view.fragments.contacts.sync

import android.Manifest
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.evridor.wepod.AppLayouts
import com.evridor.wepod.StringRes
import com.evridor.wepod.StyleRes
import com.evridor.wepod.presentation.screens.contacts.sync.syncPhoneContactsDialogScreen
import com.evridor.wepod.presentation.screens.contacts.viewmodel.SyncPhoneContactsViewModel
import com.evridor.wepod.presentation.theme.AppTheme
import com.evridor.wepod.system.util.AppViewModelFactory
import com.evridor.wepod.view.dialogs.PermissionDeniedDialog
import com.evridor.wepod.view.fragments.contacts.ContactManager
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentEmptyComposeBinding
import javax.inject.Inject

@AndroidEntryPoint
class SyncContactsDialog : DialogFragment() {

    @Inject
    lateinit var util: AppViewModelFactory
    @Inject
    lateinit var contactManager: ContactManager
    private lateinit var syncPhoneContactsViewModel: SyncPhoneContactsViewModel

    /**
     * Registered in a property initializer because registerForActivityResult must be called before
     * the fragment is started; each result is passed to onPermissionResult.
     */
    private val permissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { map ->
            onPermissionResult(map = map)
        }

    private fun onPermissionResult(
        map: Map<String, Boolean>
    ) {

        // Stays false unless the map holds READ_CONTACTS as granted, so an empty map or a map with
        // only other permissions takes the denial branch; for example {READ_CONTACTS=true} starts
        // the sync, while {READ_CONTACTS=false} shows the denial dialog.
        var result = false
        map.forEach { (permission, isAccessGranted) ->
            when (permission) {
                Manifest.permission.READ_CONTACTS -> {
                    result = isAccessGranted

                }
            }
        }
        if (result) {
            val activity = requireActivity()
            syncPhoneContactsViewModel.syncContacts(activity = activity)
        } else {
            // On denial, PermissionDeniedDialog is shown through the factory's showDialog and then
            // this dialog closes, since the sync cannot run.
            util.showDialog(
                requireActivity(),
                PermissionDeniedDialog.newInstance(
                    requireActivity().resources.getString(StringRes.permission_contacts_needed)
                )
            )
            dismiss()
        }
    }

    private fun setupWindow() {
        // With isCancelable false, back presses and outside taps do not close the dialog; it
        // closes through the screen's close action or after a denial.
        isCancelable = false
        // requestFeature must run before the window's content is set, so setupWindow is called
        // early in onCreateView; the !! throws if the fragment has no dialog.
        dialog?.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the view model lives as long as the dialog and survives
        // configuration changes.
        syncPhoneContactsViewModel = ViewModelProvider(
            this,
        )[SyncPhoneContactsViewModel::class.java]
        // setStyle has to be called before the dialog is created, which is why it sits in
        // onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, StyleRes.DialogFragmentNormal)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        setupWindow()


        val binding: FragmentEmptyComposeBinding = DataBindingUtil.inflate(
            inflater,
            AppLayouts.fragment_empty_compose, container, false
        )
        binding.composeView.apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, tying the
            // screen to the fragment's view rather than the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    syncPhoneContactsDialogScreen(
                        contactManager,
                        syncPhoneContactsViewModel,
                        {
                            // Permission callback for the screen; its result comes back through
                            // onPermissionResult.
                            permissionLauncher.launch(
                                arrayOf(
                                    Manifest.permission.READ_CONTACTS
                                )
                            )
                        }) {
                        // This final lambda is the screen's close action; any exception thrown by
                        // dismiss is caught and ignored, so it does not propagate into the Compose
                        // callback.
                        try {
                            dismiss()
                        } catch (ex: Exception) {

                        }

                    }
                }
            }

        }


        return binding.root
    }
}
