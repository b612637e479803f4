package app.assetpacks;

/**
 * What an asset pack extraction run returns once the extraction services are enabled.
 */
public interface ExecutionResult {
}
