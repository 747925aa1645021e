package cursor;

/** A reader that keeps a position in its input. */
public interface PositionHolder {

    /** Clears what the reader keeps between reads. */
    void reset();

    /** Where the last read stopped. */
    int getPosition();
}
