/*
 * Screen that replaces the locally stored app password: it reads the current, new and repeated
 * entries, checks them in a fixed order and shows the first failing rule as an orange snackbar. On
 * success it sets the localPasswordEnabled flag and stores the new value, passed through
 * PasswordUtil.encrypt, under the localPassword preference. It then removes the fingerprint key
 * under the alias that FingerprintFirstActivationActivity authenticates with, and leaves through
 * the back action. onCreateView binds the fields and the Next button, and onResume opens the
 * keyboard on the first empty field.
 */
package com.evridor.wepod.view.fragments.localpassword;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evridor.wepod.system.customview.WepodToolbar;
import com.evridor.wepod.system.util.DebugLog;
import com.evridor.wepod.system.util.KeyboardUtils;
import com.evridor.wepod.system.util.PasswordUtil;
import com.evridor.wepod.system.util.PreferenceStore;
import com.evridor.wepod.system.util.SnackbarUtil;
import com.evridor.wepod.system.util.TextUtil;
import com.evridor.wepod.view.base.BaseFragment;

import fingerprint.FingerprintHelper;

import res.ColorRes;
import res.IdRes;
import res.LayoutRes;
import res.StringRes;

public class ChangeWepodPasswordFragment extends BaseFragment {

    WepodToolbar toolbar;
    EditText repeatPasswordField;
    EditText newPasswordField;
    EditText currentPasswordField;
    LinearLayout nextLayout;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutRes.fragment_change_wepod_password, container, false);

        try {
            toolbar = view.findViewById(IdRes.toolbar);
            nextLayout = view.findViewById(IdRes.layoutNext);
            currentPasswordField = view.findViewById(IdRes.editTextCurrentPassword);
            newPasswordField = view.findViewById(IdRes.editTextNewPassword);
            repeatPasswordField = view.findViewById(IdRes.editTextRepeatPassword);

            // Only the Next layout is given this listener, so the id check routes just that click;
            // exceptions are logged instead of reaching the click dispatcher.
            View.OnClickListener onClickListener = view1 -> {
                try {
                    if (view1.getId() == IdRes.layoutNext) {
                        validateAndChangePassword();
                    }
                } catch (Exception e) {
                    DebugLog.logError(getClass().getSimpleName()
                            + ":onClick", e.getClass().getName()
                            + ": " + e.getMessage());
                }
            };

            nextLayout.setOnClickListener(onClickListener);

            // Focus is set when the view is built; onResume later decides which field gets the
            // keyboard.
            currentPasswordField.requestFocus();
            initViews();

        } catch (Exception e) {
            DebugLog.logError(getClass().getSimpleName()
                    + ":onCreateView",
                    e.getClass().getName() + ": " + e.getMessage());
        }

        return view;
    }

    private void initViews() {

    }

    @Override
    public void onResume() {
        try {
            focusFirstEmptyField();
        } catch (Exception e) {
            DebugLog.logError(getClass().getSimpleName()
                    + ":onResume", e.getClass().getName()
                    + ": " + e.getMessage());
        }
        super.onResume();
    }

    /**
     * Checks the fields top to bottom and opens the keyboard on the first empty one; when current
     * and new are both filled, the repeat field gets it even if it is filled too. Example: current
     * "1234", new empty, so the keyboard opens on the new field.
     */
    private void focusFirstEmptyField() {
        if (TextUtil.isEmpty(currentPasswordField.getText().toString())) {
            KeyboardUtils.showKeyboard(currentPasswordField, requireActivity());
        } else if (TextUtil.isEmpty(newPasswordField.getText().toString())) {
            KeyboardUtils.showKeyboard(newPasswordField, requireActivity());
        } else {
            KeyboardUtils.showKeyboard(repeatPasswordField, requireActivity());
        }

    }

    private void validateAndChangePassword() {
        try {

            String newPassword = newPasswordField.getText().toString();
            String repeatNewPassword = repeatPasswordField.getText().toString();
            String password = currentPasswordField.getText().toString();

            // The combined message appears only when all three fields are empty; if any one has
            // text, the specific checks below run instead. For example, a valid current entry with
            // an empty new field is reported by the length check.
            if (TextUtil.isEmpty(password) && TextUtil.isEmpty(newPassword) && TextUtil.isEmpty(repeatNewPassword)) {
                SnackbarUtil.showSnackbar(requireActivity().getString(StringRes.errorInsertInformation),
                        ColorRes.circle_orange);
            } else if (!PasswordUtil.isValid(password)) {
                SnackbarUtil.showSnackbar(requireActivity().getString(StringRes.invalidPassword),
                        ColorRes.circle_orange);
            } else if (newPassword.length() != 6) {
                SnackbarUtil.showSnackbar(requireActivity().getString(StringRes.passwordMinNumberCharacter),
                        ColorRes.circle_orange);
            } else if (!newPassword.equals(repeatNewPassword)) {
                SnackbarUtil.showSnackbar(requireActivity().getString(StringRes.errorPasswordsNotSame),
                        ColorRes.circle_orange);
            } else if (newPassword.equals(password)) {
                SnackbarUtil.showSnackbar(requireActivity().getString(StringRes.errorPasswordsOld),
                        ColorRes.circle_orange);
            } else {
                // change password
                KeyboardUtils.hideKeyboard(requireActivity());
                // PasswordManagementFragment reads this flag before it allows removal of the
                // password.
                PreferenceStore.putBoolean("localPasswordEnabled", true);
                PreferenceStore.putString("localPassword", PasswordUtil.encrypt(newPassword));
                FingerprintHelper fingerprintHelper = new FingerprintHelper(getContext());
                // The same alias is queried by PasswordManagementFragment to set its fingerprint
                // switch, so after a change the fingerprint key has to be created again through
                // activation.
                fingerprintHelper.removeKey("KEY_FINGERPRINT_WEPOD_PASSWORD");
                SnackbarUtil.showSnackbar(requireActivity().getString(StringRes.successPasswordsEdited),
                        ColorRes.green_circle);
                KeyboardUtils.hideKeyboard(requireActivity());

                // Closes this screen through the activity's back handling once the new password is
                // saved.
                requireActivity().onBackPressed();
            }
        } catch (Exception e) {
            DebugLog.logError(getClass().getSimpleName()
                    + ":ValidationAndCallService",
                    e.getClass().getName() + ": " + e.getMessage());
        }
    }
}
