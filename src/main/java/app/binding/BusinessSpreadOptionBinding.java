/*
 * Inflates the business spread option bottom sheet and returns its views as final fields, but only
 * after confirming that each ID in a fixed list is present. The static inflate method inflates the
 * layout without attaching it, then looks the IDs up one at a time in a fixed order. Ten of the
 * found views, plus the inflated root itself, become fields; the other IDs are only checked for
 * presence and then dropped. Every check records the ID being tried in resourceId. When a check
 * fails, the shared code after the nested ifs turns that ID into its resource name and throws. The
 * constructor only stores what inflate passes it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bd.deliverytiger.app.R;

import androidx.viewbinding.ViewBindings;

/**
 * Instances built by inflate have every field non-null because inflate returns only after all
 * checks pass; calling the constructor directly bypasses those checks.
 */
public final class BusinessSpreadOptionBinding {

    /**
     * The top view of the inflated layout itself, not a child lookup; inflate casts it to
     * ConstraintLayout, so the layout's root element must be one.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout chumbokMainLayout;

    /**
     * Looked up right after the six des* presence checks; its externalLoanLogo and
     * externalLoanTitle children are then checked but not stored.
     */
    @NonNull
    public final ConstraintLayout externalLoan;

    @NonNull
    public final ConstraintLayout welleraMainLayout;

    /**
     * The only ImageView kept as a field; imageView2, imageView4, imageView5 and
     * imageViewExternalLoan are checked in inflate but not stored.
     */
    @NonNull
    public final ImageView imageViewCynovel;

    @NonNull
    public final ConstraintLayout garnobexMainLayout;

    @NonNull
    public final ConstraintLayout loanBondhuLayout;

    /**
     * One of two TextViews kept; loanTitle, textView, titleEcommerce, titleMessenger and titleTV
     * are only checked for presence.
     */
    @NonNull
    public final TextView loanCynovelTitle;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final ConstraintLayout cynovelLoanLayout;

    @NonNull
    public final TextView title;

    /**
     * Stores the views in the order inflate passes them and repeats none of inflate's null checks,
     * so direct callers must supply views that really exist.
     */
    public BusinessSpreadOptionBinding(
            @NonNull ConstraintLayout root,
            @NonNull ConstraintLayout chumbokMainLayout,
            @NonNull ConstraintLayout externalLoan,
            @NonNull ConstraintLayout welleraMainLayout,
            @NonNull ImageView imageViewCynovel,
            @NonNull ConstraintLayout garnobexMainLayout,
            @NonNull ConstraintLayout loanBondhuLayout,
            @NonNull TextView loanCynovelTitle,
            @NonNull ProgressBar progress,
            @NonNull ConstraintLayout cynovelLoanLayout,
            @NonNull TextView title) {
        this.root = root;
        this.chumbokMainLayout = chumbokMainLayout;
        this.externalLoan = externalLoan;
        this.welleraMainLayout = welleraMainLayout;
        this.imageViewCynovel = imageViewCynovel;
        this.garnobexMainLayout = garnobexMainLayout;
        this.loanBondhuLayout = loanBondhuLayout;
        this.loanCynovelTitle = loanCynovelTitle;
        this.progress = progress;
        this.cynovelLoanLayout = cynovelLoanLayout;
        this.title = title;
    }

    /**
     * Returns a binding only if every ID in the chain is found; otherwise it throws a
     * NullPointerException naming the first ID that was missing. A null root is accepted.
     */
    @NonNull
    public static BusinessSpreadOptionBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root) {
        // Passing false keeps the new view out of root even when root is non-null; root then only
        // supplies layout parameters, and the caller adds the view itself.
        View view = inflater.inflate(R.layout.fragment_business_spread_option_bottom_sheet, root, false);
        // For a view that becomes a field, resourceId is set before the lookup; for a
        // presence-only ID, an else branch sets it after a miss. Either way, a failed check leaves
        // resourceId holding the missing ID.
        int resourceId = R.id.chumbokMainLayout;
        ConstraintLayout chumbokMainLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, resourceId);
        // Each check nests the next, so the first null ends the chain and later IDs are never
        // looked up.
        if (chumbokMainLayout != null) {
            // desChum through desMes3 must exist but are not stored; a miss at any of them drops
            // to its matching else further down, which sets resourceId to that ID.
            if (ViewBindings.findChildViewById(view, R.id.desChum) != null) {
                if (ViewBindings.findChildViewById(view, R.id.desEcom) != null) {
                    if (ViewBindings.findChildViewById(view, R.id.desLayout) != null) {
                        if (ViewBindings.findChildViewById(view, R.id.desMes1) != null) {
                            if (ViewBindings.findChildViewById(view, R.id.desMes2) != null) {
                                if (ViewBindings.findChildViewById(view, R.id.desMes3) != null) {
                                    // Example: if desMes3 is found but externalLoan is not,
                                    // resourceId keeps the value set on this line. No else branch
                                    // runs, so the message names externalLoan.
                                    resourceId = R.id.externalLoan;
                                    ConstraintLayout externalLoan = (ConstraintLayout) ViewBindings.findChildViewById(view, resourceId);
                                    if (externalLoan != null) {
                                        if (ViewBindings.findChildViewById(view, R.id.externalLoanLogo) != null) {
                                            if (ViewBindings.findChildViewById(view, R.id.externalLoanTitle) != null) {
                                                resourceId = R.id.welleraMainLayout;
                                                ConstraintLayout welleraMainLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, resourceId);
                                                if (welleraMainLayout != null) {
                                                    // Four image IDs are presence checks in a row; the
                                                    // first missing one is recorded by its own else near
                                                    // the bottom.
                                                    if (ViewBindings.findChildViewById(view, R.id.imageView2) != null) {
                                                        if (ViewBindings.findChildViewById(view, R.id.imageView4) != null) {
                                                            if (ViewBindings.findChildViewById(view, R.id.imageView5) != null) {
                                                                if (ViewBindings.findChildViewById(view, R.id.imageViewExternalLoan) != null) {
                                                                    resourceId = R.id.imageViewCynovel;
                                                                    ImageView imageViewCynovel = (ImageView) ViewBindings.findChildViewById(view, resourceId);
                                                                    if (imageViewCynovel != null) {
                                                                        resourceId = R.id.garnobexMainLayout;
                                                                        ConstraintLayout garnobexMainLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, resourceId);
                                                                        if (garnobexMainLayout != null) {
                                                                            resourceId = R.id.loanBondhuLayout;
                                                                            ConstraintLayout loanBondhuLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, resourceId);
                                                                            if (loanBondhuLayout != null) {
                                                                                // loanLogo and loanCynovelLogo are presence checks
                                                                                // that sit between loanBondhuLayout and
                                                                                // loanCynovelTitle in the order.
                                                                                if (ViewBindings.findChildViewById(view, R.id.loanLogo) != null) {
                                                                                    if (ViewBindings.findChildViewById(view, R.id.loanCynovelLogo) != null) {
                                                                                        resourceId = R.id.loanCynovelTitle;
                                                                                        TextView loanCynovelTitle = (TextView) ViewBindings.findChildViewById(view, resourceId);
                                                                                        if (loanCynovelTitle != null) {
                                                                                            if (ViewBindings.findChildViewById(view, R.id.loanTitle) != null) {
                                                                                                // Five logo IDs are checked in sequence, from
                                                                                                // logoChum to logoMessenger; whichever is missing
                                                                                                // first is recorded by its own else.
                                                                                                if (ViewBindings.findChildViewById(view, R.id.logoChum) != null) {
                                                                                                    if (ViewBindings.findChildViewById(view, R.id.logoEcommerce) != null) {
                                                                                                        if (ViewBindings.findChildViewById(view, R.id.logoWellera) != null) {
                                                                                                            if (ViewBindings.findChildViewById(view, R.id.logoGarnoBex) != null) {
                                                                                                                if (ViewBindings.findChildViewById(view, R.id.logoMessenger) != null) {
                                                                                                                    // After the logo checks, resourceId moves to
                                                                                                                    // progress before its lookup, so a missing progress
                                                                                                                    // bar is reported without any else running.
                                                                                                                    resourceId = R.id.progress;
                                                                                                                    ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(view, resourceId);
                                                                                                                    if (progress != null) {
                                                                                                                        resourceId = R.id.cynovelLoanLayout;
                                                                                                                        ConstraintLayout cynovelLoanLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, resourceId);
                                                                                                                        if (cynovelLoanLayout != null) {
                                                                                                                            // textView is a presence check placed between
                                                                                                                            // cynovelLoanLayout and title.
                                                                                                                            if (ViewBindings.findChildViewById(view, R.id.textView) != null) {
                                                                                                                                resourceId = R.id.title;
                                                                                                                                TextView title = (TextView) ViewBindings.findChildViewById(view, resourceId);
                                                                                                                                if (title != null) {
                                                                                                                                    if (ViewBindings.findChildViewById(view, R.id.titleEcommerce) != null) {
                                                                                                                                        if (ViewBindings.findChildViewById(view, R.id.titleMessenger) != null) {
                                                                                                                                            // titleTV is the last check; only when it passes is
                                                                                                                                            // the binding built and returned.
                                                                                                                                            if (ViewBindings.findChildViewById(view, R.id.titleTV) != null) {
                                                                                                                                                // The inflated view is cast rather than looked up,
                                                                                                                                                // so a layout whose root is another type fails here
                                                                                                                                                // with ClassCastException, not with the missing-view
                                                                                                                                                // message.
                                                                                                                                                ConstraintLayout rootLayout = (ConstraintLayout) view;
                                                                                                                                                // The arguments follow the lookup order, with the
                                                                                                                                                // root in front, which is also the constructor's
                                                                                                                                                // parameter order.
                                                                                                                                                return new BusinessSpreadOptionBinding(
                                                                                                                                                        rootLayout,
                                                                                                                                                        chumbokMainLayout,
                                                                                                                                                        externalLoan,
                                                                                                                                                        welleraMainLayout,
                                                                                                                                                        imageViewCynovel,
                                                                                                                                                        garnobexMainLayout,
                                                                                                                                                        loanBondhuLayout,
                                                                                                                                                        loanCynovelTitle,
                                                                                                                                                        progress,
                                                                                                                                                        cynovelLoanLayout,
                                                                                                                                                        title);
                                                                                                                                            }
                                                                                                                                            // Reached only when titleTV is missing: control
                                                                                                                                            // leaves the if above without returning.
                                                                                                                                            resourceId = R.id.titleTV;
                                                                                                                                        } else {
                                                                                                                                            // Each else sits opposite the if that tested the
                                                                                                                                            // same ID, so the ID set here is the one that just
                                                                                                                                            // failed.
                                                                                                                                            resourceId = R.id.titleMessenger;
                                                                                                                                        }
                                                                                                                                    } else {
                                                                                                                                        resourceId = R.id.titleEcommerce;
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            } else {
                                                                                                                                resourceId = R.id.textView;
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    resourceId = R.id.logoMessenger;
                                                                                                                }
                                                                                                            } else {
                                                                                                                resourceId = R.id.logoGarnoBex;
                                                                                                            }
                                                                                                        } else {
                                                                                                            resourceId = R.id.logoWellera;
                                                                                                        }
                                                                                                    } else {
                                                                                                        resourceId = R.id.logoEcommerce;
                                                                                                    }
                                                                                                } else {
                                                                                                    // Same pattern as the other else branches: logoChum
                                                                                                    // was the first logo found missing.
                                                                                                    resourceId = R.id.logoChum;
                                                                                                }
                                                                                            } else {
                                                                                                resourceId = R.id.loanTitle;
                                                                                            }
                                                                                        }
                                                                                    } else {
                                                                                        // If loanCynovelTitle is missing, control skips this
                                                                                        // else. resourceId was set to loanCynovelTitle before
                                                                                        // that lookup.
                                                                                        resourceId = R.id.loanCynovelLogo;
                                                                                    }
                                                                                } else {
                                                                                    resourceId = R.id.loanLogo;
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                } else {
                                                                    // The image checks are handled the same way,
                                                                    // innermost first: this branch covers
                                                                    // imageViewExternalLoan.
                                                                    resourceId = R.id.imageViewExternalLoan;
                                                                }
                                                            } else {
                                                                resourceId = R.id.imageView5;
                                                            }
                                                        } else {
                                                            resourceId = R.id.imageView4;
                                                        }
                                                    } else {
                                                        resourceId = R.id.imageView2;
                                                    }
                                                }
                                            } else {
                                                resourceId = R.id.externalLoanTitle;
                                            }
                                        } else {
                                            resourceId = R.id.externalLoanLogo;
                                        }
                                    }
                                } else {
                                    resourceId = R.id.desMes3;
                                }
                            } else {
                                resourceId = R.id.desMes2;
                            }
                        } else {
                            resourceId = R.id.desMes1;
                        }
                    } else {
                        resourceId = R.id.desLayout;
                    }
                } else {
                    resourceId = R.id.desEcom;
                }
            } else {
                // The outermost else covers desChum. A missing chumbokMainLayout skips every else,
                // because resourceId already holds its ID from before the first lookup.
                resourceId = R.id.desChum;
            }
        }
        // Runs only after some check has failed, since success returns from inside the chain;
        // getResourceName gives the full package:type/name form of the ID.
        String missingId = view.getResources().getResourceName(resourceId);
        // NullPointerException is unchecked, so inflate declares no throws; only the appended
        // resource name differs from one failure to the next.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
