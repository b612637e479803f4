package app.subtitle;

/**
 * A telemetry record type that {@code CommonAdapters.registerEncoders} maps to
 * {@link subtitle.HttpMethodEncoder}. Nothing in the app builds one or reads from one, so it
 * carries no fields.
 */
public final class HttpMethod {
}
