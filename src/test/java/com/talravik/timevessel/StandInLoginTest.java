package com.talravik.timevessel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** The server stand-in logs in by the SMS code it issued, and refuses a wrong one (plain JUnit). */
public class StandInLoginTest extends ServerTestBase {

    @Test
    public void loginTakesTheIssuedCodeOnly() throws IOException {
        String mobile = "13912345678";
        assertTrue(post("/api/v1/account/sendLoginCaptcha", "mobile=" + mobile).contains("\"code\":1000"));
        String code = smsCode(mobile);
        assertNotNull(code);
        String wrong = String.format("%06d", (Integer.parseInt(code) + 1) % 1_000_000);

        String refused = post("/api/v1/account/appLogin", "mobile=" + mobile + "&password=&sms_code=" + wrong + "&login_type=2");
        assertTrue(refused, refused.contains("\"code\":1001"));

        String ok = post("/api/v1/account/appLogin", "mobile=" + mobile + "&password=&sms_code=" + code + "&login_type=2");
        assertTrue(ok, ok.contains("\"code\":1000") && ok.contains("\"token\":\""));
        assertTrue(held("users").contains(mobile));

        // a code is good for one login
        String again = post("/api/v1/account/appLogin", "mobile=" + mobile + "&password=&sms_code=" + code + "&login_type=2");
        assertTrue(again, again.contains("\"code\":1001"));
    }

    private static String post(String path, String form) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(SERVER + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream o = c.getOutputStream()) {
            o.write(form.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }
}
