package app.diagnostics;

import app.lang.ValuePair;

/**
 * One part of the diagnostics report: its request parameter (first, a NameValue) and whether it
 * has nothing to report (second, a Boolean).
 */
public interface FeatureItem {
    ValuePair getRequestParameter();
}
