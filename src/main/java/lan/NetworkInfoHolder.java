/*
 * One shared, replaceable address provider for the whole process.
 */
package lan;

import device.AddressProvider;

public final class NetworkInfoHolder {
    public static AddressProvider provider = new AddressProvider();
}
