package holders;

/** A holder of a group of parts that tasks pick apart, e.g. the parts of the APM network-log cleanup. */
public interface HolderBase {
}
