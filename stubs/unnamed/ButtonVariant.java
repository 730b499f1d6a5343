package unnamed;

/** Stands in for Material3's TextFieldType. */
public enum ButtonVariant {
    Filled, Outlined
}
