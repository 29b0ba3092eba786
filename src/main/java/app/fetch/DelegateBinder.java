package app.fetch;

import android.os.IInterface;

/**
 * Remote binder wrapped by {@link DelegateWrapper}.
 */
public interface DelegateBinder extends IInterface {

}
