/*
 * Implements ReferrerComponent by passing each accessor on to the INSTANCE of a matching provider.
 * It keeps no state of its own, so what each call returns depends entirely on those providers.
 */
package ir.dorravo.referrer;

import android.content.Context;

import ir.dorravo.internal.MetrixStorage;
import ir.dorravo.internal.messaging.stamp.StampRegistry;
import ir.dorravo.referrer.di.Context_Provider;
import ir.dorravo.referrer.di.MetrixStorage_Provider;
import ir.dorravo.referrer.di.ReferrerComponent;
import ir.dorravo.referrer.di.StampRegistry_Provider;
import ir.dorravo.referrer.messaging.StampRegistrar_Provider;

public final class ReferrerComponentImpl implements ReferrerComponent {
    @Override
    public final Context context() {
        return Context_Provider.INSTANCE.get();
    }

    @Override
    public final MetrixStorage metrixStorage() {
        return MetrixStorage_Provider.INSTANCE.get();
    }

    @Override
    public final Referrer referrer() {
        return Referrer_Provider.INSTANCE.get();
    }

    @Override
    public final ReferrerCapturers referrerCapturer() {
        return ReferrerStateController_Provider.INSTANCE.get();
    }

    @Override
    public final ReferrerStampRegistrar stampRegistrar() {
        return StampRegistrar_Provider.INSTANCE.get();
    }

    @Override
    public final StampRegistry stampRegistry() {
        return StampRegistry_Provider.INSTANCE.get();
    }
}
