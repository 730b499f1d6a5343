/*
 * Builds one static AuthApi at class load by pairing a sign-in delegate with a policy holder.
 */
package unnamed;

public abstract class SignInApis {
    public static final AuthApi signInApi;

    static {
        PolicyHolder api = new PolicyHolder((byte) 28);
        SignInDelegate delegate = new SignInDelegate((byte) 4);
        signInApi = new AuthApi("Auth.GOOGLE_SIGN_IN_API", delegate, api);
    }
}
