package app.result;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder contract for delivering a result code plus optional Bundle; local callers get the Stub
 * itself, remote callers a Proxy.
 */
public interface ResultCallback extends IInterface {
    void onReceiveResult(int i, Bundle bundle);

    public static abstract class Stub extends Binder implements ResultCallback {
        public Stub() {
            // The descriptor string must match on both sides, since transactions check it with
            // enforceInterface.
            attachInterface(this, "android.support.v4.os.IResultReceiver");
        }

        public static ResultCallback asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("android.support.v4.os.IResultReceiver");
            // An object in the same process that implements ResultCallback is returned directly,
            // skipping parceling; anything else is wrapped in a Proxy.
            return (queryLocalInterface == null || !(queryLocalInterface instanceof ResultCallback)) ? new Proxy(iBinder) : (ResultCallback) queryLocalInterface;
        }

        @Override // android.os.Binder
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            if (i != 1) {
                // This code is Binder's INTERFACE_TRANSACTION; it is answered with the descriptor
                // instead of being dispatched.
                if (i != 1598968902) {
                    return super.onTransact(i, parcel, parcel2, i2);
                }
                parcel2.writeString("android.support.v4.os.IResultReceiver");
                return true;
            }
            parcel.enforceInterface("android.support.v4.os.IResultReceiver");
            int readInt = parcel.readInt();
            // An int flag of 0 means a null Bundle, matching the 1/0 marker the Proxy writes
            // before the bundle.
            Bundle createFromParcel = parcel.readInt() != 0 ? Bundle.CREATOR.createFromParcel(parcel) : null;
            onReceiveResult(readInt, createFromParcel);
            return true;
        }

        /** Forwards calls to a callback living behind a remote binder. */
        private static class Proxy implements ResultCallback {
            private IBinder remote;

            Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public void onReceiveResult(int i, Bundle bundle) {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("android.support.v4.os.IResultReceiver");
                    data.writeInt(i);
                    if (bundle != null) {
                        data.writeInt(1);
                        bundle.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // FLAG_ONEWAY means the caller does not wait, so no reply parcel is passed and
                    // no result can come back.
                    remote.transact(1, data, null, IBinder.FLAG_ONEWAY);
                } catch (RemoteException e) {
                    // one-way call, nothing to report back
                } finally {
                    // The obtained parcel goes back to the pool on every path, including a failed
                    // transact.
                    data.recycle();
                }
            }

            public IBinder asBinder() {
                return this.remote;
            }
        }

        public IBinder asBinder() {
            return this;
        }
    }
}
