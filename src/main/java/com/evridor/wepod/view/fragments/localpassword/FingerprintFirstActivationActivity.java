/*
 * Activity that sets up fingerprint unlock for the app password. The OK button starts
 * FingerprintHelper authentication under the KEY_FINGERPRINT_WEPOD_PASSWORD alias with
 * PasswordUtil's secure key. On success it records activation in FingerprintSettings, sends a
 * local broadcast and closes. Cancel also records activation as true and closes. prepare must run
 * before any click or onStop, because it creates the helper and binds the views. When closing, a
 * true goToMainActivity extra opens MainActivity first.
 */
package com.evridor.wepod.view.fragments.localpassword;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.evridor.dotinandroidlibrary.Security.Fingerprint.Error;
import com.evridor.wepod.system.util.BroadcastActionUtil;
import com.evridor.wepod.system.util.FingerprintSettings;
import com.evridor.wepod.system.util.PasswordUtil;
import com.evridor.wepod.system.util.SnackbarUtil;
import com.evridor.wepod.view.MainActivity;
import com.evridor.wepod.view.base.BaseActivity2;

import fingerprint.FingerprintCallback;
import fingerprint.FingerprintHelper;

import res.ColorRes;
import res.IdRes;
import res.LayoutRes;
import res.StringRes;

public class FingerprintFirstActivationActivity extends BaseActivity2 {

    private TextView okTextView, cancelTextView, messageTextView;
    private FingerprintHelper fingerprintHelper;

    private void startFingerprintAuth() {
        // Hiding OK removes the only control that starts authentication, so a second request
        // cannot begin while one is running.
        okTextView.setVisibility(View.GONE);
        messageTextView.setText(StringRes.fingerprint_hint);
        fingerprintHelper.authenticate("KEY_FINGERPRINT_WEPOD_PASSWORD",
                PasswordUtil.getSecureKey(), false,
                new FingerprintCallback() {
                    @Override
                    public void onError(Error error) {
                        // Cancellation and unknown errors end the session without a message. Any
                        // other error leaves authentication unstopped here and shows the error's
                        // text in a red snackbar, but only if that text is not empty.
                        if (error == Error.CANCELED || error == Error.UNKNOWN) {
                            fingerprintHelper.stopAuthentication();
                        } else {
                            String errorMessage = getString(error.getErrorMessage());
                            if (errorMessage != null && errorMessage.length() > 0) {
                                SnackbarUtil.showSnackbar(errorMessage, ColorRes.circle_red);
                            }
                        }
                    }

                    @Override
                    public void onSuccess(String s) {
                        FingerprintSettings.setFingerprintActivated(true);
                        SnackbarUtil.showSnackbar(getString(StringRes.finger_alert_0), ColorRes.circle_green);
                        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(FingerprintFirstActivationActivity.this);
                        // The action comes from BroadcastActionUtil's mapping of
                        // ACTIVATED_FINGERPRINT, so receivers must register for that mapped value,
                        // not the literal name.
                        Intent intent = new Intent(BroadcastActionUtil
                                .getInstance().getAction("ACTIVATED_FINGERPRINT"));
                        if (broadcastManager != null) {
                            broadcastManager.sendBroadcast(intent);
                        }
                        finishActivation();
                    }
                });
    }

    /**
     * The extra defaults to false, so without it the activity simply closes and the previous
     * screen shows again.
     */
    private void finishActivation() {
        boolean goToMainActivity = getIntent().getBooleanExtra(
                "goToMainActivity", false);
        if (goToMainActivity) {
            startActivity(new Intent(FingerprintFirstActivationActivity.this, MainActivity.class));
        }
        finish();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == okTextView) {
            startFingerprintAuth();
        } else if (v == cancelTextView) {
            FingerprintSettings.setFingerprintActivated(true);
            finishActivation();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops authentication whenever the activity leaves the foreground, including after
        // success or cancel.
        fingerprintHelper.stopAuthentication();
    }

    @Override
    public void prepare(Bundle savedInstanceState, String className, String title) {
        super.prepare(savedInstanceState, className, title);
        // The helper and the three text views are created here; onClick and onStop rely on them
        // already being set.
        try {
            setContentView(LayoutRes.activity_fingerprint);
            fingerprintHelper = new FingerprintHelper(this);

            cancelTextView = findViewById(IdRes.textViewCancel);
            okTextView = findViewById(IdRes.textViewOk);
            messageTextView = findViewById(IdRes.message);

            okTextView.setOnClickListener(this);
            cancelTextView.setOnClickListener(this);
        } catch (Exception e) {
        }
    }
}
