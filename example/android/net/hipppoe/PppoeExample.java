package android.net.hipppoe;

import android.net.DhcpInfo;
import android.os.RemoteException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A client of the PPPoE service, run under Robolectric by `mvn -q test -Dtest=PppoeExample`. It
 * reaches the stand-in service through a RemoteBinder, so every call crosses the Proxy and
 * Stub.onTransact, and prints each step and what came back.
 */
@RunWith(RobolectricTestRunner.class)
public class PppoeExample
{
  /**
   * DhcpInfo keeps an IPv4 address as an int whose low byte is the first part of the dotted quad.
   */
  private static int address(int a, int b, int c, int d)
  {
    return (d << 24) | (c << 16) | (b << 8) | a;
  }
  
  @Test
  public void run()
    throws RemoteException
  {
    IHiPppoeManager pppoe = IHiPppoeManager.Stub.asInterface(
      new RemoteBinder(new StandInPppoeService()));
    
    pppoe.setPppoeUsername("alice");
    pppoe.setPppoePassword("secret");
    System.out.println("credentials set, read back: user " + pppoe.getPppoeUsername()
      + ", password " + pppoe.getPppoePassword());
    
    DhcpInfo info = new DhcpInfo();
    info.ipAddress = address(192, 0, 2, 10);
    info.gateway = address(192, 0, 2, 1);
    info.netmask = address(255, 255, 255, 0);
    info.dns1 = address(198, 51, 100, 53);
    info.dns2 = address(198, 51, 100, 54);
    pppoe.setPppoeMode("pppoe", info);
    System.out.println("setPppoeMode: mode " + pppoe.getPppoeMode() + ", DHCP info "
      + pppoe.getDhcpInfo());
    
    pppoe.connect(pppoe.getPppoeUsername(), pppoe.getPppoePassword(), "eth0");
    System.out.println("connect eth0: state " + pppoe.getPppoeState() + ", device up "
      + pppoe.isPppoeDeviceUp() + ", netlink " + pppoe.getNetlinkStatus("eth0")
      + ", result " + pppoe.getConnectResult("eth0"));
    System.out.println("  ip " + pppoe.getIpaddr("eth0") + ", gateway " + pppoe.getGateway("eth0")
      + ", netmask " + pppoe.getNetmask("eth0") + ", dns " + pppoe.getDns1("eth0") + " "
      + pppoe.getDns2("eth0"));
    
    pppoe.removeDefaultRoute("eth0");
    System.out.println("removeDefaultRoute eth0: gateway " + pppoe.getGateway("eth0"));
    pppoe.removeNetRoute("eth0");
    System.out.println("removeNetRoute eth0: netmask " + pppoe.getNetmask("eth0"));
    
    pppoe.connect("alice", "", "eth1");
    System.out.println("connect eth1 with an empty password: result "
      + pppoe.getConnectResult("eth1") + ", message " + pppoe.getErrorMessage("eth1"));
    
    pppoe.disconnect("eth0");
    System.out.println("disconnect eth0: state " + pppoe.getPppoeState() + ", device up "
      + pppoe.isPppoeDeviceUp() + ", netlink " + pppoe.getNetlinkStatus("eth0") + ", ip "
      + pppoe.getIpaddr("eth0"));
  }
}
