/*
 * Keeps six untyped slots and a kind tag, filled either positionally or by per-kind constructors
 * that store views, and reads them back with casts. The view accessors cast primary to a layout
 * type. dispatch instead treats the six slots as request, session, config, previous chain, handle
 * and listener. From these it builds a new chain and wrapped response and registers the result
 * with the dispatcher. Which methods make sense therefore depends on how the holder was filled.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import java.util.Objects;

public final class TaggedHolder implements dispatch.Dispatchable {
    public final int kind;
    public Object primary;
    public Object quaternary;
    public Object secondary;
    public Object tertiary;
    public Object quinary;
    public Object senary;

    public TaggedHolder(int kind) {
        this.kind = kind;
    }

    /**
     * Every branch returns primary cast to ConstraintLayout, so kind does not change the result; a
     * primary of another type throws ClassCastException.
     */
    public final ConstraintLayout asConstraintLayout() {
        switch(this.kind) {
            case 1:
                return (ConstraintLayout)this.primary;
            case 3:
                return (ConstraintLayout)this.primary;
            case 5:
                return (ConstraintLayout)this.primary;
            case 6:
                return (ConstraintLayout)this.primary;
            case 7:
                return (ConstraintLayout)this.primary;
            default:
                return (ConstraintLayout)this.primary;
        }
    }

    public final LinearLayout asLinearLayout() {
        switch(this.kind) {
            case 2:
                return (LinearLayout)this.primary;
            default:
                return (LinearLayout)this.primary;
        }
    }

    public final CardView asCardView() {
        switch(this.kind) {
            case 8:
                return (CardView)this.primary;
            default:
                return (CardView)this.primary;
        }
    }

    @Override
    public final void dispatch(Object dispatcherObject, Object responseObject) {
        // Slots are read in fixed roles, so the holder must contain exactly these types in these
        // slots; any other contents fail at these casts.
        session.Request request = (session.Request)this.primary;
        session.Session append = (session.Session)this.secondary;
        session.Config config = (session.Config)this.tertiary;
        session.Chain chain = (session.Chain)this.quaternary;
        client.Handle handle = (client.Handle)this.quinary;
        dispatch.Listener listener = (dispatch.Listener)this.senary;
        client.Dispatcher dispatcher = (client.Dispatcher)dispatcherObject;
        result.Response response = (result.Response)responseObject;
        // Fails with NullPointerException on a missing request before any chain is built.
        Objects.requireNonNull(request);

        // The new chain links the request, session and config to the previous chain; the response
        // is then wrapped together with it.
        session.Chain chain1 = new session.Chain(request, append, config, chain);
        session.Wrapper wrapper = new session.Wrapper(response, chain1);

        // The handle takes the request's key before it is registered.
        handle.key = request.key;

        // Registration runs while holding the registry's lock.
        synchronized(dispatcher.registry) {
            dispatcher.registry.register(handle, listener, wrapper);
        }
    }

    /**
     * Stores the six values in slot order, the first to primary through the sixth to senary, with
     * kind as the last argument.
     */
    public TaggedHolder(Object object6, Object object4, Object object3, Object object2, Object object, Object object5, int n) {
        this.kind = n;
        this.primary = object6;
        this.secondary = object4;
        this.tertiary = object3;
        this.quaternary = object2;
        this.quinary = object;
        this.senary = object5;
    }

    /**
     * Kind 0 holder for a drawer screen: root and drawer go to primary and secondary, and the
     * nested binding goes to tertiary.
     */
    public TaggedHolder(DrawerLayout root, FragmentLoanApplyBinding header, FrameLayout content, DrawerLayout drawer, NavigationView navigationView, NavigationView secondNavigationView) {
        this(0);
        this.primary = root;
        this.tertiary = header;
        this.quaternary = content;

        this.secondary = drawer;
        this.quinary = navigationView;
        this.senary = secondNavigationView;
    }

    /**
     * Kind 7, one of the cases asConstraintLayout lists; the root goes to primary.
     */
    public TaggedHolder(ConstraintLayout root, FrameLayout container, ImageView icon, ImageView secondIcon, TextView title, TextView subtitle) {
        this(7);
        this.primary = root;
        this.quaternary = container;
        this.secondary = icon;
        this.tertiary = secondIcon;
        this.quinary = title;
        this.senary = subtitle;
    }

}
