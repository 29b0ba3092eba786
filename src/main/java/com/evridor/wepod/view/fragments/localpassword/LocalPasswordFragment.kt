/*
 * Works as a router rather than a screen: while its view is being created it reads the
 * localPasswordEnabled preference and immediately navigates, either to the main flow or to
 * password setup.
 */
package com.evridor.wepod.view.fragments.localpassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation
import com.evridor.wepod.system.enums.GetPasswordType
import com.evridor.wepod.system.util.PreferenceStore
import com.evridor.wepod.view.base.BaseFragment
import databinding.FragmentLocalPasswordBinding
import res.IdRes
import res.LayoutRes

class LocalPasswordFragment : BaseFragment() {

    private lateinit var binding: FragmentLocalPasswordBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, LayoutRes.fragment_local_password, container, false
        )
        // A missing preference is read as false, so a device that has never stored the flag is
        // sent to password setup.
        val isPasswordEnabled = PreferenceStore
            .getBoolean(
                "localPasswordEnabled",
                false
            )

        if (isPasswordEnabled)
            Navigation.findNavController(requireActivity(), IdRes.nav_host_fragment)
                .navigate(LocalPasswordDirections.actionToMain())
        else
            Navigation.findNavController(requireActivity(), IdRes.nav_host_fragment)
                .navigate(LocalPasswordDirections.actionToSetPassword(GetPasswordType.SetPassword.get()))

        // The inflated layout is still returned, even though navigation away has already been
        // requested.
        return binding.root
    }


}
