/*
 * Builds finite fields of size 2^m from a primitive polynomial, and precomputes exponent and
 * logarithm tables so that multiplying and inverting become table lookups. The shared static
 * instances are built once and reused. Each field also builds the zero and one GenericGFPoly
 * values that the polynomial code returns for its trivial cases. The generatorBase value is stored
 * but not read here.
 */
package galois;

public final class GaloisField {
   /**
    * Constructor arguments are the primitive polynomial, the field size and the generator base, in
    * that order.
    */
   public static final GaloisField FIELD_4096 = new GaloisField(4201, 4096, 1);
   public static final GaloisField FIELD_1024 = new GaloisField(1033, 1024, 1);
   public static final GaloisField FIELD_64 = new GaloisField(67, 64, 1);
   public static final GaloisField FIELD_16 = new GaloisField(19, 16, 1);
   public static final GaloisField FIELD_256 = new GaloisField(285, 256, 0);
   public static final GaloisField FIELD_256_BASE_1 = new GaloisField(301, 256, 1);
   public static final GaloisField DEFAULT_FIELD_256 = FIELD_256_BASE_1;
   public static final GaloisField DEFAULT_FIELD_64 = FIELD_64;
   /** The field of QR codes' Reed-Solomon codes (x^8 + x^4 + x^3 + x^2 + 1, base 0). */
   public static final GaloisField qrField = FIELD_256;
   
   public final int size;
   public final int[] expTable;
   public final int[] logTable;
   public final GenericGFPoly zero;
   public final GenericGFPoly one;
   public final int primitivePolynomial;
   public final int generatorBase;
   
   /**
    * Fills expTable[i] with alpha^i by doubling, and reduces whenever the value leaves the field.
    * logTable is then filled as the inverse of expTable. The size must be a power of two for the
    * masking to work.
    */
   public GaloisField(int primitive, int size, int g) {
      this.primitivePolynomial = primitive;
      this.size = size;
      this.generatorBase = g;
      this.expTable = new int[size];
      this.logTable = new int[size];
      int x = 1;
      
      int i;
      for(i = 0; i < size; ++i) {
         this.expTable[i] = x;
         x <<= 1;
         if (x >= size) {
            // In GF(16) with primitive 19, doubling 8 gives 16, which becomes (16 ^ 19) & 15 = 3.
            x = (x ^ primitive) & size - 1;
         }
      }
      
      // The loop stops at size - 2 because expTable[size - 1] is 1 again; including it would
      // overwrite logTable[1] = 0. logTable[0] stays 0 and must not be used as a logarithm.
      for(i = 0; i < size - 1; ++i) {
         this.logTable[this.expTable[i]] = i;
      }
      
      this.zero = new GenericGFPoly(this, new int[]{0});
      this.one = new GenericGFPoly(this, new int[]{1});
   }
   
   /**
    * Returns coefficient * x^degree as a highest-first array with trailing zeros. A zero
    * coefficient returns the shared zero polynomial.
    */
   public final GenericGFPoly buildMonomial(int degree, int coefficient) {
      if (degree < 0) {
         throw new IllegalArgumentException();
      } else if (coefficient == 0) {
         return this.zero;
      } else {
         int[] coefficients = new int[degree + 1];
         coefficients[0] = coefficient;
         return new GenericGFPoly(this, coefficients);
      }
   }
   
   public final int inverse(int a) {
      if (a == 0) {
         throw new ArithmeticException();
      } else {
         // Uses the fact that alpha^(size-1) = 1. In GF(16), inverse(2) is expTable[16 - 1 - 1] =
         // expTable[14], because 1 + 14 = 15 wraps to exponent 0.
         return this.expTable[this.size - this.logTable[a] - 1];
      }
   }
   
   public final int multiply(int a, int b) {
      // Adds the logarithms modulo size - 1. In GF(16), multiply(8, 2) adds logs 3 and 1 to give
      // expTable[4] = 3. A zero factor returns 0 without touching logTable.
      return a != 0 && b != 0 ? this.expTable[(this.logTable[a] + this.logTable[b]) % (this.size - 1)] : 0;
   }
   
   @Override
   public final String toString() {
      return "GF(0x" + Integer.toHexString(this.primitivePolynomial) + ',' + this.size + ')';
   }
}
