package android.net.hipppoe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.net.DhcpInfo;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Every call goes through Stub.asInterface(new RemoteBinder(service)), so it crosses the Proxy
 * and Stub.onTransact.
 */
@RunWith(RobolectricTestRunner.class)
public class IHiPppoeManagerTest
{
  /**
   * The interface token the Stub answers with; the INTERFACE_TRANSACTION check compares the reply
   * against it.
   */
  private static final String DESCRIPTOR = "android.net.hipppoe.IHiPppoeManager";
  
  /**
   * Kept apart from the proxy so a test can set state directly and read it back across the binder.
   */
  private final StandInPppoeService service = new StandInPppoeService();
  private final IHiPppoeManager pppoe = IHiPppoeManager.Stub.asInterface(new RemoteBinder(service));
  
  private static int address(int a, int b, int c, int d)
  {
    return (d << 24) | (c << 16) | (b << 8) | a;
  }
  
  private static DhcpInfo dhcpInfo()
  {
    DhcpInfo info = new DhcpInfo();
    info.ipAddress = address(192, 0, 2, 10);
    info.gateway = address(192, 0, 2, 1);
    info.netmask = address(255, 255, 255, 0);
    info.dns1 = address(198, 51, 100, 53);
    info.dns2 = address(198, 51, 100, 54);
    // serverAddress and leaseDuration are not used by connect; they are filled so the Parcel round
    // trip is checked on every field.
    info.serverAddress = address(192, 0, 2, 2);
    info.leaseDuration = 3600;
    return info;
  }
  
  @Test
  public void asInterfaceGivesNullTheServiceOrAProxyThatReachesIt()
    throws RemoteException
  {
    assertNull(IHiPppoeManager.Stub.asInterface(null));
    // Given the Stub itself, asInterface returns it unwrapped, whereas RemoteBinder exposes no
    // local interface and so gets a Proxy.
    assertSame(service, IHiPppoeManager.Stub.asInterface(service));
    assertNotSame(service, pppoe);
    service.setPppoeMode("pppoe", null);
    assertEquals("pppoe", pppoe.getPppoeMode());
  }
  
  @Test
  public void connectReportsItsResultAndDisconnectTakesTheLinkDown()
    throws RemoteException
  {
    pppoe.connect("alice", "secret", "eth0");
    assertEquals(0, pppoe.getConnectResult("eth0"));
    assertNull(pppoe.getErrorMessage("eth0"));
    
    // A null password fails the check in connect, which records result 1 with its message and
    // leaves the link down.
    pppoe.connect("alice", null, "eth1");
    assertEquals(1, pppoe.getConnectResult("eth1"));
    assertEquals("A user name and password are needed", pppoe.getErrorMessage("eth1"));
    assertEquals(0, pppoe.getNetlinkStatus("eth1"));
    
    // The device is reported down afterwards because eth1's failed connect never came up.
    pppoe.disconnect("eth0");
    assertEquals(0, pppoe.getNetlinkStatus("eth0"));
    assertFalse(pppoe.isPppoeDeviceUp());
  }
  
  @Test
  public void setPppoeModeCarriesTheDhcpInfoOrNull()
    throws RemoteException
  {
    DhcpInfo sent = dhcpInfo();
    pppoe.setPppoeMode("pppoe", sent);
    assertEquals("pppoe", pppoe.getPppoeMode());
    DhcpInfo back = pppoe.getDhcpInfo();
    assertEquals(sent.ipAddress, back.ipAddress);
    assertEquals(sent.gateway, back.gateway);
    assertEquals(sent.netmask, back.netmask);
    assertEquals(sent.dns1, back.dns1);
    assertEquals(sent.dns2, back.dns2);
    assertEquals(sent.serverAddress, back.serverAddress);
    assertEquals(sent.leaseDuration, back.leaseDuration);
    
    pppoe.setPppoeMode("dhcp", null);
    assertEquals("dhcp", pppoe.getPppoeMode());
    assertNull(pppoe.getDhcpInfo());
  }
  
  @Test
  public void credentialsAreReadBack()
    throws RemoteException
  {
    pppoe.setPppoeUsername("alice");
    pppoe.setPppoePassword("secret");
    assertEquals("alice", pppoe.getPppoeUsername());
    assertEquals("secret", pppoe.getPppoePassword());
  }
  
  @Test
  public void connectBringsTheLinkUpWithTheGivenAddresses()
    throws RemoteException
  {
    // eth0 was never connected, so the service answers from a new down link with result -1.
    assertEquals(0, pppoe.getPppoeState());
    assertFalse(pppoe.isPppoeDeviceUp());
    assertEquals(0, pppoe.getNetlinkStatus("eth0"));
    assertEquals(-1, pppoe.getConnectResult("eth0"));
    
    // Must precede connect, which copies the addresses out of the DhcpInfo it holds at that
    // moment.
    pppoe.setPppoeMode("pppoe", dhcpInfo());
    pppoe.connect("alice", "secret", "eth0");
    assertEquals(1, pppoe.getPppoeState());
    assertTrue(pppoe.isPppoeDeviceUp());
    assertEquals(1, pppoe.getNetlinkStatus("eth0"));
    assertEquals("192.0.2.10", pppoe.getIpaddr("eth0"));
    assertEquals("192.0.2.1", pppoe.getGateway("eth0"));
    assertEquals("255.255.255.0", pppoe.getNetmask("eth0"));
    assertEquals("198.51.100.53", pppoe.getDns1("eth0"));
    assertEquals("198.51.100.54", pppoe.getDns2("eth0"));
  }
  
  @Test
  public void removingRoutesDropsTheGatewayAndTheNetmask()
    throws RemoteException
  {
    pppoe.setPppoeMode("pppoe", dhcpInfo());
    pppoe.connect("alice", "secret", "eth0");
    pppoe.removeDefaultRoute("eth0");
    assertNull(pppoe.getGateway("eth0"));
    // Dropping the default route clears only the gateway; the netmask stays until removeNetRoute.
    assertEquals("255.255.255.0", pppoe.getNetmask("eth0"));
    pppoe.removeNetRoute("eth0");
    assertNull(pppoe.getNetmask("eth0"));
  }
  
  @Test
  public void onTransactAnswersTheDescriptorAndRefusesForeignOrUnknownCalls()
    throws RemoteException
  {
    IBinder binder = pppoe.asBinder();
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try
    {
      // Needs no interface token in data; the reply carries the descriptor string.
      assertTrue(binder.transact(IBinder.INTERFACE_TRANSACTION, data, reply, 0));
      assertEquals(DESCRIPTOR, reply.readString());
      
      // The Parcels are reused, so both positions are rewound before the next transaction.
      data.setDataPosition(0);
      reply.setDataPosition(0);
      data.writeInterfaceToken("android.net.IOtherManager");
      data.writeString("eth0");
      // The foreign token is expected to make the Stub's interface check fail; transact still
      // returns true, with the SecurityException written into the reply for readException to
      // throw.
      assertTrue(binder.transact(IHiPppoeManager.Stub.TRANSACTION_connect, data, reply, 0));
      assertThrows(SecurityException.class, reply::readException);
      
      // The code one above TRANSACTION_removeDefaultRoute is taken as unassigned, so onTransact
      // should refuse it with false.
      assertFalse(binder.transact(IHiPppoeManager.Stub.TRANSACTION_removeDefaultRoute + 1, data,
        reply, 0));
    }
    finally
    {
      // Recycled in finally so the pooled Parcels go back even when an assertion fails.
      reply.recycle();
      data.recycle();
    }
  }
}
