/*
 * Abstract Binder base for the service interface; its protocolVersion constant is 0.
 */
package ir.dorravo.referrer;

import android.os.Binder;

public abstract class ReferrerServiceStub extends Binder implements ReferrerServiceInterface {
    public static final int protocolVersion = 0;
}
