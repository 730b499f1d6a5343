package unnamed;

/**
 * Stands in for the sign-in service's Api descriptor (SignInApis.signInApi): its name, the builder
 * of its client and its client key. client() builds the authorization client the app signs in with.
 */
public final class AuthApi {
    public final String name;
    public final SignInDelegate builder;
    public final Object key;

    public AuthApi(String name, SignInDelegate builder, Object key) {
        this.name = name;
        this.builder = builder;
        this.key = key;
    }

    public AuthorizationClient client() {
        return builder.build();
    }
}
