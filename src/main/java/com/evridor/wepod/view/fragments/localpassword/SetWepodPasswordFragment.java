/*
 * Drives a six-digit keypad screen in one of three flows: checking the stored password (with an
 * optional fingerprint shortcut) before opening MainActivity, removing the local password, or
 * setting a new one that must be typed twice. Each digit or back key edits firstPassword, or
 * secondPassword while confirming. updateCircles then repaints the six indicators, and
 * onPasswordComplete acts once the active buffer reaches six characters. handlePasswordSubmit
 * validates through PasswordHelper and writes or clears the preference entries. passwordType is
 * both the starting mode read from the arguments and the current step, so each show or start
 * method resets it together with the buffers before a new attempt.
 */
package com.evridor.wepod.view.fragments.localpassword;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.evridor.dotinandroidlibrary.Security.Fingerprint.Error;
import com.evridor.wepod.R;
import com.evridor.wepod.system.customview.WepodToolbar;
import com.evridor.wepod.system.enums.GetPasswordType;
import com.evridor.wepod.system.util.ActionHelper;
import com.evridor.wepod.system.util.PasswordHelper;
import com.evridor.wepod.system.util.PasswordStateHelper;
import com.evridor.wepod.system.util.PreferenceHelper;
import com.evridor.wepod.system.util.ToastHelper;
import com.evridor.wepod.view.MainActivity;
import com.evridor.wepod.view.base.BaseFragment;

import args.ArgumentHelper;

import java.util.ArrayList;

import fingerprint.FingerprintCallback;
import fingerprint.FingerprintHelper;

public class SetWepodPasswordFragment extends BaseFragment {

    private TextView titleView;
    private TextView messageView;
    /**
     * The six indicator ImageViews in order; updateCircles indexes them 0 to 5, so the list must
     * hold exactly six.
     */
    @SuppressWarnings("rawtypes")
    private ArrayList circleViews;
    /**
     * Holds a GetPasswordType value. If readArguments never sets it, it keeps Java's default of 0,
     * and onCreateView takes whichever branch that value matches.
     */
    private int passwordType;
    /**
     * Digits typed in the check or remove flow, or on the first entry of the set flow;
     * secondPassword holds only the confirmation entry.
     */
    private String firstPassword;
    private String secondPassword;

    /**
     * Replaced with a new helper whenever the check, remove or fingerprint setup paths run; s1 and
     * navigateToMain cancel whichever one is current.
     */
    FingerprintHelper fingerprintHelper;

    private WepodToolbar toolbar;
    /**
     * Taken from the "SET_FINGER_PRINT" argument with a default of false; when true, a successful
     * set goes on to fingerprint activation.
     */
    private boolean setFingerprint;
    /**
     * Created and registered only after a successful set that goes on to fingerprint activation,
     * so it is null in every other flow.
     */
    private BroadcastReceiver activatePasswordReceiver;


    /**
     * Both fields are written only when P() returns a non-null bundle; any exception leaves them
     * at their defaults.
     */
    protected void readArguments() {
        try {
            ArgumentHelper helper = ArgumentHelper.fromBundle(X1());
            Bundle bundle = this.P();
            if (bundle != null) {
                passwordType = helper.getPasswordType();
                setFingerprint = bundle.getBoolean("SET_FINGER_PRINT", false);
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void U0(Bundle savedInstanceState) {
        super.U0(savedInstanceState);
        try {
            readArguments();
        } catch (Exception e) {

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated outside the try, so the view is still returned even if the wiring below throws
        // part way through.
        View view = inflater.inflate(R.layout.fragment_set_wepod_password, container, false);
        try {
            toolbar = view.findViewById(R.id.layoutTitle);
            TextView one = view.findViewById(R.id.number0);
            TextView two = view.findViewById(R.id.number1);
            TextView three = view.findViewById(R.id.number2);
            TextView four = view.findViewById(R.id.number3);
            TextView five = view.findViewById(R.id.number4);
            TextView six = view.findViewById(R.id.number5);
            TextView seven = view.findViewById(R.id.number6);
            TextView eight = view.findViewById(R.id.number7);
            TextView nine = view.findViewById(R.id.number8);
            TextView ten = view.findViewById(R.id.number9);
            ImageView back = view.findViewById(R.id.numberBack);
            titleView = view.findViewById(R.id.textViewTitle);

            // Circles are added in order circle1 to circle6, so index 0 is the first digit;
            // updateCircles fills them from the front.
            circleViews = new ArrayList();
            ImageView circle1 = view.findViewById(R.id.circle1);
            ImageView circle2 = view.findViewById(R.id.circle2);
            ImageView circle3 = view.findViewById(R.id.circle3);
            ImageView circle4 = view.findViewById(R.id.circle4);
            ImageView circle5 = view.findViewById(R.id.circle5);
            ImageView circle6 = view.findViewById(R.id.circle6);
            circleViews.add(circle1);
            circleViews.add(circle2);
            circleViews.add(circle3);
            circleViews.add(circle4);
            circleViews.add(circle5);
            circleViews.add(circle6);

            messageView = view.findViewById(R.id.textViewSetPassword);

            // Both buffers must be non-null before updateCircles runs, because it reads their
            // lengths.
            firstPassword = "";
            secondPassword = "";

            // Digits and the back key share one listener; onKeyClick tells them apart by view id.
            View.OnClickListener numberClick = view1 -> onKeyClick(view1);
            one.setOnClickListener(numberClick);
            two.setOnClickListener(numberClick);
            three.setOnClickListener(numberClick);
            four.setOnClickListener(numberClick);
            five.setOnClickListener(numberClick);
            six.setOnClickListener(numberClick);
            seven.setOnClickListener(numberClick);
            eight.setOnClickListener(numberClick);
            nine.setOnClickListener(numberClick);
            ten.setOnClickListener(numberClick);
            back.setOnClickListener(numberClick);
            // Only CheckPassword and RemovePassword get their own screens; any other value,
            // SetPassword included, opens the set flow.
            if (passwordType == GetPasswordType.CheckPassword.get()) {

                startCheckPassword();
            } else if (passwordType == GetPasswordType.RemovePassword.get()) {
                showRemovePassword();
            } else {
                showSetPassword();
            }
        } catch (Exception e) {

        }
        return view;
    }

    @Override
    public void s1() {
        // Stops any pending fingerprint authentication before the superclass call.
        try {
            if (fingerprintHelper != null) {
                fingerprintHelper.cancel();
            }
        } catch (Exception e) {

        }
        super.s1();
    }

    /**
     * Also serves as the retry after a wrong keypad entry: it clears the buffer, hides the toolbar
     * back button and starts fingerprint listening again.
     */
    private void startCheckPassword() {
        messageView.setText(R.string.enterPassword);
        passwordType = GetPasswordType.CheckPassword.get();
        firstPassword = "";
        toolbar.hideBackButton();
        updateCircles();

        // A new helper on each call means a retry starts a fresh fingerprint prompt instead of
        // reusing the cancelled one.
        fingerprintHelper = new FingerprintHelper(W1());

        // Fingerprint is offered only when a key is stored under this name; otherwise the helper
        // is cancelled and only the keypad works.
        if (fingerprintHelper.hasKey("KEY_FINGERPRINT_WEPOD_PASSWORD")) {
            fingerprintHelper.authenticate("KEY_FINGERPRINT_WEPOD_PASSWORD", false, new FingerprintCallback() {
                @Override
                public void onSuccess(String value) {
                    // The decrypted value must equal the stored password. A mismatch does nothing,
                    // and the keypad stays usable.
                    if (matchesStoredPassword(value)) {
                        navigateToMain();
                    }
                }

                @Override
                public void onError(Error error) {
                    // Cancel and unknown errors quietly stop listening; the three crypto failures
                    // show a generic toast; any other error shows its own message.
                    if (error == Error.CANCELED || error == Error.UNKNOWN) {
                        fingerprintHelper.cancel();
                        return;
                    }
                    if (error == Error.INITIALIZATION_FAILED || error == Error.DECRYPTION_FAILED || error == Error.ENCRYPTION_FAILED) {
                        ToastHelper.show("خطا", R.drawable.circle_red);
                        return;
                    }
                    // An error whose message id is 0 shows no toast.
                    if (error.getErrorMessage() != 0) {
                        ToastHelper.show(t0(error.getErrorMessage()), R.drawable.circle_red);
                    }
                }
            });
        } else {
            fingerprintHelper.cancel();
        }
    }

    /**
     * Keeps firstPassword for the later comparison and switches input to secondPassword.
     */
    private void showConfirmPassword() {
        messageView.setText(R.string.confirmPassword);
        passwordType = GetPasswordType.ConfirmPassword.get();
        secondPassword = "";
        updateCircles();
    }

    /**
     * Takes its length from the buffer that is active for the current step, then fills that many
     * circles. For example, firstPassword "123" fills indexes 0 to 2 and empties 3 to 5. It
     * expects the active buffer to hold at most six characters, matching the six entries in
     * circleViews.
     */
    @SuppressWarnings("unchecked")
    private void updateCircles() {
        int length = firstPassword.length();
        if (passwordType == GetPasswordType.ConfirmPassword.get()) {
            length = secondPassword.length();
        }
        for (int i = 0; i < length; i++) {
            ((ImageView) circleViews.get(i)).setImageResource(R.drawable.circle_green_border_green);
        }
        for (int i = length; i < 6; i++) {
            ((ImageView) circleViews.get(i)).setImageResource(R.drawable.circle_white_border_green);
        }
    }

    /**
     * Runs after every digit but acts only when the active buffer holds exactly six. In the set
     * flow, six first digits move on to confirmation; in the check and remove flows they are
     * submitted at once; during confirmation, six second digits are submitted.
     */
    private void onPasswordComplete() {
        if (passwordType != GetPasswordType.ConfirmPassword.get()) {
            if (firstPassword.length() == 6) {
                if (passwordType == GetPasswordType.SetPassword.get()) {
                    showConfirmPassword();
                } else {
                    handlePasswordSubmit();
                }
            }
        } else if (secondPassword.length() == 6) {
            handlePasswordSubmit();
        }
    }

    /**
     * Both fingerprint success and a correct keypad entry end here. It cancels the fingerprint
     * helper and any toast, builds an Intent for MainActivity, hands it to n2 and calls finish()
     * on L().
     */
    private void navigateToMain() {
        try {
            if (fingerprintHelper != null) {
                fingerprintHelper.cancel();
            }
            ToastHelper.cancel();
            Intent intent = new Intent(L(),
                    MainActivity.class);
            n2(intent);
            L().finish();
        } catch (Exception e) {

        }
    }

    private void handlePasswordSubmit() {
        try {
            if (passwordType == GetPasswordType.CheckPassword.get()) {
                // A wrong entry shows a toast and restarts the check flow, which clears the buffer
                // and restarts fingerprint listening.
                if (PasswordHelper.isCorrect(firstPassword)) {
                    navigateToMain();
                } else {
                    ToastHelper.show(W1().getString(R.string.invalidPassword), R.drawable.circle_red);
                    startCheckPassword();
                }
            } else if (passwordType == GetPasswordType.RemovePassword.get()) {
                // A correct entry disables the password, deletes the stored value and fingerprint
                // activation flag, and removes the fingerprint key. Removing that key is why a
                // later check no longer offers fingerprint, since startCheckPassword tests hasKey
                // first.
                if (PasswordHelper.isCorrect(firstPassword)) {
                    PreferenceHelper.putBoolean("localPasswordEnabled", false);
                    PreferenceHelper.remove("localPassword");
                    PreferenceHelper.putBoolean("KEY_FINGER_FIRST_ACTIVATION_CALLED", false);
                    fingerprintHelper = new FingerprintHelper(W1());
                    fingerprintHelper.removeKey("KEY_FINGERPRINT_WEPOD_PASSWORD");
                    ToastHelper.show(t0(R.string.password_removed), R.drawable.green_circle);
                    PasswordStateHelper.onPasswordChanged(W1());
                    W1().onBackPressed();
                    W1().onBackPressed();
                } else {
                    ToastHelper.show(W1().getString(R.string.invalidPassword), R.drawable.circle_red);
                    // A wrong entry clears the buffer and stays in the remove flow for another
                    // try.
                    showRemovePassword();
                }
            } else {
                // Both entries must match exactly; on a match the password is stored encoded, and
                // the enabled flag is set to true.
                if (firstPassword.equals(secondPassword)) {

                    PreferenceHelper.putString("localPassword", PasswordHelper.encode(firstPassword));
                    PreferenceHelper.putBoolean("localPasswordEnabled", true);
                    PasswordStateHelper.onPasswordChanged(W1());
                    ToastHelper.show(W1().getString(R.string.withSuccessDone), R.drawable.circle_green);
                    PreferenceHelper.remove("KEY_FINGERPRINT_WEPOD_PASSWORD");
                    W1().onBackPressed();

                    // Activation opens only when fingerprint hardware is supported and
                    // fingerprints are enrolled; each failing check shows its own alert instead.
                    if (setFingerprint) {
                        fingerprintHelper = new FingerprintHelper(W1());
                        if (fingerprintHelper.isSupported()) {

                            if (fingerprintHelper.hasEnrolledFingerprints()) {
                                final Intent intent = new Intent(L(),
                                        FingerprintFirstActivationActivity.class);
                                // Request code 1 is matched in onActivityResult.
                                startActivityForResult(intent,1);

                                // Backs out once the fingerprint activation reports success, while this fragment
                                // lives; it has backed out above already, and onDestroy releases the receiver.
                                activatePasswordReceiver = new BroadcastReceiver() {
                                    @Override
                                    public void onReceive(Context context, Intent intent) {
                                        try {
                                            String action = intent.getAction();
                                            if (action != null && action.equals(ActionHelper.getInstance().getAction("ACTIVATED_FINGERPRINT"))) {
                                               W1().onBackPressed();
                                            }

                                        } catch (Exception e) {

                                        }

                                    }
                                };

                                // The filter and the check inside onReceive use the same
                                // "ACTIVATED_FINGERPRINT" action, so the two must stay in step.
                                IntentFilter intentFilter = new IntentFilter();
                                intentFilter.addAction(ActionHelper.getInstance().getAction("ACTIVATED_FINGERPRINT"));
                                LocalBroadcastManager.getInstance(W1()).registerReceiver(activatePasswordReceiver, intentFilter);


                            } else {
                                ToastHelper.show(t0(R.string.finger_alert_14), R.drawable.circle_red);
                            }
                        } else {
                            ToastHelper.show(t0(R.string.finger_alert_20), R.drawable.circle_red);
                        }
                    }
                } else {
                    ToastHelper.show(W1().getString(R.string.errorPasswordsNotSame), R.drawable.circle_red);
                    // A mismatch clears both buffers, so the user must enter the new password
                    // twice again.
                    showSetPassword();
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Also serves as the retry after a wrong entry in the remove flow; it retitles the screen and
     * clears firstPassword.
     */
    private void showRemovePassword() {
        messageView.setText(R.string.enterPassword);
        passwordType = GetPasswordType.RemovePassword.get();
        titleView.setText(R.string.removePassword);
        firstPassword = "";
        updateCircles();
    }

    /**
     * Used both as the initial set screen and after a failed confirmation; it resets both buffers
     * and the step.
     */
    private void showSetPassword() {
        messageView.setText(R.string.setPassword);
        passwordType = GetPasswordType.SetPassword.get();
        secondPassword = "";
        firstPassword = "";
        updateCircles();
    }

    /**
     * A digit key appends its own label text, so each key's label is the character stored. For
     * example, with "12" typed, tapping the key labelled 5 gives "125" and fills three circles.
     * The back key drops the last character of the active buffer and does nothing when it is
     * empty. Only digit keys call onPasswordComplete.
     */
    private void onKeyClick(View view) {
        try {
            int viewId = view.getId();
            if (viewId == R.id.number0 || viewId == R.id.number1 || viewId == R.id.number2
                    || viewId == R.id.number3 || viewId == R.id.number4 || viewId == R.id.number5
                    || viewId == R.id.number6 || viewId == R.id.number7 || viewId == R.id.number8
                    || viewId == R.id.number9) {
                if (passwordType == GetPasswordType.ConfirmPassword.get()) {
                    secondPassword += ((TextView) view).getText().toString();
                } else {
                    firstPassword += ((TextView) view).getText().toString();
                }
                updateCircles();
                onPasswordComplete();
            } else if (viewId == R.id.numberBack) {
                if (passwordType == GetPasswordType.ConfirmPassword.get()) {
                    if (secondPassword.length() > 0) {
                        secondPassword = secondPassword.substring(0, secondPassword.length() - 1);
                    }
                } else {
                    if (firstPassword.length() > 0) {
                        firstPassword = firstPassword.substring(0, firstPassword.length() - 1);
                    }
                }
                updateCircles();
            }
        } catch (Exception e) {

        }
    }

    private boolean matchesStoredPassword(String candidate) {
        // Used only for the value decrypted by fingerprint; keypad entries go through
        // PasswordHelper.isCorrect instead.
        return PasswordHelper.getStoredPassword().equals(candidate);
    }

    // Request code 1 is the fingerprint activation screen
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK from the activation screen triggers onBackPressed; any other result does
        // nothing here.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                W1().onBackPressed();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Nulling the field after unregistering keeps a repeated call from unregistering the same
        // receiver twice.
        if (activatePasswordReceiver != null) {
            LocalBroadcastManager.getInstance(W1()).unregisterReceiver(activatePasswordReceiver);
            activatePasswordReceiver = null;
        }
        super.onDestroy();
    }
}
