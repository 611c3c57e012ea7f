/*
 * Tests whether an elliptic-curve point satisfies the short Weierstrass equation over a prime
 * field, given either raw coordinates or a public key's point.
 */
package crypto2;

import java.math.BigInteger;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECFieldFp;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.EllipticCurve;

public class EcPointValidator {
    // Checks y^2 == x^3 + a*x + b (mod p) for the curve of the given spec.
    public static boolean isOnCurve(BigInteger x, BigInteger y, ECParameterSpec spec){
        EllipticCurve curve = spec.getCurve();
        BigInteger a = curve.getA();
        BigInteger b = curve.getB();
        // The cast throws ClassCastException when the curve's field is ECField2m rather than a
        // prime field.
        BigInteger p = ((ECFieldFp) curve.getField()).getP();
        // Example with p=17, a=2, b=2 and the point (5,1): the left side is 1, and the right side
        // is 137 mod 17 = 1, so the result is true.
        return y.pow(2).mod(p).equals(x.pow(3).add(a.multiply(x)).add(b).mod(p));
    }

    public static boolean isValidPublicKey(ECPublicKey publicKey, ECParameterSpec ecSpec) {
        ECPoint w = publicKey.getW();
        return isOnCurve(w.getAffineX(), w.getAffineY(), ecSpec);
    }
}
