package com.torlarel.app.model;

/**
 * A code scanner that the backend offers (GET scanner/{id}), as the scan screen shows it. The
 * response wraps the scanner's own settings under "scanner".
 */
public class Scanner {
    @com.google.gson.annotations.SerializedName("scanner")
    private Scanner scanner;

    @com.google.gson.annotations.SerializedName("title")
    private String title;

    /** The scanner's own settings; a response without the wrapper is the scanner itself. */
    public Scanner getScanner() {
        return scanner != null ? scanner : this;
    }

    /** What the scan screen says it scans; may be null. */
    public String getTitle() {
        return title;
    }
}
