package galois;

/**
 * Immutable polynomial over a GaloisField. Coefficients are stored highest degree first, and the
 * constructor strips leading zeros, so index 0 is nonzero unless the polynomial is zero. Addition
 * and subtraction are the same XOR, multiplication convolves coefficients through the field's
 * multiply, and evaluation uses Horner's rule. Every operation that combines two polynomials
 * requires both to share the same field object. Otherwise it throws IllegalArgumentException.
 */
public final class GenericGFPoly {
   public final GaloisField field;
   public final int[] coefficients;
   
   /**
    * An empty array is rejected. An array that is already normalized, or that has a single entry,
    * is stored as given rather than copied.
    */
   public GenericGFPoly(GaloisField field, int[] coefficients) {
      if (coefficients.length == 0) {
         throw new IllegalArgumentException();
      } else {
         this.field = field;
         int coefficientsLength = coefficients.length;
         int i;
         if (coefficientsLength > 1 && coefficients[0] == 0) {
            // Skip leading zero coefficients.
            for(i = 1; i < coefficientsLength && coefficients[i] == 0; ++i) {
            }
            
            // All-zero input such as [0, 0, 0] collapses to the single-entry [0], which isZero
            // relies on.
            if (i == coefficientsLength) {
               this.coefficients = new int[]{0};
            } else {
               this.coefficients = new int[coefficientsLength - i];
               System.arraycopy(coefficients, i, this.coefficients, 0, this.coefficients.length);
            }
            
         } else {
            this.coefficients = coefficients;
         }
         
      }
   }
   
   /**
    * Valid only because the constructor guarantees that a zero first coefficient means the whole
    * polynomial is zero.
    */
   public final boolean isZero() {
      return this.coefficients[0] == 0;
   }
   
   /**
    * Maps a degree to a reversed index. For [5, 6, 7], meaning 5x^2 + 6x + 7, coefficientAt(0) is
    * 7 and coefficientAt(2) is 5. A degree above the highest throws
    * ArrayIndexOutOfBoundsException.
    */
   public final int coefficientAt(int degree) {
      return this.coefficients[this.coefficients.length - 1 - degree];
   }
   
   public final GenericGFPoly add(GenericGFPoly other) {
      if (!this.field.equals(other.field)) {
         throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
      } else if (this.isZero()) {
         // Adding zero returns the other operand itself rather than a copy.
         return other;
      } else if (other.isZero()) {
         return this;
      } else {
         int[] smallerCoefficients = this.coefficients;
         int[] largerCoefficients = other.coefficients;
         if (smallerCoefficients.length > largerCoefficients.length) {
            int[] temp = smallerCoefficients;
            smallerCoefficients = largerCoefficients;
            largerCoefficients = temp;
         }
         
         int[] sumDiff = new int[largerCoefficients.length];
         // The arrays are aligned at their low-degree ends. For [1, 2, 3] + [5, 6], the lengthDiff
         // of 1 copies the 1, then XORs to give [1, 2 ^ 5, 3 ^ 6] = [1, 7, 5]. The constructor
         // removes any leading zeros that cancellation leaves.
         int lengthDiff = largerCoefficients.length - smallerCoefficients.length;
         
         System.arraycopy(largerCoefficients, 0, sumDiff, 0, lengthDiff);
         for(int i = lengthDiff; i < largerCoefficients.length; ++i) {
            sumDiff[i] = smallerCoefficients[i - lengthDiff] ^ largerCoefficients[i];
         }
         
         return new GenericGFPoly(this.field, sumDiff);
      }
   }
   
   public final GenericGFPoly multiply(GenericGFPoly other) {
      if (!this.field.equals(other.field)) {
         throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
      } else if (!this.isZero() && !other.isZero()) {
         int[] aCoefficients = this.coefficients;
         int aLength = aCoefficients.length;
         int[] bCoefficients = other.coefficients;
         int bLength = bCoefficients.length;
         // The product has degree deg(a) + deg(b), so it needs aLength + bLength - 1 slots. Each
         // term is XOR-accumulated, since field addition is XOR.
         int[] product = new int[aLength + bLength - 1];
         
         for(int i = 0; i < aLength; ++i) {
            int aCoeff = aCoefficients[i];
            
            for(int j = 0; j < bLength; ++j) {
               product[i + j] ^= this.field.multiply(aCoeff, bCoefficients[j]);
            }
         }
         
         return new GenericGFPoly(this.field, product);
      } else {
         return this.field.zero;
      }
   }
   
   /**
    * Multiplying by 0 or 1 returns a shared or existing polynomial without allocating a new one.
    */
   public final GenericGFPoly scale(int scalar) {
      if (scalar == 0) {
         return this.field.zero;
      } else if (scalar == 1) {
         return this;
      } else {
         int coefficientsLength = this.coefficients.length;
         int[] product = new int[coefficientsLength];
         
         for(int i = 0; i < coefficientsLength; ++i) {
            product[i] = this.field.multiply(this.coefficients[i], scalar);
         }
         
         return new GenericGFPoly(this.field, product);
      }
   }
   
   /**
    * Shifts the polynomial up by degree. The scaled coefficients fill the front of the array and
    * the new low-order slots stay 0, so [1, 2] times 3x^2 becomes [3*1, 3*2, 0, 0] in field terms.
    */
   public final GenericGFPoly multiplyByMonomial(int degree, int coefficient) {
      if (degree < 0) {
         throw new IllegalArgumentException();
      } else if (coefficient == 0) {
         return this.field.zero;
      } else {
         int coefficientsLength = this.coefficients.length;
         int[] product = new int[coefficientsLength + degree];
         
         for(int i = 0; i < coefficientsLength; ++i) {
            product[i] = this.field.multiply(this.coefficients[i], coefficient);
         }
         
         return new GenericGFPoly(this.field, product);
      }
   }
   
   public final int evaluateAt(int a) {
      int result;
      // At 0 only the constant term survives.
      if (a == 0) {
         result = this.coefficientAt(0);
      } else {
         int i;
         int coefficientsLength = this.coefficients.length;
         if (a == 1) {
            result = 0;
            
            // Addition in this field is XOR.
            for(i = 0; i < coefficientsLength; ++i) {
               int coefficient = this.coefficients[i];
               result ^= coefficient;
            }
            
         } else {
            // Horner's rule, starting from the highest coefficient: [1, 2, 3] at a computes ((1 *
            // a) ^ 2) * a ^ 3.
            result = this.coefficients[0];
            
            for(i = 1; i < coefficientsLength; ++i) {
               result = this.field.multiply(a, result) ^ this.coefficients[i];
            }
         }
      }
      
      return result;
   }
   
   @Override
   public final String toString() {
      if (this.isZero()) {
         return "0";
      } else {
         // Each coefficient is printed as a power of alpha using logTable, and the variable as x.
         // In GF(16), [1, 2, 1] prints as "x^2 + ax + 1": a coefficient of 1 is omitted on
         // nonconstant terms, and alpha^1 prints as "a".
         StringBuilder result = new StringBuilder(8 * (this.coefficients.length - 1));
         
         for(int degree = this.coefficients.length - 1; degree >= 0; --degree) {
            int coefficient = this.coefficientAt(degree);
            if (coefficient != 0) {
               if (coefficient < 0) {
                  result.append(degree == this.coefficients.length - 1 ? "-" : " - ");
                  coefficient = -coefficient;
               } else if (result.length() > 0) {
                  result.append(" + ");
               }
               
               // The constant term is always printed, even when its coefficient is 1, which then
               // shows as "1".
               if (degree == 0 || coefficient != 1) {
                  if (coefficient == 0) {
                     throw new IllegalArgumentException();
                  }
                  int alphaPower = this.field.logTable[coefficient];
                  if (alphaPower == 0) {
                     result.append((char)49);
                  } else if (alphaPower == 1) {
                     result.append((char)97);
                  } else {
                     result.append("a^");
                     result.append(alphaPower);
                  }
               }
               
               if (degree != 0) {
                  if (degree == 1) {
                     result.append((char)120);
                  } else {
                     result.append("x^");
                     result.append(degree);
                  }
               }
            }
         }
         
         return result.toString();
      }
   }
}
