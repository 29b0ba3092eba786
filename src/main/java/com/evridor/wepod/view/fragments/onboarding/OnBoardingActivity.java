/*
 * Runs the base activity's preparation with the saved state and the dark and light strings, then
 * sets the screen's Compose content from a shared singleton's lambda.
 */
package com.evridor.wepod.view.fragments.onboarding;

import android.os.Bundle;
import androidx.activity.compose.ComponentActivityKt;

public final class OnBoardingActivity extends OnBoardingBaseActivity {

    @Override
    public void prepare(Bundle savedInstanceState, String dark, String light) {
        super.prepare(savedInstanceState, dark, light);
        ComponentActivityKt.setContent$default(this, null, ComposableSingletons$OnBoardingActivityKt.INSTANCE.getContent(), 1, null);
    }
}
