/*
 * Configuration type with one shared instance. Neither constructor stores anything, so the int
 * argument has no effect.
 */
package config;

public final class DefaultConfig {
    public static final DefaultConfig instance = new DefaultConfig();

    public DefaultConfig(int kind) {
    }

    public DefaultConfig() {
    }
}
