/*
 * Stand-in for the binder driver between two processes, which can't be had here. It has no local
 * interface, so Stub.asInterface wraps it in a Proxy, and it hands every transaction on to the
 * service's binder as the driver would.
 */
package android.net.hipppoe;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteBinder
  extends Binder
{
  private final IBinder mService;
  
  public RemoteBinder(IBinder service)
  {
    this.mService = service;
  }
  
  @Override
  protected boolean onTransact(int code, Parcel data, Parcel reply, int flags)
    throws RemoteException
  {
    return this.mService.transact(code, data, reply, flags);
  }
}
