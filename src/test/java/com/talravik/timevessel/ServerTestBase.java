package com.talravik.timevessel;

import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.Arrays;

/**
 * Base of the tests that reach the server: starts the server stand-in (stubs/server, standin.StandIn)
 * once per JVM on a free loopback port and sets the system property timevessel.server to its
 * origin, before any app class reads it (the @BeforeClass runs before Robolectric creates the
 * application).
 *
 * Robolectric loads each test class in a sandbox class loader of its own. The stand-in is therefore
 * loaded through the class loader of JUnit, which no sandbox takes over: there is one stand-in per
 * JVM, and the hooks below reach it by name, passing only Strings.
 */
public abstract class ServerTestBase {

    /** The stand-in's origin, e.g. http://127.0.0.1:41234. */
    protected static final String SERVER = (String) standIn("startOnce");

    static {
        System.setProperty("timevessel.server", SERVER);
    }

    @BeforeClass
    public static void serverUp() {
        // the class initialiser above has started the stand-in and set the property
    }

    /** The device's part: its media player plays any video (4.5 s long, ready at once). */
    @Before
    public void devicePlaysVideo() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(4500, 0));
    }

    /** The last unused SMS code the stand-in sent to this phone, as the user would read it. */
    protected static String smsCode(String mobile) {
        return (String) standIn("sms", mobile);
    }

    /** WeChat authorising the app for the WeChat account openid: the code WeChat hands the app. */
    protected static String wxCode(String openid) {
        return (String) standIn("wxCode", openid);
    }

    /** What the stand-in holds under this key (users, sessions, cancellations, ...), as JSON. */
    protected static String held(String key) {
        return (String) standIn("held", key);
    }

    /** Replaces what the stand-in holds under this key (to arrange a test's data). */
    protected static void hold(String key, String json) {
        standIn("hold", key, json);
    }

    private static Object standIn(String method, String... args) {
        try {
            Class<?> standIn = Class.forName("standin.StandIn", true, org.junit.Test.class.getClassLoader());
            Class<?>[] types = new Class<?>[args.length];
            Arrays.fill(types, String.class);
            return standIn.getMethod(method, types).invoke(null, (Object[]) args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("server stand-in: " + method, e);
        }
    }
}
