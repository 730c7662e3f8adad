package app.cache;

import com.bumptech.glide.util.pool.FactoryPools;
import com.bumptech.glide.util.pool.StateVerifier;

import java.security.MessageDigest;

/**
 * Pairs a MessageDigest with its own state verifier, which getVerifier always returns.
 */
public final class DigestHolder implements FactoryPools.Poolable {
    
    public final StateVerifier entry = StateVerifier.newInstance();
    
    public final MessageDigest digest;
    
    public DigestHolder(MessageDigest digest) {
        this.digest = digest;
    }
    
    @Override
    public final StateVerifier getVerifier() {
        return this.entry;
    }
}
