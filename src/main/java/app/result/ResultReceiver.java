/*
 * Parcelable handle for receiving results from another component. writeToParcel creates a
 * CallbackStub on first use and writes it as a binder. The reading side rebuilds a ResultReceiver
 * whose callback comes from asInterface: the stub itself in the same process, or a Proxy
 * otherwise. Results that arrive at the stub end in deliver, which does nothing here and is meant
 * to be overridden.
 */
package app.result;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;

@SuppressLint("BanParcelableUsage")
public class ResultReceiver implements Parcelable {
    public static final Parcelable.Creator<ResultReceiver> CREATOR = new ReceiverCreator();
    ResultCallback callback;
    /**
     * With handler fixed to null, CallbackStub always takes the direct branch, so deliver runs on
     * whichever thread delivers the call.
     */
    final Handler handler = null;

    class CallbackStub extends ResultCallback.Stub {
        CallbackStub() {
        }

        @Override
        public void onReceiveResult(int resultCode, Bundle resultData) {
            if (handler != null) {
                handler.post(new DeliverTask(resultCode, resultData));
            } else {
                deliver(resultCode, resultData);
            }
        }
    }

    /**
     * Empty by default; a subclass overrides this to act on received results.
     */
    protected void deliver(int resultCode, Bundle resultData) {
    }

    public int describeContents() {
        return 0;
    }

    class DeliverTask implements Runnable {
        final int resultCode;
        final Bundle resultData;

        DeliverTask(int resultCode, Bundle resultData) {
            this.resultCode = resultCode;
            this.resultData = resultData;
        }

        public void run() {
            ResultReceiver.this.deliver(this.resultCode, this.resultData);
        }
    }

    static class ReceiverCreator implements Parcelable.Creator<ResultReceiver> {
        public ResultReceiver createFromParcel(Parcel parcel) {
            return new ResultReceiver(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public ResultReceiver[] newArray(int size) {
            return new ResultReceiver[size];
        }
    }

    ResultReceiver(Parcel in) {
        // For a binder from this process, asInterface yields the original CallbackStub, so deliver
        // is called directly without packing the Bundle into a parcel.
        this.callback = ResultCallback.Stub.asInterface(in.readStrongBinder());
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // The lock ensures that concurrent writes create only one stub, so every copy of the
        // parcel refers to the same binder.
        synchronized (this) {
            if (this.callback == null) {
                this.callback = new CallbackStub();
            }
            parcel.writeStrongBinder(this.callback.asBinder());
        }
    }
}
