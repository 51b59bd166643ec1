/*
 * Binder interface for a one-way callback that carries a result code and an optional Bundle. Stub
 * is the receiving side. It unpacks incoming transactions and calls onReceiveResult. Proxy is the
 * sending side. It packs the same fields and sends them one-way to a remote binder. Both sides
 * must use the same descriptor string and the same field order.
 */
package app.result;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ResultCallback extends IInterface {
    void onReceiveResult(int resultCode, Bundle resultData);

    public static abstract class Stub extends Binder implements ResultCallback {
        public Stub() {
            // Registering the descriptor lets queryLocalInterface return this object when a caller
            // in the same process asks for it.
            attachInterface(this, "android.support.v4.os.IResultReceiver");
        }

        /**
         * Returns null for a null binder. A binder from the same process is returned as the Stub
         * itself, so calls are direct. Any other binder is wrapped in a Proxy that sends
         * transactions.
         */
        public static ResultCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface("android.support.v4.os.IResultReceiver");
            return (local == null || !(local instanceof ResultCallback)) ? new Proxy(binder) : (ResultCallback) local;
        }

        @Override // android.os.Binder
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // FIRST_CALL_TRANSACTION is the single callback method. INTERFACE_TRANSACTION is
            // answered with the descriptor, and any other code is left to Binder.
            if (code != IBinder.FIRST_CALL_TRANSACTION) {
                if (code != IBinder.INTERFACE_TRANSACTION) {
                    return super.onTransact(code, data, reply, flags);
                }
                reply.writeString("android.support.v4.os.IResultReceiver");
                return true;
            }
            data.enforceInterface("android.support.v4.os.IResultReceiver");
            int resultCode = data.readInt();
            // A flag int precedes the Bundle: 0 means null, and anything else means a Bundle
            // follows. This mirrors the writes in Proxy.onReceiveResult.
            Bundle resultData = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
            onReceiveResult(resultCode, resultData);
            return true;
        }

        /** Forwards calls to a callback living behind a remote binder. */
        private static class Proxy implements ResultCallback {
            private IBinder remote;

            Proxy(IBinder binder) {
                this.remote = binder;
            }

            @Override
            public void onReceiveResult(int resultCode, Bundle resultData) {
                Parcel data = Parcel.obtain();
                try {
                    // The write order (token, code, flag, optional Bundle) must match what
                    // Stub.onTransact reads.
                    data.writeInterfaceToken("android.support.v4.os.IResultReceiver");
                    data.writeInt(resultCode);
                    if (resultData != null) {
                        data.writeInt(1);
                        resultData.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // FLAG_ONEWAY makes transact return without waiting for the receiver, which is
                    // why no reply parcel is passed.
                    remote.transact(IBinder.FIRST_CALL_TRANSACTION, data, null, IBinder.FLAG_ONEWAY);
                } catch (RemoteException e) {
                    // one-way call, nothing to report back
                } finally {
                    // Returning the parcel to its pool in finally means it is released even when
                    // transact throws.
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
