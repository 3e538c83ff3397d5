/*
 * Builds exponent and logarithm tables for arithmetic modulo the prime 929, where 3 generates all
 * 928 nonzero values. expTable[i] is 3^i mod 929; for example, expTable[2] is 9 and logTable[9] is
 * 2. multiply and inverse work through these tables.
 */
package app.galois;

import com.google.android.gms.internal.measurement.d1_2;

/**
 * Arithmetic in the prime field GF(929), using exponent and logarithm tables with generator 3.
 */
public final class Gf929 {
    public static final Gf929 instance = new Gf929();
    public final int[] expTable = new int[929];
    public final int[] logTable = new int[929];
    public final d1_2 zero;
    public final d1_2 one;

    public Gf929() {
        int x = 1;
        for (int i = 0; i < 929; i++) {
            expTable[i] = x;
            x = (x * 3) % 929;
        }
        // Only 928 logs are written, because expTable[928] wraps back to 1 and would overwrite
        // logTable[1] with 928.
        for (int i = 0; i < 928; i++) {
            logTable[expTable[i]] = i;
        }
        zero = new d1_2(this, new int[]{0});
        one = new d1_2(this, new int[]{1});
    }

    public final int add(int a, int b) {
        return (a + b) % 929;
    }

    public final int inverse(int a) {
        if (a == 0) {
            throw new ArithmeticException();
        }
        return expTable[928 - logTable[a]];
    }

    public final int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        return expTable[(logTable[a] + logTable[b]) % 928];
    }
}
