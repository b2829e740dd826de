/*
 * Declares a cross-process Binder contract and its two marshalling halves, for methods that take
 * credential strings, interface names and a mode string with optional DhcpInfo, and that return
 * strings, ints, a boolean or DhcpInfo. Stub is the server-side base a service subclasses: its
 * onTransact picks the call by transaction code, unpacks the arguments from the incoming Parcel,
 * runs the abstract method and writes a status header and then the result. Proxy is the client
 * side that asInterface returns when the service lives in another process. Each Proxy method
 * writes the interface token and its arguments, makes a blocking transact, then reads the status
 * and the result. Both sides must agree on the codes, on the descriptor string and on the exact
 * order of fields.
 */
package android.net.hipppoe;

import android.net.DhcpInfo;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

/**
 * Contract shared by the local implementation (a Stub subclass) and the remote Proxy. Every method
 * declares RemoteException because a Proxy call can fail in transport, or rethrow an error the
 * remote side reported.
 */
public abstract interface IHiPppoeManager
  extends IInterface
{
  /**
   * On the wire the arguments travel as three strings in this order: user, password, iface. Stub
   * reads them back in the same order.
   */
  public abstract void connect(String user, String password, String iface)
    throws RemoteException;
  
  public abstract void disconnect(String iface)
    throws RemoteException;
  
  /**
   * info may be null. It is sent as an int flag, 1 for present and 0 for null, followed by the
   * parcelled DhcpInfo only when the flag is 1.
   */
  public abstract void setPppoeMode(String mode, DhcpInfo info)
    throws RemoteException;
  
  public abstract String getPppoeMode()
    throws RemoteException;
  
  /**
   * Returns a raw int. Its meaning is defined by the implementing service, not by this interface.
   */
  public abstract int getPppoeState()
    throws RemoteException;
  
  /**
   * Crosses the Binder boundary as an int. Stub writes 1 or 0, and Proxy maps any non-zero value
   * to true.
   */
  public abstract boolean isPppoeDeviceUp()
    throws RemoteException;
  
  /**
   * May return null. Null is carried as a 0 flag in the reply instead of an object.
   */
  public abstract DhcpInfo getDhcpInfo()
    throws RemoteException;
  
  public abstract void setPppoeUsername(String username)
    throws RemoteException;
  
  public abstract String getPppoeUsername()
    throws RemoteException;
  
  public abstract void setPppoePassword(String password)
    throws RemoteException;
  
  public abstract String getPppoePassword()
    throws RemoteException;
  
  /**
   * Like the other per-interface queries below, this takes the interface name as its only argument
   * and passes back the implementation's value unchanged.
   */
  public abstract int getConnectResult(String iface)
    throws RemoteException;
  
  public abstract String getIpaddr(String iface)
    throws RemoteException;
  
  public abstract String getGateway(String iface)
    throws RemoteException;
  
  public abstract String getNetmask(String iface)
    throws RemoteException;
  
  public abstract String getDns1(String iface)
    throws RemoteException;
  
  public abstract String getDns2(String iface)
    throws RemoteException;
  
  public abstract String getErrorMessage(String iface)
    throws RemoteException;
  
  public abstract int getNetlinkStatus(String iface)
    throws RemoteException;
  
  public abstract void removeNetRoute(String iface)
    throws RemoteException;
  
  public abstract void removeDefaultRoute(String iface)
    throws RemoteException;
  
  /**
   * Server-side base class. A service extends it, implements the abstract methods and publishes
   * the instance as an IBinder. Incoming calls then arrive through onTransact.
   */
  public static abstract class Stub
    extends Binder
    implements IHiPppoeManager
  {
    /**
     * The same descriptor text is also written out as a literal at every token write and check in
     * this file. Any change must be made to all of them on both sides, or enforceInterface will
     * reject the calls.
     */
    private static final String DESCRIPTOR = "android.net.hipppoe.IHiPppoeManager";
    /**
     * Transaction codes form the wire protocol. They start at 1, which equals
     * IBinder.FIRST_CALL_TRANSACTION, and the Stub switch and Proxy calls must use the same number
     * for each method. Renumbering or inserting a code breaks any peer built with the old
     * numbering.
     */
    static final int TRANSACTION_connect = 1;
    static final int TRANSACTION_disconnect = 2;
    static final int TRANSACTION_setPppoeMode = 3;
    static final int TRANSACTION_getPppoeMode = 4;
    static final int TRANSACTION_getPppoeState = 5;
    static final int TRANSACTION_isPppoeDeviceUp = 6;
    static final int TRANSACTION_getDhcpInfo = 7;
    static final int TRANSACTION_setPppoeUsername = 8;
    static final int TRANSACTION_getPppoeUsername = 9;
    static final int TRANSACTION_setPppoePassword = 10;
    static final int TRANSACTION_getPppoePassword = 11;
    static final int TRANSACTION_getConnectResult = 12;
    static final int TRANSACTION_getIpaddr = 13;
    static final int TRANSACTION_getGateway = 14;
    static final int TRANSACTION_getNetmask = 15;
    static final int TRANSACTION_getDns1 = 16;
    static final int TRANSACTION_getDns2 = 17;
    static final int TRANSACTION_getErrorMessage = 18;
    static final int TRANSACTION_getNetlinkStatus = 19;
    static final int TRANSACTION_removeNetRoute = 20;
    static final int TRANSACTION_removeDefaultRoute = 21;
    
    /**
     * attachInterface records this object under the descriptor. That lets queryLocalInterface in
     * asInterface find it when the caller is in the same process.
     */
    public Stub()
    {
      attachInterface(this, "android.net.hipppoe.IHiPppoeManager");
    }
    
    /**
     * Returns null for a null binder. If the binder belongs to this process and implements the
     * interface, it returns that object directly, so calls skip parcelling. Otherwise it wraps the
     * binder in a new Proxy that marshals every call.
     */
    public static IHiPppoeManager asInterface(IBinder obj)
    {
      if (obj == null) {
        return null;
      }
      IInterface iin = obj.queryLocalInterface("android.net.hipppoe.IHiPppoeManager");
      if (iin != null && iin instanceof IHiPppoeManager) {
        return (IHiPppoeManager)iin;
      }
      return new Proxy(obj);
    }
    
    /**
     * The Stub is its own Binder, so it returns this.
     */
    @Override
    public IBinder asBinder()
    {
      return this;
    }
    
    /**
     * Dispatches one incoming call by its code. The shared locals declared first are reused by
     * several cases that have the same result type. Each handled case returns true to tell Binder
     * the transaction was consumed.
     */
    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException
    {
      int result;
      String value;
      String message;
      String iface;
      
      switch (code)
      {
      // Codes not listed here go to Binder.onTransact. That covers the framework's system
      // transactions, and Binder returns false for codes it does not know.
      default: 
        
        return super.onTransact(code, data, reply, flags);
      // Answers the framework's interface-name query by writing the descriptor. No interface check
      // happens first, because this query carries no token.
      case INTERFACE_TRANSACTION: 
        reply.writeString("android.net.hipppoe.IHiPppoeManager");
        return true;
      case TRANSACTION_connect: 
        // enforceInterface reads the token that Proxy wrote with writeInterfaceToken. It throws
        // SecurityException if the token names a different interface, so the arguments are never
        // read from a mismatched Parcel.
        data.enforceInterface("android.net.hipppoe.IHiPppoeManager");
        // Reads must follow the Proxy write order exactly. Swapping user and password here would
        // silently exchange the values, because both are plain strings.
        String connectUser = data.readString();
        String connectPassword = data.readString();
        iface = data.readString();
        connect(connectUser, connectPassword, iface);
        // The status header must come before any result value. Proxy calls readException first and
        // expects it at the start of the reply.
        reply.writeNoException();
        return true;
      case TRANSACTION_disconnect: 
        data.enforceInterface("android.net.hipppoe.IHiPppoeManager");
        iface = data.readString();
        disconnect(iface);
        reply.writeNoException();
        return true;
      case TRANSACTION_setPppoeMode: 
        data.enforceInterface("android.net.hipppoe.IHiPppoeManager");
        String mode = data.readString();
        DhcpInfo info;
        // Decodes the presence flag that Proxy.setPppoeMode writes. A 0 flag means no DhcpInfo
        // bytes follow, so nothing more is read and the implementation receives null.
        if (0 != data.readInt()) {
          info = DhcpInfo.CREATOR.createFromParcel(data);
        } else {
          info = null;
        }
        setPppoeMode(mode, info);
        reply.writeNoException();
        return true;
      case TRANSACTION_getPppoeMode: 
        data.enforceInterface("android.net.hipppoe.IHiPppoeManager");
        String pppoeMode = getPppoeMode();
        reply.writeNoException();
        reply.writeString(pppoeMode);
        return true;
      case TRANSACTION_getPppoeState: 
        data.enforceInterface("android.net.hipppoe.IHiPppoeManager");
        // For value-returning calls the order is always: call the implementation, then write the
        // status header, then the value.
        int state = getPppoeState();
        reply.writeNoException();
        reply.writeInt(state);
        return true;
      case TRANSACTION_isPppoeDeviceUp: 
        data.enforceInterface("android.net.hipppoe.IHiPppoeManager");
        boolean deviceUp = isPppoeDeviceUp();
        reply.writeNoException();
        // Booleans travel as an int: true becomes 1 and false becomes 0.
        reply.writeInt(deviceUp ? 1 : 0);
        return true;
      case TRANSACTION_getDhcpInfo: 
        data.enforceInterface("android.net.hipppoe.IHiPppoeManager");
        DhcpInfo dhcpInfo = getDhcpInfo();
        reply.writeNoException();
        // A null DhcpInfo is sent as a single 0 int. A non-null one is sent as a 1 followed by its
        // parcelled fields, which matches what Proxy.getDhcpInfo reads.
        if (dhcpInfo != null)
        {
          reply.writeInt(1);
          // PARCELABLE_WRITE_RETURN_VALUE marks this write as a return value rather than an
          // argument. That is the standard flag for results written into a reply.
          dhcpInfo.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
        }
        else
        {
          reply.writeInt(0);
        }
        return true;
      case TRANSACTION_setPppoeUsername: 
        data.enforceInterface("android.net.hipppoe.IHiPppoeManager");
        // A null username string survives the round trip. readString returns null when writeString
        // wrote null.
        String username = data.readString();
        setPppoeUsername(username);
        reply.writeNoException();
        return true;
      case TRANSACTION_getPppoeUsername: 
        data.enforceInterface("android.net.hipppoe.IHiPppoeManager");
        String pppoeUsername = getPppoeUsername();
        reply.writeNoException();
        reply.writeString(pppoeUsername);
        return true;
      case TRANSACTION_setPppoePassword: 
        data.enforceInterface("android.net.hipppoe.IHiPppoeManager");
        String password = data.readString();
        setPppoePassword(password);
        reply.writeNoException();
        return true;
      case TRANSACTION_getPppoePassword: 
        data.enforceInterface("android.net.hipppoe.IHiPppoeManager");
        String pppoePassword = getPppoePassword();
        reply.writeNoException();
        reply.writeString(pppoePassword);
        return true;
      // The interface-scoped queries from here down share one pattern: read iface, call the
      // implementation, write the status header, then write one int or string.
      case TRANSACTION_getConnectResult: 
        data.enforceInterface("android.net.hipppoe.IHiPppoeManager");
        iface = data.readString();
        result = getConnectResult(iface);
        reply.writeNoException();
        reply.writeInt(result);
        return true;
      case TRANSACTION_getIpaddr: 
        data.enforceInterface("android.net.hipppoe.IHiPppoeManager");
        iface = data.readString();
        value = getIpaddr(iface);
        reply.writeNoException();
        reply.writeString(value);
        return true;
      case TRANSACTION_getGateway: 
        data.enforceInterface("android.net.hipppoe.IHiPppoeManager");
        iface = data.readString();
        value = getGateway(iface);
        reply.writeNoException();
        reply.writeString(value);
        return true;
      case TRANSACTION_getNetmask: 
        data.enforceInterface("android.net.hipppoe.IHiPppoeManager");
        iface = data.readString();
        value = getNetmask(iface);
        reply.writeNoException();
        reply.writeString(value);
        return true;
      case TRANSACTION_getDns1: 
        data.enforceInterface("android.net.hipppoe.IHiPppoeManager");
        iface = data.readString();
        value = getDns1(iface);
        reply.writeNoException();
        reply.writeString(value);
        return true;
      case TRANSACTION_getDns2: 
        data.enforceInterface("android.net.hipppoe.IHiPppoeManager");
        iface = data.readString();
        value = getDns2(iface);
        reply.writeNoException();
        reply.writeString(value);
        return true;
      case TRANSACTION_getErrorMessage: 
        data.enforceInterface("android.net.hipppoe.IHiPppoeManager");
        iface = data.readString();
        message = getErrorMessage(iface);
        reply.writeNoException();
        reply.writeString(message);
        return true;
      case TRANSACTION_getNetlinkStatus: 
        data.enforceInterface("android.net.hipppoe.IHiPppoeManager");
        iface = data.readString();
        result = getNetlinkStatus(iface);
        reply.writeNoException();
        reply.writeInt(result);
        return true;
      // The two route-removal calls return nothing, so the reply holds only the status header.
      case TRANSACTION_removeNetRoute: 
        data.enforceInterface("android.net.hipppoe.IHiPppoeManager");
        iface = data.readString();
        removeNetRoute(iface);
        reply.writeNoException();
        return true;
      case TRANSACTION_removeDefaultRoute: 
        data.enforceInterface("android.net.hipppoe.IHiPppoeManager");
        iface = data.readString();
        removeDefaultRoute(iface);
        reply.writeNoException();
        return true;
      }
    }
    
    private static class Proxy
      implements IHiPppoeManager
    {
      /**
       * The remote Binder that receives every transaction. It is set once in the constructor and
       * also returned by asBinder.
       */
      private IBinder mRemote;
      
      Proxy(IBinder remote)
      {
        this.mRemote = remote;
      }
      
      @Override
      public IBinder asBinder()
      {
        return this.mRemote;
      }
      
      /**
       * Not part of IHiPppoeManager. It reports the same descriptor that every request's token
       * carries.
       */
      public String getInterfaceDescriptor()
      {
        return "android.net.hipppoe.IHiPppoeManager";
      }
      
      @Override
      public void connect(String user, String password, String iface)
        throws RemoteException
      {
        // Both Parcels come from the framework pool and go back to it in finally, on success and
        // on exception alike. They must not be used after recycle.
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("android.net.hipppoe.IHiPppoeManager");
          data.writeString(user);
          data.writeString(password);
          data.writeString(iface);
          // Flag 0 makes the call synchronous. The current thread blocks until the remote
          // onTransact returns and the reply is filled.
          this.mRemote.transact(Stub.TRANSACTION_connect, data, reply, 0);
          // Consumes the status header. If the remote side reported an exception, it is rethrown
          // here in the caller's thread. Otherwise reading continues with any result.
          reply.readException();
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      @Override
      public void disconnect(String iface)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("android.net.hipppoe.IHiPppoeManager");
          data.writeString(iface);
          this.mRemote.transact(Stub.TRANSACTION_disconnect, data, reply, 0);
          reply.readException();
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      @Override
      public void setPppoeMode(String mode, DhcpInfo info)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("android.net.hipppoe.IHiPppoeManager");
          data.writeString(mode);
          // Mirrors the Stub decoding: 1 followed by the DhcpInfo fields, or 0 alone for null.
          // Both sides must keep this flag-then-body layout.
          if (info != null)
          {
            data.writeInt(1);
            // Flag 0 is used because the object is written as an argument, not a return value.
            info.writeToParcel(data, 0);
          }
          else
          {
            data.writeInt(0);
          }
          this.mRemote.transact(Stub.TRANSACTION_setPppoeMode, data, reply, 0);
          reply.readException();
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      @Override
      public String getPppoeMode()
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("android.net.hipppoe.IHiPppoeManager");
          this.mRemote.transact(Stub.TRANSACTION_getPppoeMode, data, reply, 0);
          reply.readException();
          // The result is read inside the try, so the finally block recycles the reply only after
          // the string has been taken out of it.
          return reply.readString();
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      @Override
      public int getPppoeState()
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("android.net.hipppoe.IHiPppoeManager");
          this.mRemote.transact(Stub.TRANSACTION_getPppoeState, data, reply, 0);
          reply.readException();
          // readInt returns the raw int the Stub wrote after the status header.
          return reply.readInt();
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      @Override
      public boolean isPppoeDeviceUp()
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("android.net.hipppoe.IHiPppoeManager");
          this.mRemote.transact(Stub.TRANSACTION_isPppoeDeviceUp, data, reply, 0);
          reply.readException();
          // Any non-zero int counts as true. Only an exact 0 gives false.
          return 0 != reply.readInt();
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      @Override
      public DhcpInfo getDhcpInfo()
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        // info is assigned inside the try and returned after the finally block. If transact or
        // readException throws, the Parcels are still recycled and the exception propagates with
        // no value returned.
        DhcpInfo info;
        try
        {
          data.writeInterfaceToken("android.net.hipppoe.IHiPppoeManager");
          this.mRemote.transact(Stub.TRANSACTION_getDhcpInfo, data, reply, 0);
          reply.readException();
          // A 0 flag means the service returned null, and no DhcpInfo bytes follow in the reply.
          if (0 != reply.readInt()) {
            // createFromParcel must run before the finally block recycles the reply. Otherwise it
            // would read from a released Parcel.
            info = DhcpInfo.CREATOR.createFromParcel(reply);
          } else {
            info = null;
          }
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
        return info;
      }
      
      @Override
      public void setPppoeUsername(String username)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("android.net.hipppoe.IHiPppoeManager");
          // Argument-only calls write the token and the value, then check the reply for an
          // exception. They read nothing further.
          data.writeString(username);
          this.mRemote.transact(Stub.TRANSACTION_setPppoeUsername, data, reply, 0);
          reply.readException();
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      @Override
      public String getPppoeUsername()
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("android.net.hipppoe.IHiPppoeManager");
          this.mRemote.transact(Stub.TRANSACTION_getPppoeUsername, data, reply, 0);
          reply.readException();
          return reply.readString();
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      @Override
      public void setPppoePassword(String password)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("android.net.hipppoe.IHiPppoeManager");
          data.writeString(password);
          this.mRemote.transact(Stub.TRANSACTION_setPppoePassword, data, reply, 0);
          reply.readException();
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      @Override
      public String getPppoePassword()
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("android.net.hipppoe.IHiPppoeManager");
          this.mRemote.transact(Stub.TRANSACTION_getPppoePassword, data, reply, 0);
          reply.readException();
          return reply.readString();
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      @Override
      public int getConnectResult(String iface)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("android.net.hipppoe.IHiPppoeManager");
          // Each per-interface query writes only the token and iface. The Stub reads them back in
          // that order before calling the implementation.
          data.writeString(iface);
          this.mRemote.transact(Stub.TRANSACTION_getConnectResult, data, reply, 0);
          reply.readException();
          // Returns the int from the implementation's getConnectResult without changing it.
          return reply.readInt();
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      @Override
      public String getIpaddr(String iface)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("android.net.hipppoe.IHiPppoeManager");
          data.writeString(iface);
          this.mRemote.transact(Stub.TRANSACTION_getIpaddr, data, reply, 0);
          reply.readException();
          // May be null if the implementation returned null, since writeString and readString
          // carry null through unchanged.
          return reply.readString();
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      @Override
      public String getGateway(String iface)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("android.net.hipppoe.IHiPppoeManager");
          data.writeString(iface);
          this.mRemote.transact(Stub.TRANSACTION_getGateway, data, reply, 0);
          reply.readException();
          return reply.readString();
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      @Override
      public String getNetmask(String iface)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("android.net.hipppoe.IHiPppoeManager");
          data.writeString(iface);
          this.mRemote.transact(Stub.TRANSACTION_getNetmask, data, reply, 0);
          reply.readException();
          return reply.readString();
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      @Override
      public String getDns1(String iface)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("android.net.hipppoe.IHiPppoeManager");
          data.writeString(iface);
          this.mRemote.transact(Stub.TRANSACTION_getDns1, data, reply, 0);
          reply.readException();
          return reply.readString();
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      @Override
      public String getDns2(String iface)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("android.net.hipppoe.IHiPppoeManager");
          data.writeString(iface);
          this.mRemote.transact(Stub.TRANSACTION_getDns2, data, reply, 0);
          reply.readException();
          return reply.readString();
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      @Override
      public String getErrorMessage(String iface)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("android.net.hipppoe.IHiPppoeManager");
          data.writeString(iface);
          this.mRemote.transact(Stub.TRANSACTION_getErrorMessage, data, reply, 0);
          reply.readException();
          // Same layout as the other string queries: status header, then one string. This reply
          // carries getErrorMessage's text.
          return reply.readString();
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      @Override
      public int getNetlinkStatus(String iface)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("android.net.hipppoe.IHiPppoeManager");
          data.writeString(iface);
          this.mRemote.transact(Stub.TRANSACTION_getNetlinkStatus, data, reply, 0);
          reply.readException();
          // The raw int from getNetlinkStatus is passed through unchanged.
          return reply.readInt();
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      @Override
      public void removeNetRoute(String iface)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("android.net.hipppoe.IHiPppoeManager");
          data.writeString(iface);
          // Blocks until the remote removeNetRoute has finished. Any exception it reported
          // surfaces from readException on the next line.
          this.mRemote.transact(Stub.TRANSACTION_removeNetRoute, data, reply, 0);
          reply.readException();
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
      
      @Override
      public void removeDefaultRoute(String iface)
        throws RemoteException
      {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try
        {
          data.writeInterfaceToken("android.net.hipppoe.IHiPppoeManager");
          data.writeString(iface);
          // Last transaction code. A new method needs code 22 in Stub, a new switch case and a
          // matching Proxy method.
          this.mRemote.transact(Stub.TRANSACTION_removeDefaultRoute, data, reply, 0);
          reply.readException();
        }
        finally
        {
          reply.recycle();
          data.recycle();
        }
      }
    }
  }
}
