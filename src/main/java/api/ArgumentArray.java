package api;

import feature.RequestArgument;

/**
 * The optional features a connected Play services API reports.
 */
public final class ArgumentArray {
    public final RequestArgument[] arguments;

    public ArgumentArray(RequestArgument[] arguments) {
        this.arguments = arguments;
    }
}
