/*
 * Settings screen for the local password with three controls: a change-password row, a
 * remove-password row and a fingerprint switch. The rows navigate through the nav_host_fragment
 * NavController, either to ChangeWepodPasswordFragment or to setWepodPasswordFragment in removal
 * mode. onResume sets the switch from whether FingerprintHelper reports the
 * KEY_FINGERPRINT_WEPOD_PASSWORD key as enabled. Turning the switch on launches
 * FingerprintFirstActivationActivity, and turning it off removes that key.
 */
package com.evridor.wepod.view.fragments.localpassword;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.evridor.wepod.system.customview.WepodToolbar;
import com.evridor.wepod.system.enums.GetPasswordType;
import com.evridor.wepod.system.util.PreferenceStore;
import com.evridor.wepod.system.util.SnackbarUtil;
import com.evridor.wepod.view.base.BaseFragment;

import fingerprint.FingerprintHelper;

import res.ColorRes;
import res.IdRes;
import res.LayoutRes;
import res.StringRes;

public class PasswordManagementFragment extends BaseFragment {

    private FingerprintHelper fingerprintHelper;

    private SwitchCompat fingerprintSwitch;

    private WepodToolbar toolbar;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutRes.fragment_password_management, container, false);


        try {
            toolbar = view.findViewById(IdRes.toolbar);
            RelativeLayout relativeLayoutChangePassword = view.findViewById(IdRes.relativeLayoutChangePassword);
            fingerprintSwitch = view.findViewById(IdRes.switchFingerprint);
            RelativeLayout relativeLayoutRemovePassword = view.findViewById(IdRes.relativeLayoutRemovePassword);

            // One listener serves both rows; onOptionClick tells them apart by view id.
            View.OnClickListener onClickListener = view1 -> onOptionClick(view1);

            fingerprintHelper = new FingerprintHelper(getContext());

            relativeLayoutChangePassword.setOnClickListener(onClickListener);
            fingerprintSwitch.setOnCheckedChangeListener(fingerprintCheckedListener);
            relativeLayoutRemovePassword.setOnClickListener(onClickListener);

        } catch (Exception e) {
        }

        return view;
    }

    @Override
    public void onResume() {
        try {
            // The listener is detached while the stored state is applied, so this programmatic
            // setChecked neither launches activation nor removes the key. Returning from
            // FingerprintFirstActivationActivity runs this again, so the switch then shows whether
            // the key exists.
            fingerprintSwitch.setOnCheckedChangeListener(null);
            fingerprintSwitch.setChecked(fingerprintHelper
                    .isFingerprintEnabled("KEY_FINGERPRINT_WEPOD_PASSWORD"));
            fingerprintSwitch.setOnCheckedChangeListener(fingerprintCheckedListener);
        } catch (Exception e) {
        }
        super.onResume();
    }

    // change password and remove password
    private void onOptionClick(View view) {
        try {

            int id = view.getId();
            if (id == IdRes.relativeLayoutChangePassword) {
                // change password
                NavController navController = Navigation.findNavController(requireActivity(), IdRes.nav_host_fragment);
                navController.navigate(IdRes.action_passwordManagementFragment_to_changeWepodPasswordFragment);
            } else if (id == IdRes.relativeLayoutRemovePassword) {
                // remove password
                if (PreferenceStore.getBoolean("localPasswordEnabled", false)) {
                    Bundle bundle = new Bundle();
                    // The target receives the mode as the int from GetPasswordType.get() under the
                    // key type, not as the enum.
                    bundle.putInt("type", GetPasswordType.RemovePassword.get());
                    NavController nav = Navigation.findNavController(requireActivity(), IdRes.nav_host_fragment);
                    nav.navigate(IdRes.setWepodPasswordFragment, bundle);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Trace: turning the switch on with no enrolled fingerprints makes enableFingerprint return
     * false. setChecked(false) then calls this listener again with isChecked false. Because
     * nothing is enrolled, the removal branch is skipped, so only the enrolment warning appears.
     */
    CompoundButton.OnCheckedChangeListener fingerprintCheckedListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                if (!enableFingerprint()) {
                    fingerprintSwitch.setChecked(false);
                }

            } else {
                // The key is removed and the confirmation shown only when fingerprint is available
                // and fingerprints are enrolled.
                if (fingerprintHelper.isFingerprintAvailable() && fingerprintHelper.hasEnrolledFingerprints()) {
                    SnackbarUtil.showSnackbar(getString(StringRes.finger_alert_1), ColorRes.green_circle);
                    fingerprintHelper.removeKey("KEY_FINGERPRINT_WEPOD_PASSWORD");
                }
            }
        }
    };

    /**
     * Returns true only when it has started the activation activity with request code 1. When
     * fingerprint is unavailable or none is enrolled, it shows a red snackbar and returns false so
     * the caller unchecks the switch.
     */
    protected boolean enableFingerprint() {
        if (fingerprintHelper.isFingerprintAvailable()) {
            if (fingerprintHelper.hasEnrolledFingerprints()) {
                Intent intent = new Intent(getActivity(), FingerprintFirstActivationActivity.class);
                startActivityForResult(intent, 1);
                return true;
            } else {
                SnackbarUtil.showSnackbar(getString(StringRes.finger_alert_14), ColorRes.circle_red);
            }
        } else {
            SnackbarUtil.showSnackbar(getString(StringRes.finger_alert_20), ColorRes.circle_red);
        }
        return false;
    }
}
