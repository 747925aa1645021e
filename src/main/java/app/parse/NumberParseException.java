/*
 * Checked exception that carries only the message passed to Exception.
 */
package app.parse;

public final class NumberParseException extends Exception {

    public NumberParseException(String str) {
        super(str);
    }
}
