/*
 * Finds devices on the local network in two steps. pingSubnet works out the device's IPv4 subnet
 * and, on a background task, sends an empty UDP datagram to host numbers 2 to 254. Sending to an
 * address makes the system look up its hardware address. readArpTable parses a fixed-column table
 * file into ip and mac pairs in hosts, then hands the list to one of two fragments chosen through
 * listener. hosts is never cleared after construction, so repeated reads add duplicate entries.
 */
package evrovia;

import android.text.TextUtils;
import android.util.Log;

import sdk.common.executor.TaskExecutor;

import app.clean.dispatch.CallbackDispatcher;
import app.wifi.model.NameValuePair;

import com.solroto.clean.ui.toolbox.WiFiSecurityMeasureFragment;
import com.solroto.clean.ui.toolbox.WiFiSecurityScanFragment;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import strings.StringDecoder;
import threads.ThreadNames;

/**
 * 用java和android的api类来扫描出当前wifi下在线设备ip和对应的mac地址
 */
public class WifiHostScanner {

  public interface ScanListener {
  }
  /**
   * readArpTable casts this to CallbackDispatcher; any exception there, as elsewhere in that
   * method, is caught and ignored.
   */
  public ScanListener listener;

  /**
   * Each pair stores the ip as the name and the mac as the value.
   */
  public List<NameValuePair> hosts = new ArrayList<>();

  public WifiHostScanner() {
    hosts.clear();
  }

  public void readArpTable() {
    try {
      BufferedReader br = new BufferedReader(new FileReader(StringDecoder.decode("")));
      // The first line is read and discarded as a header; if it is null the file was empty, and
      // the loop ends at once.
      String line = br.readLine();

      if (line == null) {
        Log.e(StringDecoder.decode(""), StringDecoder.decode(""));
      }
      while ((line = br.readLine()) != null)// 读ARP表，查询每个连接上设备的详细信息
      {
        line = line.trim();
        // Lines shorter than 63 characters cannot reach the mac column, which ends at index 62,
        // and are skipped.
        if (line.length() < 63)
          continue;
        if (line.toUpperCase(Locale.US).contains(StringDecoder.decode("")))
          continue;

        // Fixed columns: ip at 0 to 16, mask at 29 to 31, mac at 41 to 62, each trimmed.
        String ip = line.substring(0, 17).trim();
        String mask = line.substring(29, 32).trim();
        String mac = line.substring(41, 63).trim();

        if (mac.contains(StringDecoder.decode("")))
          continue;

        Log.e(StringDecoder.decode(""),
            StringDecoder.decode("") + mac + StringDecoder.decode("") + ip + StringDecoder.decode("")
            + mask);

        NameValuePair node = new NameValuePair(ip, mac);
        hosts.add(node);
      }

      // 按监听方的类型把结果交给对应页面
      CallbackDispatcher dispatcher = (CallbackDispatcher) listener;
      // Type 21 goes to the measure fragment and any other type to the scan fragment; dispatch
      // happens even when hosts is empty.
      switch (dispatcher.type) {
        case 21:
          WiFiSecurityMeasureFragment.onLanDevicesFound((WiFiSecurityMeasureFragment) dispatcher.target, hosts);
          break;
        default:
          WiFiSecurityScanFragment.onOnlineDevicesFound((WiFiSecurityScanFragment) dispatcher.target, hosts);
          break;
      }
      // Reached only when nothing above threw.
      br.close();
    } catch (Exception e) {

    }

  }

  /**
   * 向本网段的每个地址发送空的 UDP 包。
   */
  public void pingSubnet() {
    String host = "";

    List<String> data = new ArrayList<String>();
    Map<String, Object> row = new HashMap<>();

    try {
      // Stops scanning interfaces as soon as one yields a usable IPv4 address.
      for (Enumeration<NetworkInterface> en = NetworkInterface
          .getNetworkInterfaces(); en.hasMoreElements() && TextUtils.isEmpty(host);) {
        NetworkInterface intf = en.nextElement();
        for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr
            .hasMoreElements();) {
          InetAddress inetAddress = enumIpAddr.nextElement();

          if (inetAddress instanceof Inet6Address) {
            continue;
          }

          // The first IPv4 address whose text differs from the decoded value becomes the local
          // host address.
          if (!StringDecoder.decode("").equals(inetAddress
              .getHostAddress())) {
            host = inetAddress.getHostAddress();
            break;
          }
        }
      }
    } catch (SocketException ex) {
      Log.i(StringDecoder.decode(""), StringDecoder.decode(""));
      ex.printStackTrace();
    }

    // Returns without sending anything when no address was found or it lacks the separator.
    if (TextUtils.isEmpty(host) || !host.contains(StringDecoder.decode(""))) {
      return;
    }

    // 分隔符是隐藏值：为空时 lastIndexOf 返回长度，截取位置不能越过末尾
    final String subnet = host.substring(0,
        Math.min(host.lastIndexOf(StringDecoder.decode("")) + 1, host.length()));

    ThreadNames runnable = new ThreadNames(new Runnable() {

      @Override
      public void run() {
        // One zero-length packet with port 0 is reused; only its destination address changes on
        // each pass.
        DatagramPacket dp = new DatagramPacket(new byte[0], 0, 0);

        try {
          DatagramSocket ds = new DatagramSocket();
          // Host numbers 2 through 254, so 253 datagrams in all.
          for (int i = 2; i < 255; i++) {
            String strIPTo = subnet + String.valueOf(i);

            dp.setAddress(InetAddress.getByName(strIPTo));
            ds.send(dp);

            // 发送到 .124 之后换用一个新的 socket
            if (i + 1 == 125) {
              ds.close();
              ds = new DatagramSocket();
            }
          }
          ds.close();
        } catch (IOException ex) {
          // A failed lookup or send ends the sweep, and the remaining addresses are skipped.
          ex.printStackTrace();
        }
      }
    }, StringDecoder.decode(""));

    // The sweep runs on TaskExecutor, so pingSubnet returns before any datagram is sent.
    TaskExecutor.execute(runnable, StringDecoder.decode(""));


  }
}
