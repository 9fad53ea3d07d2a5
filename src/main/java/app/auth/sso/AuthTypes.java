package app.auth.sso;

/**
 * Names of the sign-in types a handler reports from getAuthType().
 */
public final class AuthTypes {

    public static final String SSO = "sso";

    /**
     * Private, so the class only holds constants and is never instantiated.
     */
    private AuthTypes() {
    }
}
