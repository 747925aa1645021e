package records;

/** A record with a status and its text. */
public class RecordBase {

    public final int status;

    public final String text;

    public RecordBase(int status, String text) {
        this.status = status;
        this.text = text;
    }
}
