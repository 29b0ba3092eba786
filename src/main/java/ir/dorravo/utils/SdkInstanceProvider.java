package ir.dorravo.utils;

import android.content.Context;

import app.fetch.Client;
import app.fetch.ClientConfig;
import app.fetch.ClientRegistry;
import kotlin.jvm.internal.Intrinsics;

public abstract class SdkInstanceProvider {

    public static final Client getInstance(Context context) {
        // Holding the class lock makes the registry check and the initialize call one step, so
        // concurrent first callers initialize the client at most once.
        synchronized (SdkInstanceProvider.class) {
            Intrinsics.checkNotNullParameter(context, "context");
            if (ClientRegistry.getInstance() == null) {
                Client.initialize(context, new ClientConfig.Builder().build());
            }
            Client client = Client.getInstance(context);
            Intrinsics.checkNotNullExpressionValue(client, "getInstance(...)");
            return client;
        }
    }

}
