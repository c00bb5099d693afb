/*
 * Holds the port that sits between prefix and suffix; tests overwrite it with their server's port.
 */
package app.core.ui.support;

/**
 * One part of the config server's URL: prefix, middle (the port) and suffix. It points at the
 * config server stand-in on this machine.
 */
public final class EndpointMiddle {
    public static String part = "8311";

    private EndpointMiddle() {
    }
}
