/*
 * Measures TCP connect latency to one host on a background looper thread, one round every
 * intervalMs milliseconds. The constructor picks the host and starts a HandlerThread, then binds
 * handler to its looper. Each message with what 0 checks connectivity and resolves the host
 * through resolveHost. It then connects to the first resolved address up to N_CHECKS times and
 * passes the mean of the successful connects, with its levelOf grade, to the callback. Nothing
 * here sends the first message, so a caller starts the loop by sending what 0 to handler. Rounds
 * reschedule themselves while workerThread is non-null, and release ends them.
 */
package evrovia;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.neighbor.cutin1.R;

import strings.StringDecoder;
import threads.NamedThread;
import threads.ThreadNames;

/**
 * 网络延迟探测器
 */
public class LatencyProbe {

    public String host;                             // 被探测的目标主机

    /**
     * Only the text of the first resolved address is ever added, and the list is cleared at the
     * start of each round.
     */
    public List<String> hostAddresses;              // 解析出的 ip 地址集合，一个主机地址可能会有多个 ip 地址

    public ConnectivityManager connectivityManager;

    private static final  int N_CHECKS = 4;         // 每一轮探测做 N_CHECKS 次连接和延迟检测

    /**
     * Per-attempt results of the current round: elapsed milliseconds on success, -1 on timeout, -2
     * on any other IOException. Slots after an early break keep the previous round's values, but
     * no mean is reported for such a round.
     */
    public final long[] latencies  = new long[N_CHECKS];

    // 连接超时时间（毫秒），每次超时后加长
    public int timeout = 6000;

    /**
     * Written by resolveHost as a side effect; the handler reads the resolved addresses from here
     * rather than from the returned map.
     */
    public InetAddress[] addresses;

    /**
     * Static, so the delay between rounds is shared by every instance.
     */
    public static int intervalMs = 3000;

    // 探测端口；运行和测试可改成本地服务的端口
    public static int port = 80;

    static {
        // Runs once when the class loads; the result is discarded.
        StringDecoder.decode("");
    }

    /**
     * Host precedence: a non-empty argument, else a decoded default, and a non-empty
     * wifi_latency_host resource overrides both. With a null context there is no
     * ConnectivityManager, so every round with a non-empty host ends in onError.
     */
    public LatencyProbe(Context context, String host, ProbeCallback callback) {
        if(TextUtils.isEmpty(host)){
            this.host = StringDecoder.decode("");
        } else {
            this.host = host;
        }
        this.callback = callback;
        hostAddresses = new ArrayList<>();
        if (context != null) {
            connectivityManager = context.getApplicationContext().getSystemService(ConnectivityManager.class);
            // 设置项 wifi_latency_host 指定探测的主机（运行和测试指向 127.0.0.1）
            String setting = context.getApplicationContext().getString(R.string.wifi_latency_host);
            if (!TextUtils.isEmpty(setting)) {
                this.host = setting;
            }
        }

        NamedThread thread = new NamedThread(StringDecoder.decode(""), StringDecoder.decode(""));
        workerThread = thread;
        String namePrefix = StringDecoder.decode("");
        thread.setName(ThreadNames.makeName(thread.getName(), namePrefix));
        // The thread must be started before getLooper, which waits until the looper exists and
        // returns null for a thread never started.
        thread.start();
        handler = new Handler(workerThread.getLooper()) {

            @Override
            public void handleMessage(Message msg) {

                // Messages with any other what return here without rescheduling, so they do not
                // start a second loop.
                if (msg.what != 0) {
                    return;
                }

                if (null != hostAddresses && null != hostAddresses){
                    hostAddresses.clear();

                    if (!TextUtils.isEmpty(LatencyProbe.this.host)) {

                        boolean isInfoAvaliable = false;
                        // Without a ConnectivityManager the round is treated as offline and
                        // reports onError.
                        if (connectivityManager == null) {
                            isInfoAvaliable = false;
                        } else {
                            final NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
                            isInfoAvaliable = activeNetwork != null && activeNetwork.isAvailable();
                        }
                        if (isInfoAvaliable) {
                            int delay;
                            String number;

                            int ret = 0;

                            // The map carries the resolution time in milliseconds as a string; the
                            // addresses themselves arrive through the addresses field.
                            Map<String, Object> ipAndNumResult = resolveHost(LatencyProbe.this.host);      // 根据域名解析 ip
                            number = (String) ipAndNumResult.get(StringDecoder.decode(""));

                            if (null != addresses && null != hostAddresses && addresses.length > 0){
                                if (!TextUtils.isEmpty(addresses[0].getHostAddress())){
                                    hostAddresses.add(addresses[0].getHostAddress());
                                }
                            } else if (Integer.parseInt(number) > 10000){                                 // 解析失败且耗时超过10秒，再次请求一次
                                ipAndNumResult = resolveHost(LatencyProbe.this.host);                      // 根据域名解析 ip
                                if (null != addresses && null != hostAddresses && addresses.length > 0
                                        && !TextUtils.isEmpty(addresses[0].getHostAddress())) {
                                    hostAddresses.add(addresses[0].getHostAddress());
                                }
                            }

                            if (null != addresses && null != hostAddresses){
                                if ((!hostAddresses.isEmpty()) && addresses.length > 0) {

                                    // Only the first resolved address is probed, even when several
                                    // were returned.
                                    InetAddress address = addresses[0];
                                    String hostAddress = hostAddresses.get(0);

                                    if(address != null && hostAddress != null) {

                                        InetSocketAddress socketAddress = new InetSocketAddress(address, port);

                                        for (int i = 0; i < N_CHECKS; ++i) {

                                            Socket socket = new Socket();
                                            try {
                                                long start = System.currentTimeMillis();

                                                socket.connect(socketAddress, timeout);
                                                long end = System.currentTimeMillis();

                                                latencies[i] = end - start;

                                            } catch (SocketTimeoutException e) {
                                                latencies[i] = -1;
                                                e.printStackTrace();
                                            } catch (IOException e) {
                                                latencies[i] = -2;
                                                e.printStackTrace();
                                            } finally {
                                                try {
                                                    socket.close();
                                                } catch (IOException e) {
                                                    e.printStackTrace();
                                                }
                                            }

                                            // 连续两次同类失败时结束本轮探测
                                            if (latencies[i] == -1) {

                                                // Each timeout adds 4000 ms, and the value is never
                                                // reset, so it carries into later rounds: 6000, then
                                                // 10000, then 14000. Two failures of the same kind
                                                // in a row end the round, while mixed failures such
                                                // as -1, -2, -1, -2 run all four attempts.
                                                timeout += 4000;
                                                if (i > 0 && latencies[i - 1] == -1) {
                                                    ret = -1;
                                                    break;
                                                }
                                            } else if (latencies[i] == -2) {
                                                if (i > 0 && latencies[i - 1] == -2) {
                                                    ret = -2;
                                                    break;
                                                }
                                            }
                                        }

                                        long sum = 0;
                                        int count = 0;
                                        // Example: latencies 30, -1, 50, 40 give sum 120 and count
                                        // 3, so delay is 40 and the level is 1.
                                        for (int i = 0; i < N_CHECKS; ++i) {
                                            // 本机连接可在 1 毫秒内完成，0 也是一次成功的测量
                                            if (latencies[i] >= 0) {
                                                sum += latencies[i];
                                                ++count;
                                            }
                                        }
                                        // No callback for a round that ended early or had no
                                        // successful connect; the loop still reschedules below.
                                        if (ret != -1 && ret != -2
                                                && count > 0 && LatencyProbe.this.callback != null) {
                                            delay = (int) (sum / count);
                                            LatencyProbe.this.callback.onLatency(delay, levelOf(delay));
                                        }
                                    }
                                }
                            }

                        } else {
                            if (LatencyProbe.this.callback != null) {
                                LatencyProbe.this.callback.onError(StringDecoder.decode(""));
                            }
                        }
                    }
                }
                // A null workerThread, set by release, is what stops the periodic loop.
                if (workerThread != null) {
                    LatencyProbe.this.handler.sendEmptyMessageDelayed(0, intervalMs);
                }
            }
        };
    }

    /** 延迟等级：1 不超过 100 毫秒，2 不超过 200 毫秒，3 更慢 */
    public static int levelOf(int delay) {
        int level = 1;
        // Boundaries: 100 gives 1, 101 and 200 give 2, and 201 gives 3.
        if (delay > 100) {
            if (delay <= 200) {
                level = 2;
            } else {
                level = 3;
            }
        }
        return level;
    }

    /**
     * Times InetAddress.getAllByName and returns the elapsed time as text. The finally block
     * always stores the result in the addresses field, which is null when the lookup failed.
     */
    public final Map<String, Object> resolveHost(String host) {
        InetAddress[] addresses = null;                // InetAddress 对象用来表示 IP 地址。
        Map<String, Object> resultMap = new HashMap<>();    // ip 地址与解析耗时
        String number = null;
        long start = 0L;
        try {
            start = System.currentTimeMillis();
            addresses = InetAddress.getAllByName(host);        // System.currentTimeMillis 获取时间戳
            if (addresses != null) {
                // Concatenating with an empty string turns the long difference into its decimal
                // text.
                number = System.currentTimeMillis() - start + "";
            }

        } catch (UnknownHostException e) {
            // A failed lookup still records how long it took, which the handler uses to decide on
            // a retry.
            number = System.currentTimeMillis() - start + "";
            e.printStackTrace();

        } finally {
            // 两个键同为隐藏值会互相覆盖，解析出的地址同时存入字段 addresses
            this.addresses = addresses;
            resultMap.put(StringDecoder.decode(""), addresses);
            resultMap.put(StringDecoder.decode(""), number);
        }

        return resultMap;

    }

    /**
     * 停止 {@link LatencyProbe} 实例，用完后需调用，避免内存泄露
     */
    public void release() {
        // Locks on the class object, so releases of all instances run one at a time.
        synchronized (LatencyProbe.class) {
            if (connectivityManager != null) {
                connectivityManager = null;
            }
            if (handler != null) {
                // Drops any scheduled round; a round already running finishes, then sees the null
                // workerThread and does not reschedule.
                handler.removeMessages(0);
            }

            if (workerThread != null) {
                Looper looper = workerThread.getLooper();
                if (looper != null) {
                    // quitSafely 会先处理完 MessageQueue 中已到期的消息，再安全退出 Looper
                    // quit 方法会直接将 message loop 退出，而不处理 MessageQueue 中的剩余消息
                    looper.quitSafely();
                }
            }
            workerThread = null;
            callback = null;
            if (hostAddresses != null) {
                hostAddresses.clear();
            }
            // With hostAddresses null, the handler's null checks skip all probing if a message
            // still arrives.
            hostAddresses = null;
            connectivityManager = null;
        }
    }


    /**
     * Non-null means rounds keep rescheduling themselves.
     */
    public HandlerThread workerThread;

    public ProbeCallback callback;

    /**
     * Bound to the worker looper, so handleMessage and both callbacks run on that thread, not the
     * main thread.
     */
    public final Handler handler;

    /**
     * onLatency receives the mean connect time in milliseconds and a level from 1 to 3; onError
     * fires when no network is available.
     */
    public interface ProbeCallback {

        void onLatency(long latency, int level);

        void onError(String error);
    }
}
