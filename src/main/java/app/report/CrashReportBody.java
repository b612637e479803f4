package app.report;

/**
 * The execution part of a crash report: the threads, the exception, the signal and the binary
 * images. Every part is required.
 */
public final class CrashReportBody {
    public final ReportBlock threads;
    public final ExceptionData exception;
    public final SignalData signal;
    public final ReportBlock binaries;

    public CrashReportBody(ReportBlock threads, ExceptionData exception, SignalData signal, ReportBlock binaries) {
        this.threads = threads;
        this.exception = exception;
        this.signal = signal;
        this.binaries = binaries;
    }
}
