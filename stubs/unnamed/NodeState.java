package unnamed;

/** Stands in for Compose UI's Modifier.Node as FocusedNodeSupplier reads it: config.enabled is whether it is attached. */
public abstract class NodeState {
    public final Config config = new Config();

    public static final class Config {
        public boolean enabled;
    }
}
