/*
 * Creates the sign-in client from the context, looper, client settings and both listeners. The
 * untyped settings object is cast to SignInOptions, so any other type fails with
 * ClassCastException, and the result is a new SignInClientImpl.
 */
package app.fetch;

import android.content.Context;
import android.os.Looper;
import com.google.android.gms.signin.SignInOptions;
import com.google.android.gms.signin.internal.SignInClientImpl;

final class SignInClientFactory extends ClientApi.ClientFactory {

    SignInClientFactory() {
    }

    @Override
    public final ClientApi.Client buildClient(Context context, Looper looper, ClientSettings settingsClient,
            Object objectSettings,
            ClientCallbacks.ConnectedListener ccList, ClientCallbacks.FailedListener cfList) {

        SignInOptions signInSettings = (SignInOptions) objectSettings;

        ClientApi.Client client = new SignInClientImpl(context, looper, settingsClient, signInSettings, ccList, cfList);

        return client;
    }
}
