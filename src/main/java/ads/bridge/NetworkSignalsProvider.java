/*
 * Probes the network environment for three signals: an active VPN, a tunnel-like interface and a
 * set HTTP proxy property. It reports them as codes 30, 31 and 32, in that order, inside a
 * ResultSnapshot that also carries a JSON summary. Each probe runs in its own try block and
 * swallows failures, so a missing service or a failed call only leaves that one value at its
 * default. The JSON also records the transport type, whether a carrier name was found and how many
 * interfaces exist.
 */
package ads.bridge;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.telephony.TelephonyManager;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

import org.json.JSONObject;

public final class NetworkSignalsProvider implements NamedAdapterSource {

    /**
     * Compared with startsWith against lowercased interface names, so a prefix holding uppercase
     * letters can never match.
     */
    public static final String[] interfacePrefixes = new String[]{
            StringFog.decrypt("", ""),
            StringFog.decrypt("", ""),
            StringFog.decrypt("", "")};

    /**
     * Compared with equals against lowercased names, so the same lowercase rule applies.
     */
    public static final String[] exactNames = new String[]{
            StringFog.decrypt("", ""), StringFog.decrypt("", "")};

    public final Context context;

    public NetworkSignalsProvider(Context context) {
        this.context = context;
    }

    @Override
    public final ResultSnapshot getAdapter() {
        Context context = this.context;
        List<Integer> detectedSignals = new ArrayList<>();

        boolean isVpn = false;
        try {
            // getSystemService can return null, hence the guard. If the returned object is not a
            // ConnectivityManager, the cast throws, the catch swallows it and isVpn stays false.
            Object cm = context.getSystemService(StringFog.decrypt("", ""));
            if (cm != null) {
                Network activeNetwork = ((ConnectivityManager) cm).getActiveNetwork();
                if (activeNetwork != null) {
                    NetworkCapabilities networkCapabilities = ((ConnectivityManager) cm).getNetworkCapabilities(activeNetwork);
                    if (networkCapabilities != null) {
                        // A VPN is inferred from the absence of NET_CAPABILITY_NOT_VPN, not from
                        // the presence of a VPN transport.
                        isVpn = !networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN);
                    }
                }
            }
        } catch (Throwable th) {
        }

        if (isVpn) {
            detectedSignals.add(30);
        }

        boolean isTunnel = false;
        try {
            // The scan stops at the first matching interface. Exact names are tried before
            // prefixes, but a match on either sets the same flag.
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            if (interfaces != null) {
                while (true) {
                    if (!interfaces.hasMoreElements()) {
                        break;
                    }
                    NetworkInterface netIf = interfaces.nextElement();
                    String lowerName = netIf.getName().toLowerCase();

                    // An interface counts as a tunnel on an exact name match or a known prefix
                    boolean isTunnelInterface = false;
                    String[] namesToCheck = NetworkSignalsProvider.exactNames;
                    for (String name : namesToCheck) {
                        if (lowerName.equals(name)) {
                            isTunnelInterface = true;
                            break;
                        }
                    }
                    if (!isTunnelInterface) {
                        for (String prefix : NetworkSignalsProvider.interfacePrefixes) {
                            if (lowerName.startsWith(prefix)) {
                                isTunnelInterface = true;
                                break;
                            }
                        }
                    }
                    if (isTunnelInterface) {
                        isTunnel = true;
                        break;
                    }
                }
            }
        } catch (Exception ignored) {
        }

        if (isTunnel) {
            detectedSignals.add(31);
        }

        boolean isProxySet = false;
        try {
            String httpProxy = System.getProperty(StringFog.decrypt("", ""));
            // A whitespace-only value counts as unset.
            isProxySet = httpProxy != null && !httpProxy.trim().isEmpty();
        } catch (Exception ignored) {
        }

        if (isProxySet) {
            detectedSignals.add(32);
        }

        String operatorName = null;
        try {
            Object tm = context.getSystemService(StringFog.decrypt("", ""));
            if (tm != null) {
                String operator = ((TelephonyManager) tm).getNetworkOperatorName();
                // Blank carrier names become null, so the JSON flag built from operatorName
                // reports false for them.
                operatorName = operator != null && !operator.trim().isEmpty() ? operator : null;
            }
        } catch (Exception ignored) {
        }

        // Starts from a default label. Each missing step (no service, no active network, no
        // capabilities) and any Throwable assigns its own fallback label.
        String networkType = StringFog.decrypt("", "");
        try {
            Object cmForTransport = context.getSystemService(StringFog.decrypt("", ""));
            if (cmForTransport == null) {
                networkType = StringFog.decrypt("", "");
            } else {
                Network activeNetworkForTransport = ((ConnectivityManager) cmForTransport).getActiveNetwork();
                if (activeNetworkForTransport == null) {
                    networkType = StringFog.decrypt("", "");
                } else {
                    NetworkCapabilities caps = ((ConnectivityManager) cmForTransport).getNetworkCapabilities(activeNetworkForTransport);
                    if (caps == null) {
                        networkType = StringFog.decrypt("", "");
                    } else {
                        // Transports are tested in a fixed order and the first match wins, so a
                        // network carrying both Wi-Fi and VPN transports gets the Wi-Fi label.
                        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                            networkType = StringFog.decrypt("", "");
                        } else if (caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                            networkType = StringFog.decrypt("", "");
                        } else if (caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                            networkType = StringFog.decrypt("", "");
                        } else if (caps.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)) {
                            networkType = StringFog.decrypt("", "");
                        } else if (caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                            networkType = StringFog.decrypt("", "");
                        } else {
                            networkType = StringFog.decrypt("", "");
                        }
                    }
                }
            }
        } catch (Throwable ignored) {
            networkType = StringFog.decrypt("", "");
        }

        try {
            Object tmSim = context.getSystemService(StringFog.decrypt("", ""));
            String simCountry = tmSim != null ? ((TelephonyManager) tmSim).getSimCountryIso() : null;
            if (simCountry != null) {
                simCountry.trim();
            }
        } catch (Exception ignored) {
        }

        List<String> interfaceNames;
        try {
            // A second enumeration keeps every interface name. A null enumeration or an exception
            // gives an empty list, so the reported count is 0.
            Enumeration<NetworkInterface> allInterfaces = NetworkInterface.getNetworkInterfaces();
            if (allInterfaces == null) {
                interfaceNames = Collections.emptyList();
            } else {
                interfaceNames = new ArrayList<>();
                while (true) {
                    if (!allInterfaces.hasMoreElements()) {
                        break;
                    }
                    interfaceNames.add(allInterfaces.nextElement().getName());
                }
            }
        } catch (Exception ignored) {
            interfaceNames = Collections.emptyList();
        }

        String payload;
        try {
            JSONObject json = new JSONObject();
            json.put(StringFog.decrypt("", ""), isVpn);
            json.put(StringFog.decrypt("", ""), networkType);
            json.put(StringFog.decrypt("", ""), isProxySet);
            json.put(StringFog.decrypt("", ""), operatorName != null);
            // Only the number of interfaces is reported, not their names.
            json.put(StringFog.decrypt("", ""), interfaceNames.size());
            payload = json.toString();
        } catch (Exception ignored) {
            // If building the JSON fails, a fixed fallback string is used as the payload.
            payload = StringFog.decrypt("", "");
        }

        // The flag is true only when no signal was found. For example, a VPN plus a proxy give
        // [30, 32] and false.
        return new ResultSnapshot(detectedSignals.isEmpty(), detectedSignals, payload, null);
    }

    @Override
    public final String getName() {
        return StringFog.decrypt("", "");
    }
}
