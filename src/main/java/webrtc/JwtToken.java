/*
 * Reads a JWT's payload segment as JSON and exposes its name and identity claims. The constructor
 * decodes the middle dot-separated part once; any failure there leaves an empty payload, so the
 * getters return null instead of throwing.
 */
package webrtc;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import logging.Logger2;
import org.json.JSONException;
import org.json.JSONObject;

public final class JwtToken {

    public static final Logger2 LOG = Logger2.getLogger(JwtToken.class.getName());
    public final String token;
    public final JSONObject payload;

    /**
     * Parsing JWT token and getting properties such as name and identity.
     *
     * @param token jwt token in raw format.
     */
    public JwtToken(String token) {
        this.token = token;
        // split takes a regex, so the dot is escaped; a token with no dot makes splitToken[1]
        // throw, and the catch below handles that.
        final String[] splitToken = token.split("\\.");
        JSONObject payload;
        try {
            // JWT segments use URL-safe base64 with no line breaks.
            final byte[] data = Base64.decode(splitToken[1], Base64.URL_SAFE | Base64.NO_WRAP);
            payload = new JSONObject(new String(data, StandardCharsets.UTF_8));
        } catch (Exception exception) {
            LOG.log(String.format("JSON parsing error: %s", exception.getMessage()));
            payload = new JSONObject();
        }
        this.payload = payload;
    }

    public final String getName() {
        // Returns null when the claim is missing or cannot be read as a string.
        if (payload.has("name")) {
            try {
                return payload.getString("name");
            } catch (JSONException ignored) {
            }
        }
        return null;
    }

    public final String getIdentity() {
        if (payload.has("identity")) {
            try {
                return payload.getString("identity");
            } catch (JSONException ignored) {
            }
        }
        return null;
    }
}
