/*
 * Callbacks that receive the IDs of work specs whose constraints became met or unmet.
 */
package work.constraints;

import java.util.List;

public interface ConstraintListener {
    void onConstraintsMet(List<String> workSpecIds);
    void onConstraintsUnmet(List<String> workSpecIds);
}
