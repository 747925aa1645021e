/*
 * Mutable value holding four network-state flags, compared and hashed field by field.
 */
package work.constraints;

public final class NetworkFlags {
    public boolean connected;
    public boolean validated;
    public boolean metered;
    public boolean notRoaming;

    public NetworkFlags(
            final boolean connected,
            final boolean validated,
            final boolean metered,
            final boolean notRoaming
    ) {
        this.connected = connected;
        this.validated = validated;
        this.metered = metered;
        this.notRoaming = notRoaming;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NetworkFlags)) return false;

        final NetworkFlags other = (NetworkFlags) o;

        return this.connected == other.connected
                && this.validated == other.validated
                && this.metered == other.metered
                && this.notRoaming == other.notRoaming;
    }

    @Override
    public final int hashCode() {
        // Each flag adds its own power of 16, so all 16 combinations hash differently; connected
        // plus metered gives 1 + 256 = 257. The fields are public and mutable, so changing one
        // alters equals and hashCode for an instance already held in a hash-based collection.
        int i = (this.connected ? 1 : 0);
        if (this.validated) i += 16;
        if (this.metered) i += 256;
        if (this.notRoaming) i += 4096;

        return i;
    }

    @Override
    public final String toString() {
        // Prints each flag as true or false, e.g. "[ Connected=true Validated=false Metered=false
        // NotRoaming=true ]".
        return String.format(
                "[ Connected=%b Validated=%b Metered=%b NotRoaming=%b ]",
                this.connected,
                this.validated,
                this.metered,
                this.notRoaming
        );
    }
}
