package unnamed;

/** Compose's MutableState under MailComposable's name (gw1 is the class). */
public interface MutableValueHolder extends StateHolder {
}
