package app.cache;

import java.security.MessageDigest;

/**
 * Pairs a MessageDigest with its own pool.DateFormatter entry, which getEntry always returns.
 */
public final class DigestHolder implements pool.CancelAction {
    
    public final pool.DateFormatter entry = new pool.DateFormatter();
    
    public final MessageDigest digest;
    
    public DigestHolder(MessageDigest digest) {
        this.digest = digest;
    }
    
    @Override
    public final pool.DateFormatter getEntry() {
        return this.entry;
    }
}
