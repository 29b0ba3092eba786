/*
 * Defines a binder interface for a result receiver, with a Binder-backed stub that serves incoming
 * calls and a proxy that sends outgoing ones. Call code 1 sends a code and an optional Bundle.
 * Code 16777215 fetches an int result code. Both sides write and check the same interface
 * descriptor.
 */
package app.fetch;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ResultReceiver2 extends IInterface {
    /**
     * Built by swapping '$' for '.', so it must match the token the remote end writes and checks.
     */
    public static final String DESCRIPTOR = "android$support$v4$os$IResultReceiver".replace('$', '.');

    int getResultCode() throws RemoteException;

    void send(int code, Bundle bundle) throws RemoteException;

    abstract class ResultReceiverStub extends Binder implements ResultReceiver2 {
        public ResultReceiverStub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return this;
        }

        @Override // android.os.Binder
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String str = DESCRIPTOR;
            // Only user call codes, 1 through 0xFFFFFF, carry an interface token; other codes skip
            // the check.
            if (code > 0 && code <= 16777215) {
                data.enforceInterface(str);
            }
            // 1598968902 is the standard interface transaction code, which replies with the
            // descriptor.
            if (code == 1598968902) {
                reply.writeString(str);
                return true;
            }
            // 16777215 is the last user call code; the reply writes a no-exception header before
            // the int, which the proxy reads in the same order.
            if (code == 16777215) {
                reply.writeNoException();
                reply.writeInt(getResultCode());
                return true;
            } else if (code != 1) {
                return super.onTransact(code, data, reply, flags);
            } else {
                // Reads the int and then the Bundle, the same order the proxy writes them; the
                // Bundle may be null.
                send(data.readInt(), data.readTypedObject(Bundle.CREATOR));
                return true;
            }
        }

        static final class ResultReceiverProxy implements ResultReceiver2 {
            private IBinder remote;
            /**
             * -1 means not fetched yet. If the remote end reports -1, every call asks it again.
             */
            private int cachedResultCode = -1;

            ResultReceiverProxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override // android.os.IInterface
            public final IBinder asBinder() {
                return this.remote;
            }

            @Override // app.fetch.ResultReceiver2
            public final int getResultCode() throws RemoteException {
                if (this.cachedResultCode == -1) {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken(ResultReceiver2.DESCRIPTOR);
                        this.remote.transact(16777215, data, reply, 0);
                        // Throws any exception written by the remote end before the result int is
                        // read.
                        reply.readException();
                        this.cachedResultCode = reply.readInt();
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                }
                return this.cachedResultCode;
            }

            @Override // app.fetch.ResultReceiver2
            public final void send(int code, Bundle bundle) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(ResultReceiver2.DESCRIPTOR);
                    data.writeInt(code);
                    data.writeTypedObject(bundle, 0);
                    // Flag 1 makes the call one-way, so there is no reply parcel; a false return
                    // means the remote end did not handle code 1.
                    if (!this.remote.transact(1, data, null, 1)) {
                        throw new RemoteException("Method send is unimplemented.");
                    }
                } finally {
                    data.recycle();
                }
            }
        }
    }
}
