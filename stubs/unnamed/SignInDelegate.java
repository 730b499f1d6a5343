package unnamed;

/** Stands in for the sign-in service's client builder (kind 4 in SignInApis): it builds the authorization client. */
public final class SignInDelegate {
    public final byte kind;

    public SignInDelegate(byte kind) {
        this.kind = kind;
    }

    public AuthorizationClient build() {
        return new AuthorizationClient();
    }
}
