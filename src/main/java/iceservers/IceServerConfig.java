/*
 * An immutable server entry whose equals and hashCode compare all three fields, null-tolerant
 * through Objects.
 */
package iceservers;

import java.util.Objects;

/**
 * A STUN/TURN server as the signalling server announces it on registration; each field may be
 * null.
 */
public final class IceServerConfig {
    public final String url;
    public final String username;
    public final String password;

    public IceServerConfig(String url, String username, String password) {
        this.url = url;
        this.username = username;
        this.password = password;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof is false for null, so equals(null) returns false without a separate check.
        if (!(o instanceof IceServerConfig)) return false;
        IceServerConfig other = (IceServerConfig) o;
        return Objects.equals(url, other.url) && Objects.equals(username, other.username) && Objects.equals(password, other.password);
    }

    @Override
    public int hashCode() {
        return Objects.hash(url, username, password);
    }

    @Override
    public String toString() {
        // The password is left out of the text form, so logging a config does not print it.
        return "IceServer(url=" + url + ", username=" + username + ")";
    }
}
