/*
 * Decodes canonical prefix codes. The constructor takes one code length per symbol, where the
 * array index is the symbol and 0 means the symbol has no code. From these it builds the highest
 * code value for each length (limits) and a table of symbols indexed by code value. decode then
 * reads one candidate code per length, shortest first, until one falls within that length's limit.
 */
package codec.huffman;

import java.security.SecureRandom;

import util.DecodingException;
import util.RandomSources;

import bits.BitReader;

public class HuffmanDecoder {
    public final int minLength;
    public final int maxLength;
    public final Object limits;
    public final Object symbols;

    public HuffmanDecoder(int[] codeLengths) {
        SecureRandom random = RandomSources.secureRandom;
        int length = Integer.MAX_VALUE;
        for (int i = 0; i < codeLengths.length; ++i) {
            if (codeLengths[i] < length) {
                length = codeLengths[i];
            }
        }
        // Lengths of 0 are allowed, so the lower bound of the search is raised to 1.
        this.minLength = Math.max(length, 1);
        length = Integer.MIN_VALUE;
        for (int i = 0; i < codeLengths.length; ++i) {
            if (length < codeLengths[i]) {
                length = codeLengths[i];
            }
        }
        this.maxLength = length;
        // An empty array leaves maxLength at Integer.MIN_VALUE, which makes this allocation throw
        // NegativeArraySizeException.
        final int[] lengthCounts = new int[this.maxLength + 1];
        for (int j = 0; j < codeLengths.length; ++j) {
            final int[] counts = lengthCounts;
            final int codeLength = codeLengths[j];
            ++counts[codeLength];
        }
        final Object[] tables = new Object[2];
        int[] limits = new int[this.maxLength + 1];
        for (int l = 0; l < limits.length; ++l) {
            limits[l] = -1;
        }
        // Clearing the count of unused symbols keeps them from shifting the codes of length 1.
        lengthCounts[0] = 0;
        final int[] tmpIndexTable = new int[this.maxLength + 1];
        int lastLimit = 0;
        int code = 0;
        // first code and highest code of every code length
        for (int m = 1; m < lengthCounts.length; ++m) {
            // Lengths {1,2,2} give first codes 0 and (0+1)<<1 = 2, and limits 0 and 3. A length
            // with no codes gets limit first-1, which is -1 while no shorter code exists.
            code = (code + lengthCounts[m - 1] << 1);
            tmpIndexTable[m] = code;
            lastLimit = code + lengthCounts[m] - 1;
            limits[m] = lastLimit;
        }
        tables[0] = tmpIndexTable;
        tables[1] = lastLimit;
        this.limits = limits;
        final int[] indexTable = (int[]) tables[0];
        final int[] symbols = new int[(Integer) tables[1] + 1];
        for (int k = 0; k < codeLengths.length; ++k) {
            final int codeLength = codeLengths[k];
            if (codeLength != 0) {
                // Symbols of equal length take consecutive code values in index order. Slots
                // between lengths, such as 1 in the example above, stay 0.
                symbols[indexTable[codeLength]++] = k;
            }
        }
        this.symbols = symbols;
    }

    /**
     * position is a one-element cursor, advanced by the matched length only on success.
     */
    public final int decode(BitReader bitReader, int[] position) throws DecodingException {
        for (int i = this.minLength; i <= this.maxLength; ++i) {
            final int limit = ((int[]) limits)[i];
            if (limit >= 0) {
                int code = 0;
                int weight = 1;
                // The bit at start is the most significant. Each length rereads from start instead
                // of extending the previous value.
                for (int start = position[0], j = i - 1; j >= 0; --j, weight *= 2) {
                    if (bitReader.getBit(start + j)) {
                        code += weight;
                    }
                }
                if (limit >= code) {
                    final int symbol = ((int[]) symbols)[code];
                    final int[] positionRef = position;
                    positionRef[0] += i;
                    return symbol;
                }
            }
        }
        // Reached when no length matches; position is left unchanged.
        final String format = String.format("[%s] Bad code at the bit index '%d'.", this.getClass().getSimpleName(), position[0]);
        throw new DecodingException(format);
    }
}
