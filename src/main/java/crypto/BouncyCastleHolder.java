/*
 * Lazily builds a BouncyCastle security provider on the first getProvider call and returns that
 * cached object on later calls.
 */
package crypto;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

public final class BouncyCastleHolder {
    public static BouncyCastleProvider provider;

    public static BouncyCastleProvider getProvider() {
        BouncyCastleProvider bouncyCastleProvider = provider;
        if (bouncyCastleProvider != null) {
            return bouncyCastleProvider;
        }
        // Reached only while provider is null; storing the new instance before returning lets
        // later calls reuse it.
        BouncyCastleProvider created = new BouncyCastleProvider();
        provider = created;
        return created;
    }
}
