/*
 * A Parcelable result callback that can cross processes through a binder. Writing it to a parcel
 * lazily creates a ResultStub and writes that stub's binder. Reading it back wraps the binder,
 * using the local ResultReceiver2 when the binder lives in this process and a proxy otherwise.
 * Results arriving through the stub go to O, posted on the handler when one exists or run directly
 * on the calling thread.
 */
package x;

import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import app.fetch.ResultReceiver2;

public class I1 implements Parcelable {
    final Handler handler;
    final boolean isLocal;
    ResultReceiver2 receiver;
    public static final Parcelable.Creator<I1> CREATOR = new Parcelable.Creator<I1>() {
        @Override
        public I1 createFromParcel(Parcel in) {
            return new I1(in);
        }

        @Override
        public I1[] newArray(int size) {
            return new I1[size];
        }
    };

    final class ResultRunnable implements Runnable {
        final int resultCode;
        final Bundle resultData;

        ResultRunnable(int resultCode, Bundle resultData) {
            this.resultCode = resultCode;
            this.resultData = resultData;
        }

        @Override
        public final void run() {
            I1.this.O(this.resultCode, this.resultData);
        }
    }

    final class ResultStub extends ResultReceiver2.ResultReceiverStub {
        ResultStub() {
        }

        @Override
        public final void send(int resultCode, Bundle resultData) {
            if (I1.this.handler != null) {
                I1.this.handler.post(new ResultRunnable(resultCode, resultData));
            } else {
                I1.this.O(resultCode, resultData);
            }
        }

        @Override
        public final int getVersion() {
            return 1;
        }
    }

    /**
     * An instance read from a parcel never has a handler and is not local. If the parcel held a
     * null binder, receiver stays null until the next writeToParcel creates one.
     */
    I1(Parcel in) {
        this.isLocal = false;
        this.handler = null;
        IBinder binder = in.readStrongBinder();
        if (binder != null) {
            IInterface localInterface = binder.queryLocalInterface(ResultReceiver2.ResultReceiverStub.DESCRIPTOR);
            if (localInterface != null && (localInterface instanceof ResultReceiver2)) {
                this.receiver = (ResultReceiver2) localInterface;
            } else {
                this.receiver = new ResultReceiver2.ResultReceiverStub.ResultReceiverProxy(binder);
            }
        }
    }

    protected void O(int resultCode, Bundle resultData) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The lock stops two concurrent writes from each creating a separate stub, so every write
        // of one instance sends the same binder.
        synchronized (this) {
            if (this.receiver == null) {
                this.receiver = new ResultStub();
            }
            dest.writeStrongBinder(this.receiver.asBinder());
        }
    }
}
