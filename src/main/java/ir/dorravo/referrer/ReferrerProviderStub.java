/*
 * Abstract Binder base for the provider interface, with a protocolVersion constant of 0.
 */
package ir.dorravo.referrer;

import android.os.Binder;

public abstract class ReferrerProviderStub extends Binder implements ReferrerProviderInterface {
    public static final int protocolVersion = 0;
}
