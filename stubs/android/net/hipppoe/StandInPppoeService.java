/*
 * Stand-in for the device's PPPoE system service, which dials PPPoE over an Ethernet interface
 * and can't be had here. It dials nothing: it keeps what it is told in memory and computes every
 * answer from it.
 */
package android.net.hipppoe;

import android.net.DhcpInfo;
import android.text.format.Formatter;
import java.util.HashMap;
import java.util.Map;

public class StandInPppoeService
  extends IHiPppoeManager.Stub
{
  /**
   * One interface's link: whether it is up, how the last connect ended and its addresses.
   */
  private static class Link
  {
    boolean up;
    int result;
    String errorMessage;
    String ipaddr;
    String gateway;
    String netmask;
    String dns1;
    String dns2;
  }
  
  private final Map<String, Link> mLinks = new HashMap<String, Link>();
  private String mMode;
  private DhcpInfo mInfo;
  private String mUsername;
  private String mPassword;
  
  @Override
  public void connect(String user, String password, String iface)
  {
    Link link = new Link();
    if (user == null || user.isEmpty() || password == null || password.isEmpty())
    {
      link.result = 1;
      link.errorMessage = "A user name and password are needed";
    }
    else
    {
      link.up = true;
      if (mInfo != null)
      {
        link.ipaddr = Formatter.formatIpAddress(mInfo.ipAddress);
        link.gateway = Formatter.formatIpAddress(mInfo.gateway);
        link.netmask = Formatter.formatIpAddress(mInfo.netmask);
        link.dns1 = Formatter.formatIpAddress(mInfo.dns1);
        link.dns2 = Formatter.formatIpAddress(mInfo.dns2);
      }
    }
    mLinks.put(iface, link);
  }
  
  /**
   * The link on iface, or a new one that is down with result -1 when iface was never connected.
   */
  private Link link(String iface)
  {
    Link link = mLinks.get(iface);
    if (link == null)
    {
      link = new Link();
      link.result = -1;
    }
    return link;
  }
  
  @Override
  public void disconnect(String iface)
  {
    Link link = link(iface);
    link.up = false;
    link.ipaddr = null;
    link.gateway = null;
    link.netmask = null;
    link.dns1 = null;
    link.dns2 = null;
  }
  
  @Override
  public void setPppoeMode(String mode, DhcpInfo info)
  {
    mMode = mode;
    mInfo = info;
  }
  
  @Override
  public String getPppoeMode()
  {
    return mMode;
  }
  
  @Override
  public int getPppoeState()
  {
    return isPppoeDeviceUp() ? 1 : 0;
  }
  
  @Override
  public boolean isPppoeDeviceUp()
  {
    for (Link link : mLinks.values()) {
      if (link.up) {
        return true;
      }
    }
    return false;
  }
  
  @Override
  public DhcpInfo getDhcpInfo()
  {
    return mInfo;
  }
  
  @Override
  public void setPppoeUsername(String username)
  {
    mUsername = username;
  }
  
  @Override
  public String getPppoeUsername()
  {
    return mUsername;
  }
  
  @Override
  public void setPppoePassword(String password)
  {
    mPassword = password;
  }
  
  @Override
  public String getPppoePassword()
  {
    return mPassword;
  }
  
  @Override
  public int getConnectResult(String iface)
  {
    return link(iface).result;
  }
  
  @Override
  public String getIpaddr(String iface)
  {
    return link(iface).ipaddr;
  }
  
  @Override
  public String getGateway(String iface)
  {
    return link(iface).gateway;
  }
  
  @Override
  public String getNetmask(String iface)
  {
    return link(iface).netmask;
  }
  
  @Override
  public String getDns1(String iface)
  {
    return link(iface).dns1;
  }
  
  @Override
  public String getDns2(String iface)
  {
    return link(iface).dns2;
  }
  
  @Override
  public String getErrorMessage(String iface)
  {
    return link(iface).errorMessage;
  }
  
  @Override
  public int getNetlinkStatus(String iface)
  {
    return link(iface).up ? 1 : 0;
  }
  
  @Override
  public void removeNetRoute(String iface)
  {
    link(iface).netmask = null;
  }
  
  @Override
  public void removeDefaultRoute(String iface)
  {
    link(iface).gateway = null;
  }
}
