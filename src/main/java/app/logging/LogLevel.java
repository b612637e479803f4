package app.logging;

import common.EventPayload;

/** The level of an SDK log line: verbose, debug, info, warning, error, or what a terrible failure. */
public enum LogLevel implements EventPayload {
    V,
    D,
    I,
    W,
    E,
    WTF
}
