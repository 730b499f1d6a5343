package unnamed;

/** Stands in for Compose's MutableState as MailComposable names it (see gw1). */
public interface MutableValueHolder extends StateHolder {
}
