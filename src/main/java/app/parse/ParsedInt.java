/*
 * Holds the result of scanning ASCII decimal digits: the value and the index just past the last
 * digit, where a caller can resume.
 */
package app.parse;

public final class ParsedInt {

    public long value;
    public int endIndex;

    public ParsedInt(long value, int endIndex) {
        this.value = value;
        this.endIndex = endIndex;
    }

    /**
     * Reads unsigned digits until a non-digit or end; returns null for an empty range, no digits,
     * or a value above Integer.MAX_VALUE. Example: "42px" from 0 gives 42 and endIndex 2.
     */
    public static ParsedInt parseInt(String number, int start, int end) {

        if (start >= end) {
            return null;
        }

        long nValue = 0;

        int index = start;

        while (index < end) {
            int nDigit = number.charAt(index);
            if (!(nDigit >= '0' && nDigit <= '9')) {
                break;
            }
            nDigit -= '0';
            nValue = (nValue * 10) + nDigit;
            if (nValue > Integer.MAX_VALUE) {
                //integer overflow
                return null;
            }
            ++index;
        }

        if (index == start) {
            return null; //no digits found
        }


        return new ParsedInt(nValue, index);
    }
}
