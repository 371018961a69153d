package c.e.b.b.e.a;

import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;

/**
 * Stand-in for Google Mobile Ads' internal settings-manager service (obfuscated c.e.b.b.e.a.rn2).
 * There is no ads service here, so every call is accepted and does nothing.
 */
public class rn2 {

    /** Registers the initialization listener. */
    public void W1(bp2.a_2 listener) throws RemoteException {
    }

    /** Sets the adapter creator. */
    public void s4(za creator) throws RemoteException {
    }

    /** Starts initialization. */
    public void W() throws RemoteException {
    }

    /** Passes the app id and the wrapped initialization runnable. */
    public void b8(String appId, ObjectWrapper<?> wrapper) throws RemoteException {
    }

    /** Sets the request configuration. */
    public void s5(k_2 configuration) throws RemoteException {
    }
}
