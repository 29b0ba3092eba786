/*
 * API call of type 3 that registers a listener through the feature's registrar; its enabled flag,
 * required features and version all come from that same registrar.
 */
package app.fetch;

import android.os.RemoteException;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.common.Feature;

public final class FeatureApiCall extends FeatureApiBase {
    public final ApiFeature feature;

    public FeatureApiCall(ApiFeature feature, TaskCompletionSource taskSource) {
        super(3, taskSource);
        this.feature = feature;
    }

    @Override
    public final boolean isEnabled(ClientContext context) {
        return this.feature.registrar.isEnabled();
    }

    @Override
    public final Feature[] getRequiredFeatures(ClientContext context) {
        return this.feature.registrar.getRequiredFeatures();
    }

    @Override
    public final void execute(ClientContext context) throws RemoteException {
        ListenerRegistrar registrar = this.feature.registrar;
        registrar.register(context.getClient(), taskProxy);
        // Only a non-null listener key is recorded, mapped to the feature in the context's
        // callbacks, so a registrar that gives no key leaves that map untouched.
        ListenerHolder.ListenerKey key = registrar.getListenerKey();
        if (key != null) {
            context.getCallbacks().put(key, this.feature);
        }

    }

    @Override
    public final int getVersion(ClientContext context) {
        return this.feature.registrar.getVersion();
    }

    /**
     * Registry notification does nothing for this call.
     */
    @Override
    public final void notifyClient(ResultRegistry registry, boolean flag) {
    }
}
