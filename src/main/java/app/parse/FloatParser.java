/*
 * Parses a decimal float from a slice of a string and exposes through position how far it read, so
 * a caller can continue scanning from there. parseFloat builds the significant digits in a long
 * and counts leading, deferred and fractional zeros to derive a base-ten exponent. It then adds an
 * optional E exponent and scales the value with the two power tables. Parse failures return NaN
 * instead of throwing, and position is reset to start on each call.
 */
package app.parse;

import cursor.PositionHolder;

public final class FloatParser implements PositionHolder {


    /**
     * Index in the text of the next unread character; parseFloat moves it forward and getPosition
     * reports it.
     */
    public int position;

    public FloatParser(int position) {
        this.position = position;
    }

    public FloatParser() {
    }


    @Override
    public void reset() {

    }

    @Override
    public int getPosition() {
        return position;
    }

    /**
     * POWERS_OF_TEN[k] is 10^k for k from 0 to 38, the largest positive exponent the range check
     * in parseFloat lets through.
     */
    public static final float[] POWERS_OF_TEN = new float[]
            {
                    1.0E0f, 1.0E1f, 1.0E2f, 1.0E3f, 1.0E4f, 1.0E5f,
                    1.0E6f, 1.0E7f, 1.0E8f, 1.0E9f, 1.0E10f, 1.0E11f,
                    1.0E12f, 1.0E13f, 1.0E14f, 1.0E15f, 1.0E16f, 1.0E17f,
                    1.0E18f, 1.0E19f, 1.0E20f, 1.0E21f, 1.0E22f, 1.0E23f,
                    1.0E24f, 1.0E25f, 1.0E26f, 1.0E27f, 1.0E28f, 1.0E29f,
                    1.0E30f, 1.0E31f, 1.0E32f, 1.0E33f, 1.0E34f, 1.0E35f,
                    1.0E36f, 1.0E37f, 1.0E38f
            };

    /**
     * NEGATIVE_POWERS_OF_TEN[k] is 10^-k for k from 0 to 38; exponents below -38 are first shrunk
     * by the loop in parseFloat.
     */
    public static final float[] NEGATIVE_POWERS_OF_TEN = new float[]
            {
                    1.0E0f, 1.0E-1f, 1.0E-2f, 1.0E-3f, 1.0E-4f, 1.0E-5f,
                    1.0E-6f, 1.0E-7f, 1.0E-8f, 1.0E-9f, 1.0E-10f, 1.0E-11f,
                    1.0E-12f, 1.0E-13f, 1.0E-14f, 1.0E-15f, 1.0E-16f, 1.0E-17f,
                    1.0E-18f, 1.0E-19f, 1.0E-20f, 1.0E-21f, 1.0E-22f, 1.0E-23f,
                    1.0E-24f, 1.0E-25f, 1.0E-26f, 1.0E-27f, 1.0E-28f, 1.0E-29f,
                    1.0E-30f, 1.0E-31f, 1.0E-32f, 1.0E-33f, 1.0E-34f, 1.0E-35f,
                    1.0E-36f, 1.0E-37f, 1.0E-38f
            };

    /**
     * Parses a floating-point literal from text between start and end,
     * leaving position after the last consumed character.
     * Returns NaN when the input is malformed or out of range.
     */
    public float parseFloat(String text, int start, int end) {
        position = start;
        if (start >= end) {
            return Float.NaN;
        }
        boolean negative = false;
        switch (text.charAt(start)) {
            case '-':
                negative = true;
                position++;
                break;
            case '+':
                position++;
        }
        // textStart excludes the sign, so fractionalDotIndex counts only from the first digit or
        // dot.
        int textStart = position;
        long value = 0;
        int exp = 0;
        int fractionalDotIndex = 0;
        // leadingZeroDigits counts zeros before the first non-zero digit, including those after
        // the dot. trailingZeroDigits holds zeros after a non-zero digit until another non-zero
        // digit follows, so "1200" ends with value 12, digits 2 and trailingZeroDigits 2.
        int leadingZeroDigits = 0;
        boolean hasDot = false;
        int digits = 0;
        int trailingZeroDigits = 0;
        while (position < end) {
            char next = text.charAt(position);
            if (next == '0') {
                if (digits == 0) {
                    leadingZeroDigits++;
                } else {
                    trailingZeroDigits++;
                }
            } else if (next >= '1' && next <= '9') {
                // Deferred zeros become real digits now: in "100.5" the 5 finds trailingZeroDigits
                // 2, raising digits from 1 to 3 and value from 1 to 100 before the 5 makes it
                // 1005.
                digits += trailingZeroDigits;
                while (trailingZeroDigits > 0) {
                    if (value > Long.MAX_VALUE / 10) {
                        return Float.NaN; // Long integer overflow (going to decimal)
                    }
                    value *= 10;
                    trailingZeroDigits--;
                }
                if (value > Long.MAX_VALUE / 10) {
                    return Float.NaN; // Long integer overflow (going to decimal)
                }
                value = value * 10 + (next - '0');
                digits++;
                if (value < 0) {
                    return Float.NaN; // Long integer overflow (wrapped around)
                }
            } else if (next == '.') {
                // A second dot ends the number instead of failing, so "1.2.3" parses as 1.2 with
                // position left on the second dot.
                if (hasDot) {
                    break;
                }
                fractionalDotIndex = position - textStart;
                hasDot = true;
            } else {
                break;
            }
            position++;
        }
        if (hasDot && position == fractionalDotIndex + 1) {
            return Float.NaN;
        }
        // Zeros alone, as in "0.00", count as one digit with value 0; no digits at all, as in "-",
        // is malformed.
        if (digits == 0) {
            if (leadingZeroDigits == 0) {
                return Float.NaN;
            }
            digits = 1;
        }
        if (hasDot) {
            // exp is the power of ten that turns value into the number. For "0.05", dot index 1
            // minus 2 leading zeros minus 1 digit gives -2, and 5 × 10^-2 = 0.05. For "12.50" it
            // is 2 - 0 - 3 = -1, giving 125 × 10^-1.
            exp = fractionalDotIndex - leadingZeroDigits - digits;
        } else {
            // zeros after the last non-zero digit were not folded into the value
            exp = trailingZeroDigits;
        }
        if (position < end) {
            char next = text.charAt(position);
            if (next == 'E' || next == 'e') {
                position++;
                if (position == end) {
                    return Float.NaN;
                }
                boolean expNegative = false;
                boolean invalidExp = false;
                switch (text.charAt(position)) {
                    case '-':
                        expNegative = true;
                        position++;
                        break;
                    case '+':
                        position++;
                        break;
                    case '0':
                    case '1':
                    case '2':
                    case '3':
                    case '4':
                    case '5':
                    case '6':
                    case '7':
                    case '8':
                    case '9':
                        break;
                    default:
                        // An 'e' followed by neither a sign nor a digit is given back, so "2em"
                        // returns 2 with position on the 'e', while an 'e' at the very end is
                        // rejected.
                        position--;
                        invalidExp = true;
                }
                if (!invalidExp) {
                    int textExpStart = position;
                    int expAdjust = 0;
                    while (position < end) {
                        char ch = text.charAt(position);
                        if (ch < '0' || ch > '9') {
                            break;
                        }
                        if (expAdjust > Long.MAX_VALUE / 10) {
                            return Float.NaN; // Long integer overflow (going to decimal)
                        }
                        expAdjust = expAdjust * 10 + (ch - '0');
                        position++;
                    }
                    // A sign with no digits after it, as in "1e+", is malformed.
                    if (position == textExpStart) {
                        return Float.NaN;
                    }
                    if (expNegative) {
                        exp -= expAdjust;
                    } else {
                        exp += expAdjust;
                    }
                }
            }
        }
        // magnitude is the decimal place of the leading digit: "1e38" gives 1 + 38 = 39 and
        // passes, while "1e39" gives 40 and is rejected, which also keeps exp at 38 or below for
        // the table lookup.
        int magnitude = digits + exp;
        if (magnitude > 39 || magnitude < -44) {
            return Float.NaN; // Exponent out-of-range.
        }
        // Converting the long to float rounds values needing more than 24 significant bits, so
        // digits past about seven significant places do not survive.
        float floatValue = value;
        // Zero is returned unscaled, and with a leading '-' the final negation yields -0.0f.
        if (floatValue != 0) {
            if (exp > 0) {
                floatValue *= POWERS_OF_TEN[exp];
            } else if (exp < 0) {
                // For "1e-40" exp starts at -40; one step multiplies by 1e-20 and leaves -20, then
                // the table entry 1e-20 completes the product as a subnormal float.
                while (exp < -38) { // scale in steps to stay inside the table
                    floatValue *= 1e-20;
                    exp += 20;
                }
                floatValue *= NEGATIVE_POWERS_OF_TEN[-exp];
            }
        }

        return negative ? -floatValue : floatValue;
    }
}
