/*
 * Reads an Account from a remote account accessor under this process's own binder identity, and
 * returns null when the accessor is null or the remote call fails.
 */
package app.fetch;

import android.accounts.Account;
import android.os.Binder;
import android.os.RemoteException;
import com.google.android.gms.common.internal.IAccountAccessor;

public final class AccountBinder extends IAccountAccessor.Stub {
    public static Account getAccountSafely(IAccountAccessor accessor) {
        if (accessor != null) {
            // Clearing the caller's identity makes the remote call run as this process; the
            // finally block restores that identity even when the call fails.
            long identity = Binder.clearCallingIdentity();

            Account account;
            try {
                account = accessor.getAccount();
            } catch (RemoteException e) {
                account = null;
            } finally {
                Binder.restoreCallingIdentity(identity);
            }

            return account;
        } else {
            return null;
        }
    }

    @Override
    public final boolean equals(Object other) {
        throw null;
    }

    @Override
    public final Account getAccount() {
        throw null;
    }
}
