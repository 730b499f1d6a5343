package unnamed;

/**
 * One name for two library types: the type of Compose's empty-slot marker (DefaultsHolder.EMPTY,
 * see EmptyValue), and WorkManager's Tracer as DradeTraApp.changeMode reads it from the
 * configuration (WorkManagerHelper).
 */
public interface SharedHandle {
}
