/*
 * Lazy initializer for GooglePlayReferrerCapturer: invoke builds an InstallReferrerClient from the
 * stored context through the library's builder, and does so only on the first read of the Lazy.
 */
package ir.dorravo.referrer;

import android.content.Context;

import com.android.installreferrer.api.InstallReferrerClient;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GooglePlayClientFactory extends Lambda implements Function0 {
    public final Context context;

    @Override
    public final Object invoke() {
        return InstallReferrerClient.newBuilder(this.context).build();
    }

    public GooglePlayClientFactory(Context context) {
        super(0);
        this.context = context;
    }
}
