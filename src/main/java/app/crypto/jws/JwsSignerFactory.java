/*
 * Chooses and builds a JWS verifier for a header's algorithm and key, and checks that the key type
 * matches the algorithm family. The HMAC, RSA and ECDSA algorithm sets are tested in that order.
 * The first set that holds the header algorithm decides which verifier is built and which key type
 * is required. Each new verifier gets the acceptable and critical algorithm settings copied from
 * this factory's shared JCA context, so that context must be configured before verifiers are
 * created.
 */
package app.crypto.jws;

import signing.InvalidKeyTypeException;
import signing.JwsAlgorithm;
import signing.JwsException;
import signing.JwsHeader;
import signing.JwsProvider;
import signing.JwsVerifier;

import verifiers.EcdsaVerifier;
import verifiers.HmacVerifier;
import verifiers.RsaVerifier;

import java.security.Key;
import java.security.interfaces.ECPublicKey;
import java.security.interfaces.RSAPublicKey;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.crypto.SecretKey;

import algorithms.EcdsaAlgorithms;
import algorithms.HmacAlgorithms;
import algorithms.RsaAlgorithms;

import com.nimbusds.jose.jca.JCAContext;

@SuppressWarnings({"unused", "WeakerAccess"})
public class JwsSignerFactory implements JwsProvider {

    // Union of the three algorithm families in HMAC, RSA, ECDSA order. The LinkedHashSet keeps
    // that order and drops duplicates, and the unmodifiable wrapper makes the set read-only.
    public static final Set<JwsAlgorithm> allowedAlgorithms;

    static {
        Set<JwsAlgorithm> algorithms = new LinkedHashSet<>();
        algorithms.addAll(HmacAlgorithms.ALGORITHMS);
        algorithms.addAll(RsaAlgorithms.ALGORITHMS);
        algorithms.addAll(EcdsaAlgorithms.ALGORITHMS);
        allowedAlgorithms = Collections.unmodifiableSet(algorithms);
    }

    public final JCAContext jcaContext = new JCAContext();

    public JwsVerifier createSigner(JwsHeader header, Key key) throws JwsException {
        JwsVerifier verifier;
        // For example, an algorithm found only in RsaAlgorithms.ALGORITHMS but paired with a
        // SecretKey fails with InvalidKeyTypeException naming RSAPublicKey. An algorithm in none
        // of the three sets throws JwsException instead.
        if (HmacAlgorithms.ALGORITHMS.contains(header.getAlgorithm())) {
            if (!(key instanceof SecretKey)) {
                throw new InvalidKeyTypeException(SecretKey.class);
            }
            verifier = new HmacVerifier((SecretKey) key);
        } else if (RsaAlgorithms.ALGORITHMS.contains(header.getAlgorithm())) {
            if (!(key instanceof RSAPublicKey)) {
                throw new InvalidKeyTypeException(RSAPublicKey.class);
            }
            verifier = new RsaVerifier((RSAPublicKey) key);
        } else if (EcdsaAlgorithms.ALGORITHMS.contains(header.getAlgorithm())) {
            if (!(key instanceof ECPublicKey)) {
                throw new InvalidKeyTypeException(ECPublicKey.class);
            }
            verifier = new EcdsaVerifier((ECPublicKey) key);
        } else {
            throw new JwsException("Unsupported JWS algorithm: " + header.getAlgorithm());
        }

        verifier.getJCAContext().setAcceptableAlgorithms(jcaContext.getAcceptableAlgorithms());
        verifier.getJCAContext().setCriticalAlgorithms(jcaContext.getCriticalAlgorithms());

        return verifier;
    }

    @Override
    public JCAContext getJCAContext() {
        return jcaContext;
    }
}
