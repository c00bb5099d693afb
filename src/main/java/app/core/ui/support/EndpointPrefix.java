/*
 * The scheme, host and trailing colon of the config URL, which the port then follows directly.
 */
package app.core.ui.support;

/**
 * One part of the config server's URL: prefix, middle (the port) and suffix. It points at the
 * config server stand-in on this machine.
 */
public final class EndpointPrefix {
    public static String part = "http://localhost:";

    private EndpointPrefix() {
    }
}
