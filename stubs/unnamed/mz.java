package unnamed;

/** Stands in for Kotlin's ContinuationImpl under its renamed name. */
public abstract class mz implements lz {}
