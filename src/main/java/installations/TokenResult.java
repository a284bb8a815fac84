/*
 * Immutable token result holding the token text and its expiry and creation timestamps, exposed
 * through the inherited accessors a(), c() and b(). Equality and hashing use all three fields, and
 * equals accepts any InstallationTokenResult with matching accessor values.
 */
package installations;

import androidx.annotation.NonNull;

import com.google.firebase.installations.InstallationTokenResult;

public final class TokenResult extends InstallationTokenResult {
    public final String token;
    public final long tokenExpirationTimestamp;
    public final long tokenCreationTimestamp;

    public TokenResult(String token, long tokenExpirationTimestamp, long tokenCreationTimestamp, TokenResultBuilder builder) {
        this.token = token;
        this.tokenExpirationTimestamp = tokenExpirationTimestamp;
        this.tokenCreationTimestamp = tokenCreationTimestamp;
    }

    @NonNull
    @Override
    public String a() {
        return this.token;
    }

    @Override
    @NonNull
    public long b() {
        return this.tokenCreationTimestamp;
    }

    @Override
    @NonNull
    public long c() {
        return this.tokenExpirationTimestamp;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any InstallationTokenResult can compare equal, not just TokenResult, because the
        // comparison goes through the accessors.
        if (!(o instanceof InstallationTokenResult)) {
            return false;
        }
        InstallationTokenResult that = (InstallationTokenResult) o;
        // token must be non-null, or this call throws NullPointerException.
        return this.token.equals(that.a()) && (this.tokenExpirationTimestamp == that.c()) && (this.tokenCreationTimestamp == that.b());
    }

    @Override
    public int hashCode() {
        // Multiplies by 1000003 and XORs in each field in turn. Each long is folded to an int by
        // XORing its high and low halves: 0x100000002 gives 1 ^ 2 = 3.
        int h = 1;
        h *= 1000003;
        h ^= this.token.hashCode();
        h *= 1000003;
        h ^= (int) ((this.tokenExpirationTimestamp >>> 32) ^ this.tokenExpirationTimestamp);
        h *= 1000003;
        h ^= (int) ((this.tokenCreationTimestamp >>> 32) ^ this.tokenCreationTimestamp);
        return h;
    }

    @Override
    public String toString() {
        return "InstallationTokenResult{"
                + "token=" + this.token
                + ", tokenExpirationTimestamp=" + this.tokenExpirationTimestamp
                + ", tokenCreationTimestamp=" + this.tokenCreationTimestamp
                + "}";
    }

}
