package crypto2;

public class ConstantTimeComparer {
    // Accumulates all byte differences so the running time does not depend on where the arrays differ.
    public static boolean constantTimeEquals(byte[] data1, byte[] data2) {
        boolean isLengthValid;
        int result;
        // Differing lengths leave diff nonzero and return false without reading any bytes; equal
        // lengths start diff at zero.
        int diff = data1.length ^ data2.length;
        if (diff == 0) {
            isLengthValid = true;
        } else {
            isLengthValid = false;
        }
        if (isLengthValid) {
            for (int i = 0; i < data1.length; i++) {
                diff |= data1[i] ^ data2[i];
            }
            if (diff == 0) {
                result = 1;
            } else {
                result = 0;
            }
            if (result != 0) {
                return true;
            }
        }
        return false;
    }
}
