package unnamed;

/** Stands in for foundation's DelegatableNode (ToggleableItem's base) (no member is called). */
public interface SettingNode {
}
