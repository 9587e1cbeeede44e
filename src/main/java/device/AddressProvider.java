/*
 * Walks every interface and its addresses in the order the platform lists them, and returns the
 * first non-loopback address of the requested family as text.
 */
package device;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

// Reads this device's own address from its network interfaces.
public class AddressProvider {
    /**
     * When ipv6 is true the method wants an IPv6 address, and when false a non-IPv6 one. It
     * returns null when nothing matches or the interfaces cannot be listed.
     */
    public String getLocalAddress(boolean ipv6) {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && (address instanceof Inet6Address) == ipv6) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException ignored) {
        }
        return null;
    }
}
