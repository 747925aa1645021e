/*
 * Holds one of several unrelated roles in a single object: the int s names the role, and the three
 * Object slots t, u and v are cast to whatever that role needs. Each constructor fixes s: a
 * deep-link request built from an Intent (0), an inflated time-slot row (6, through n), a
 * form-to-applicant copier (7), an event with its working copy and event list (9), a pending-set
 * tracker over a dn.r_2 (13), and a timestamped label and value record (15). For variant 13, e()
 * creates the pending set, b, c, k, f and i edit it, and d() flushes it. Most methods don't check
 * s and cast the slots directly, so calling one on the wrong variant fails with a cast or null
 * error.
 */
package androidx.navigation;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.bd.deliverytiger.app.R;

import dn.t0;
import dn.x_2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.viewbinding.ViewBindings;
import app.util2.u1_2;
import app.util2.v1_2;
import app.util2.w1_2;

import prefs.AppPrefs;

import app.measurement.internal.x3_2;

import surveyadapters.LoanDateSelectionAdapter;
import app.ui.form.DalbeRenFormState;
import app.dalberen.ApplicantInfo;
import app.date.picker.CourierSelector;
import surveywidgets.DalbeRenImageBinderHelper;
import app.date.picker.TypeSpinnerController;

import uj.l9_2;

// The meaning of t, u and v depends on the variant stored in s.
public class j_2 implements gg.b_2, ul.n_2, x_2 {

    /**
     * Variant tag; clone(), toString() and m() switch on it, and the four-argument constructor
     * stores any value passed in as kind.
     */
    public int s;
    public Object t;
    public Object u;
    public Object v;

   /**
    * Empty variant-9 object: t and u are two separate blank events, and v is an empty event list.
    */
   public j_2(){
       this.s = 9;
       this.t = new sj.b_2("", 0L, null);
       this.u = new sj.b_2("", 0L, null);
       this.v = new ArrayList<>();
   }

    /**
     * Inflates the time-slot row without attaching it to parent, then wraps it as variant 6.
     */
    public static j_2 n(LayoutInflater inflater,
                                         ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_view_time_slot, parent, false);
        ConstraintLayout rootView = (ConstraintLayout) root;

        TextView timeSlot = (TextView) ViewBindings.findChildViewById(root,
                R.AppViewIds.timeSlot);
        // Fails fast with the resource name of the absent view instead of returning an object
        // whose v slot is null.
        if (timeSlot == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    root.getResources().getResourceName(R.AppViewIds.timeSlot)));
        }

        // The root layout fills both t and u, so l() returns it, and v holds the time-slot text
        // view.
        return new j_2(rootView, rootView, timeSlot, 6);
    }

    /**
     * Provider: t must be a v1_2 that supplies a Context, and u and v must be ul.n_2 providers
     * wrapped through ul.m_2.b.
     */
    @Override
    public final Object a() {
        Context provideContext = ((v1_2) this.t).b();
        ul.k_2 provideDef = ul.m_2.b((ul.n_2) this.u);
        ul.k_2 provideDef1 = ul.m_2.b((ul.n_2) this.v);
        w1_2 provided;
        // Picks u's value when u1_2.a returns null for the context, and v's value otherwise; only
        // the chosen provider's a() is called.
        provided = u1_2.a(provideContext) == null ? ((w1_2) provideDef.a()) : ((w1_2) provideDef1.a());

        // The chosen value is passed to l9_2.m before it is returned.
        l9_2.m(provided);
        return provided;
    }

    /**
     * Toggles e in the pending set: if p(e) finds it already known, it is taken out of v,
     * otherwise it is added; v must be non-null, so e() has to run first.
     */
    @Override
    public final void b(en.f_2 e) {
        if (this.p(e)) {
            ((Set) this.v).remove(e);
        } else {
            ((Set) this.v).add(e);
        }
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // Only variant 9 is copied by hand; every other variant falls through to Object's clone.
        switch (this.s) {
            case 9:
                // The copy is built from a clone of t, and that constructor gives the copy a u
                // that is a fresh clone of its own t, not of this object's u.
                j_2 data = new j_2(
                        ((sj.b_2) this.t).clone());
                // Each event in the list is cloned, so changing an event in the copy leaves this
                // object's events unchanged.
                for (sj.b_2 event : (List<sj.b_2>) this.v) {
                    ((List) data.v).add(event.clone());
                }
                return data;
            default:

        }
        // Object's shallow field copy, which shares the t, u and v references with this object.
        return super.clone();
    }

    /**
     * Flushes the pending set: every entry that p() does not find is handed to c.b, where c is the
     * x field of the dn.r_2 in u.
     */
    @Override
    public final void d() {
        dn.s_2 c = ((dn.r_2) this.u).x;
        for (en.f_2 e : (Set<en.f_2>) this.v) {
            if (!this.p(e)) {
                c.b(e);
            }
        }
        // Clearing v ends the batch, so b, c, k, f and i throw a NullPointerException until e()
        // creates a new set.
        this.v = null;
    }


    /**
     * Adds e to the pending set without the p() check that b() makes; a duplicate add leaves the
     * set unchanged.
     */
    @Override
    public final void c(en.f_2 e) {
        ((Set) this.v).add(e);
    }

    /**
     * Behaves exactly like c(): e joins the pending set.
     */
    @Override
    public final void k(en.f_2 e) {
        ((Set) this.v).add(e);
    }

    /**
     * Drops e from the pending set; removing an absent entry does nothing.
     */
    @Override
    public final void f(en.f_2 e) {
        ((Set) this.v).remove(e);
    }

    /**
     * Always reports -1.
     */
    @Override
    public final long g() {
        return -1;
    }

    /**
     * Starts a batch with an empty set; this must come before any b, c, k, f, i or d call on a
     * variant-13 object.
     */
    @Override
    public final void e() {
        this.v = new HashSet();
    }

    /**
     * Returns t as a ConstraintLayout for every variant, for example the row root stored by n().
     */
    public final ConstraintLayout l() {
        switch (this.s) {

            default:
                return (ConstraintLayout)this.t;

        }
    }

    /**
     * Both branches cast t the same way, so variant 2 and every other variant behave identically.
     */
    public final CoordinatorLayout m() {
        switch (this.s) {
            case 2:
                return (CoordinatorLayout) this.t;
            default:
                return (CoordinatorLayout) this.t;
        }
    }

    /**
     * Reports whether e is already known: first to the b store of u's v field, then to any of u's
     * loader entries, and finally to the x3_2 listener in t, checked in that order.
     */
    public final boolean p(en.f_2 e) {
        if (((dn.r_2) this.u).v.b.i(e)) {
            return true;
        }
        // Used as a found flag: it is set to 1 and the loop stops at the first loader entry whose
        // probe matches.
        int loaderEntryCount = 0;
        Iterator iterator = ((dn.r_2) this.u).t.values().iterator();
        while (iterator.hasNext()) {
            dn.q_2 loaderEntries = (dn.q_2) iterator.next();
            // Each entry's b.d is asked for an iterator starting from the probe dn.c_2(e, 0), and
            // only the first element it yields is compared, by its a field, with e.
            rm.e_2.a_2<dn.c_2> loaderFuture = (rm.e_2.a_2) loaderEntries.b.d(new dn.c_2(e, 0));
            if (loaderFuture.hasNext() && loaderFuture.next().a.equals(e)) {
                loaderEntryCount = 1;
                break;
            }
        }
        if (loaderEntryCount != 0) {
            return true;
        }
        // The listener in t is consulted last, and only if h() has stored one; with no listener
        // and no earlier match, the result is false.
        return this.t != null && ((x3_2) this.t).i(e);
    }

    /**
     * Stores the listener that p() consults as its last check; t is never set by the dn.r_2
     * constructor, so p() skips this check until h() is called.
     */
    @Override
    public final void h(x3_2 _listener) {
        t = _listener;
    }

    @Override
    public final String toString() {
        // Variant 0 prints the request with each null part omitted; every other variant uses
        // Object's default text.
        switch (this.s) {
            case 0:
                {
                    StringBuilder builder = d.b_2.j("NavDeepLinkRequest", "{");
                    // Example: an Intent with an action but no data or type yields only the "
                    // action=" part between the braces.
                    if (this.t != null) {
                        builder.append(" uri=");
                        builder.append(((Uri) this.t).toString());
                    }
                    if (this.u != null) {
                        builder.append(" action=");
                        builder.append((String) this.u);
                    }
                    if (this.v != null) {
                        builder.append(" mimetype=");
                        builder.append((String) this.v);
                    }
                    return builder.append(" }").toString();
                }
            default:
                return super.toString();
        }
    }

    /**
     * General constructor: stores the three slots in order and tags the object with kind, without
     * checking that kind matches the slot types.
     */
    public j_2(Object o, Object o1, Object o2, int kind) {
        this.s = kind;
        this.t = o;
        this.u = o1;
        this.v = o2;
    }

    /**
     * Variant 9: t is the given event, u is its clone as a working copy, and v starts as an empty
     * event list.
     */
    public j_2(sj.b_2 event) {
        this.s = 9;
        this.t = event;
        this.u = event.clone();
        this.v = new ArrayList<>();
    }

    /**
     * Variant 10: sets only the tag; t, u and v stay null.
     */
    public j_2(tj.s_2 source) {
        this.s = 10;
    }

    /**
     * Variant 15: u is the label, v the value and t the timestamp, the same layout the one-string
     * constructor uses.
     */
    public j_2(String u, String v, Long timestamp) {
        this.s = 15;
        this.u = u;
        this.v = v;
        this.t = timestamp;
    }

   /**
    * Variant 7: t is the form state. u and v are lookup tables pairing a display string with an
    * English value, u for religions and v for relations; o() reads v for the relation type and
    * the nominee relation.
    */
   public j_2(DalbeRenFormState formState) {
        this.s=7;
        this.t = formState;
        // o() takes the religion from the spinner's own selected value, not through this table;
        // only v is read there.
        this.u = vs.q_2.Q(
                new us.f_2<String, String>("\u09ac\u09c7\u099b\u09c7 \u09a8\u09bf\u09a8", "Choose"),
                new us.f_2<String, String>("\u09ac\u09cd\u09b0\u09bf\u09b7\u09cd\u099f\u09be\u09a8", "CHRISTIANITY"),
                new us.f_2<String, String>("\u09b9\u09bf\u09a8\u09cd\u09a6\u09c1", "HINDUISM"),
                new us.f_2<String, String>("\u0987\u09b8\u09b2\u09be\u09ae", "ISLAM"),
                new us.f_2<String, String>("\u099c\u09c8\u09a8", "JAINISM"),
                new us.f_2<String, String>("\u0987\u09b9\u09c1\u09a6\u09bf", "JUDAISAM"),
                new us.f_2<String, String>("\u09b6\u09bf\u0996", "SIKHISM"),
                new us.f_2<String, String>("\u0985\u09a8\u09cd\u09af\u09be\u09a8\u09cd\u09af", "OTHERS")
               );
        this.v = vs.q_2.Q(
                new us.f_2<String, String>("\u09ac\u09c7\u099b\u09c7 \u09a8\u09bf\u09a8", "Choose"),
                new us.f_2<String, String>("\u09aa\u09a4\u09bf/\u09aa\u09a4\u09cd\u09a8\u09c0", "Spouse"),
                new us.f_2<String, String>("\u09ad\u09be\u0987", "Brother"),
                new us.f_2<String, String>("\u09ac\u09cb\u09a8", "Sister"),
                new us.f_2<String, String>("\u09a6\u09c1\u09b2\u09be\u09ad\u09be\u0987/\u09b6\u09cd\u09af\u09be\u09b2\u0995", "Brother-In-Law"),
                new us.f_2<String, String>("\u09b8\u09a8\u09cd\u09a4\u09be\u09a8", "Child"),
                new us.f_2<String, String>("\u0995\u09be\u099c\u09bf\u09a8", "Cousin"),
                new us.f_2<String, String>("\u09b6\u09cd\u09ac\u09b6\u09c1\u09b0", "Father-In-Law"),
                new us.f_2<String, String>("\u09a8\u09be\u09a4\u09bf/\u09a8\u09be\u09a4\u09a8\u09c0", "Grandchild"),
                new us.f_2<String, String>("\u09a6\u09be\u09a6\u09be/\u09a6\u09be\u09a6\u09c0/\u09a8\u09be\u09a8\u09be/\u09a8\u09be\u09a8\u09c0", "Grandparents"),
                new us.f_2<String, String>("\u09b6\u09be\u09b6\u09c1\u09a1\u09bc\u09bf", "Mother-In-Law"),
                new us.f_2<String, String>("\u099a\u09be\u099a\u09be/\u09ae\u09be\u09ae\u09be/\u099a\u09be\u099a\u09c0/\u09ae\u09be\u09ae\u09c0", "Parent's Sibling"),
                new us.f_2<String, String>("\u09a8\u09be\u09a4\u09bf/\u09a8\u09be\u09a4\u09cd\u09a8\u09c0", "Sibling's Child"),
                new us.f_2<String, String>("\u09b6\u09be\u09b2\u09c0/\u09a8\u09a8\u09a6", "Sister-In-Low"),
                new us.f_2<String, String>("\u09b8\u09b9\u0995\u09b0\u09cd\u09ae\u09c0", "Colleague"),
                new us.f_2<String, String>("\u0985\u09a8\u09cd\u09af\u09be\u09a8\u09cd\u09af", "Others")
               );
    }

    /**
     * Variant 15 with a fixed label and the current wall-clock time in milliseconds as t.
     */
    public j_2(String v) {
        this.s = 15;
        this.u = "ice-selected-candidate-pair";
        this.v = v;
        this.t = System.currentTimeMillis();
    }

    /**
     * Variant 13: u is the dn.r_2 whose stores p(), d() and i() read, and t and v stay null until
     * h() and e() set them.
     */
    public j_2(dn.r_2 u) {
        this.s = 13;
        this.u = u;
    }

    /**
     * Variant 0: t is the Intent's data URI, u its action and v its MIME type, and any of them may
     * be null.
     */
    public j_2(Intent intent) {
        this(intent.getData(), intent.getAction(), intent.getType(), 0);
    }

    /**
     * Transcoder dispatch: t must be a vf.d_2, and u and v must both be gg.b_2 transcoders.
     */
    @Override
    public final uf.u_2 j(uf.u_2 result, sf.g_2 options) {
        Drawable image = (Drawable) result.get();
        if (image instanceof BitmapDrawable) {
            // A bitmap drawable is first rewrapped by bg.d_2.b using t, and the result is handed
            // to u.
            return ((gg.b_2) this.u).j(bg.d_2.b(((BitmapDrawable) image).getBitmap(), (vf.d_2) this.t), options);
        }
        // Drawables of type fg.c_2 go to v unchanged, together with the original result.
        if (image instanceof fg.c_2) {
            return ((gg.b_2) this.v).j(result, options);
        }
        // Any other drawable type gives null.
        return null;
    }

    /**
     * Adds every entry that data.b.o yields for photoInfo.b to the pending set, so e() must have
     * run.
     */
    @Override
    public void i(t0 photoInfo) {
        dn.t_2 data = ((dn.r_2) this.u).v;
        Iterator from = data.b.o(photoInfo.b).iterator();
        while (from.hasNext()) {
            en.f_2 v2 = (en.f_2) from.next();
            ((Set) this.v).add(v2);
        }

        // These two calls run only after the loop has taken all of the entries for photoInfo.b.
        data.a.remove(photoInfo.a);
        data.b.s(photoInfo.b);
    }

    /**
     * Variant 7: copies every form control in t into the view model's applicant record; t's
     * viewModel, binding and choice states must be non-null.
     */
    public final void o(boolean isForEditMode) {
        // Z is a quoted literal, so the created date carries the device's default time zone, not
        // UTC.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");


        Object obj = this.t;

        ApplicantInfo applicantInfo = ((DalbeRenFormState) obj).viewModel.applicantInfo;


        TypeSpinnerController religionTypeAdapter = ((DalbeRenFormState) this.t).religionTypeAdapter;
        // A missing spinner or an empty selection stores the text "null", not an empty string.
        applicantInfo.setReligionType(String.valueOf(religionTypeAdapter != null && religionTypeAdapter.selectedItem != null ? religionTypeAdapter.selectedItem.getValue() : null));

        TypeSpinnerController currentLoanEmiTypeAdapter = ((DalbeRenFormState) this.t).currentLoanEmiTypeAdapter;
        applicantInfo.setCurrentLoanEmiType(String.valueOf(currentLoanEmiTypeAdapter != null && currentLoanEmiTypeAdapter.selectedItem != null ? currentLoanEmiTypeAdapter.selectedItem.getValue() : null));

        TypeSpinnerController averageOrderAdapter = ((DalbeRenFormState) this.t).averageOrderAdapter;
        applicantInfo.setAverageOrder(String.valueOf(averageOrderAdapter != null && averageOrderAdapter.selectedItem != null ? averageOrderAdapter.selectedItem.getValue() : null));

        TypeSpinnerController averageBasketTypeAdapter = ((DalbeRenFormState) this.t).averageBasketTypeAdapter;
        applicantInfo.setAverageBasketType(String.valueOf(averageBasketTypeAdapter != null && averageBasketTypeAdapter.selectedItem != null ? averageBasketTypeAdapter.selectedItem.getValue() : null));

        TypeSpinnerController monthlyExpTypeAdapter = ((DalbeRenFormState) this.t).monthlyExpTypeAdapter;
        applicantInfo.setMonthlyExpType(String.valueOf(monthlyExpTypeAdapter != null && monthlyExpTypeAdapter.selectedItem != null ? monthlyExpTypeAdapter.selectedItem.getValue() : null));

        TypeSpinnerController avgKnownTypeAdapter = ((DalbeRenFormState) this.t).averageKnownTypeAdapter;
        applicantInfo.setAverageKnownType(String.valueOf(avgKnownTypeAdapter != null && avgKnownTypeAdapter.selectedItem != null ? avgKnownTypeAdapter.selectedItem.getValue() : null));

        CourierSelector courierSelector = ((DalbeRenFormState) this.t).familyMemberRecyclerAdapter;
        LoanDateSelectionAdapter loanDateSelectionAdapter;
        String str9;
        // str9 is reused, but each block either assigns it in its condition or resets it to "", so
        // no earlier value carries over; any null link gives "".
        if (courierSelector == null || (loanDateSelectionAdapter = courierSelector.adapter) == null || (str9 = loanDateSelectionAdapter.selectedValue) == null) {
            str9 = "";
        }
        applicantInfo.setFamilyMember(str9);

        TypeSpinnerController relationTypeAdapter1 = ((DalbeRenFormState) this.t).relationTypeAdapter;
        // The selected value is used as a key into v. A missing key, or no selection, stores the
        // text "null".
        applicantInfo.setRelationType(String.valueOf(((Map) this.v).get(String.valueOf(relationTypeAdapter1 != null && relationTypeAdapter1.selectedItem != null ? relationTypeAdapter1.selectedItem.getValue() : null))));


        CourierSelector courierSelector1 = ((DalbeRenFormState) this.t).houseOwnerRecyclerAdapter;
        LoanDateSelectionAdapter loanDateSelectionAdapter1;
        if (courierSelector1 == null || (loanDateSelectionAdapter1 = courierSelector1.adapter) == null || (str9 = loanDateSelectionAdapter1.selectedValue) == null) {
            str9 = "";
        }
        applicantInfo.setHouseOwner(str9);

        CourierSelector courierSelector2 = ((DalbeRenFormState) this.t).residenceLocationRecyclerAdapter;
        LoanDateSelectionAdapter loanDateSelectionAdapter2;
        if (courierSelector2 == null || (loanDateSelectionAdapter2 = courierSelector2.adapter) == null || (str9 = loanDateSelectionAdapter2.selectedValue) == null) {
            str9 = "";
        }
        applicantInfo.setResidenceLocation(str9);

        CourierSelector courierSelector3 = ((DalbeRenFormState) this.t).marriageRecyclerAdapter;
        LoanDateSelectionAdapter loanDateSelectionAdapter3;
        if (courierSelector3 == null || (loanDateSelectionAdapter3 = courierSelector3.adapter) == null || (str9 = loanDateSelectionAdapter3.selectedValue) == null) {
            str9 = "";
        }
        applicantInfo.setMarriage(str9);

        CourierSelector courierSelector4 = ((DalbeRenFormState) this.t).ageRecyclerAdapter;
        LoanDateSelectionAdapter loanDateSelectionAdapter4;
        if (courierSelector4 == null || (loanDateSelectionAdapter4 = courierSelector4.adapter) == null || (str9 = loanDateSelectionAdapter4.selectedValue) == null) {
            str9 = "";
        }
        applicantInfo.setAge(str9);


        DalbeRenImageBinderHelper dalbeRenImageBinderHelper;
        // Pickers 1, 2 and 5 are checked against their enabled flags first, so a disabled section
        // stores "" even if an image URL exists.
        if (!applicantInfo.isSectionPicker1Enabled() || (dalbeRenImageBinderHelper = ((DalbeRenFormState) this.t).sectionPicker1) == null || (str9 = dalbeRenImageBinderHelper.currentUrl) == null) {
            str9 = "";
        }
        applicantInfo.setSectionPicker1Url(str9);

        DalbeRenImageBinderHelper dalbeRenImageBinderHelper1;
        // The other pickers are gated only on the helper and its URL being non-null.
        if ((dalbeRenImageBinderHelper1 = ((DalbeRenFormState) this.t).sectionPicker3) == null || (str9 = dalbeRenImageBinderHelper1.currentUrl) == null) {
            str9 = "";
        }
        applicantInfo.setSectionPicker3Url(str9);

        DalbeRenImageBinderHelper dalbeRenImageBinderHelper2;
        if ((dalbeRenImageBinderHelper2 = ((DalbeRenFormState) this.t).sectionPicker4) == null || (str9 = dalbeRenImageBinderHelper2.currentUrl) == null) {
            str9 = "";
        }
        applicantInfo.setSectionPicker4Url(str9);

        DalbeRenImageBinderHelper dalbeRenImageBinderHelper3;
        if (!applicantInfo.isSectionPicker2Enabled() || (dalbeRenImageBinderHelper3 = ((DalbeRenFormState) this.t).sectionPicker2) == null || (str9 = dalbeRenImageBinderHelper3.currentUrl) == null) {
            str9 = "";
        }
        applicantInfo.setSectionPicker2Url(str9);

        DalbeRenImageBinderHelper dalbeRenImageBinderHelper4;
        if (!applicantInfo.sectionPicker5Enabled || (dalbeRenImageBinderHelper4 = ((DalbeRenFormState) this.t).sectionPicker5) == null || (str9 = dalbeRenImageBinderHelper4.currentUrl) == null) {
            str9 = "";
        }
        applicantInfo.setSectionPicker5Url(str9);

        DalbeRenImageBinderHelper dalbeRenImageBinderHelper5;
        if ((dalbeRenImageBinderHelper5 = ((DalbeRenFormState) this.t).sectionPicker8) == null || (str9 = dalbeRenImageBinderHelper5.currentUrl) == null) {
            str9 = "";
        }
        applicantInfo.setSectionPicker8Url(str9);

        DalbeRenImageBinderHelper dalbeRenImageBinderHelper6;
        if ((dalbeRenImageBinderHelper6 = ((DalbeRenFormState) this.t).sectionPicker9) == null || (str9 = dalbeRenImageBinderHelper6.currentUrl) == null) {
            str9 = "";
        }
        applicantInfo.setSectionPicker9Url(str9);

        DalbeRenImageBinderHelper dalbeRenImageBinderHelper7;
        if ((dalbeRenImageBinderHelper7 = ((DalbeRenFormState) this.t).sectionPicker13) == null || (str9 = dalbeRenImageBinderHelper7.currentUrl) == null) {
            str9 = "";
        }
        applicantInfo.setSectionPicker13Url(str9);

        DalbeRenImageBinderHelper dalbeRenImageBinderHelper8;
        if ((dalbeRenImageBinderHelper8 = ((DalbeRenFormState) this.t).sectionPicker14) == null || (str9 = dalbeRenImageBinderHelper8.currentUrl) == null) {
            str9 = "";
        }
        applicantInfo.setSectionPicker14Url(str9);

        DalbeRenImageBinderHelper dalbeRenImageBinderHelper9;
        if ((dalbeRenImageBinderHelper9 = ((DalbeRenFormState) this.t).sectionPicker15) == null || (str9 = dalbeRenImageBinderHelper9.currentUrl) == null) {
            str9 = "";
        }
        applicantInfo.setSectionPicker15Url(str9);

        DalbeRenImageBinderHelper dalbeRenImageBinderHelper10;
        if ((dalbeRenImageBinderHelper10 = ((DalbeRenFormState) this.t).sectionPicker10) == null || (str9 = dalbeRenImageBinderHelper10.currentUrl) == null) {
            str9 = "";
        }
        applicantInfo.setSectionPicker10Url(str9);

        DalbeRenImageBinderHelper dalbeRenImageBinderHelper11;
        if ((dalbeRenImageBinderHelper11 = ((DalbeRenFormState) this.t).sectionPicker11) == null || (str9 = dalbeRenImageBinderHelper11.currentUrl) == null) {
            str9 = "";
        }
        applicantInfo.setSectionPicker11Url(str9);

        DalbeRenImageBinderHelper dalbeRenImageBinderHelper12;
        if ((dalbeRenImageBinderHelper12 = ((DalbeRenFormState) this.t).sectionPicker12) == null || (str9 = dalbeRenImageBinderHelper12.currentUrl) == null) {
            str9 = "";
        }
        applicantInfo.setSectionPicker12Url(str9);

        applicantInfo.setChoiceStateOne(((DalbeRenFormState) this.t).choiceStateOne.value);
        // Choice two and, further down, the TIN number are blanked when picker 1 is disabled.
        applicantInfo.setChoiceStateTwo(!applicantInfo.isSectionPicker1Enabled() ? "" : ((DalbeRenFormState) this.t).choiceStateTwo.value);
        applicantInfo.setChoiceStateThree(((DalbeRenFormState) this.t).choiceStateThree.value);
        applicantInfo.setChoiceStateFour(((DalbeRenFormState) this.t).choiceStateFour.value);

        // The yes-and-not-no test is true only when the yes button is checked; no selection, which
        // gives -1, counts as false.
        applicantInfo.setHasCreditCard(((DalbeRenFormState) this.t).binding.creditCardRadioGroup.getCheckedRadioButtonId() != R.AppViewIds.no_haveAnyCreditCard_radio_button && ((DalbeRenFormState) this.t).binding.creditCardRadioGroup.getCheckedRadioButtonId() == R.AppViewIds.yes_haveAnyCreditCard_radio_button);
        applicantInfo.setHasTradeLicence(((DalbeRenFormState) this.t).binding.tradeLicenceRadioGroup.getCheckedRadioButtonId() != R.AppViewIds.merchantHasTradeLicenceNo && ((DalbeRenFormState) this.t).binding.tradeLicenceRadioGroup.getCheckedRadioButtonId() == R.AppViewIds.merchantHasTradeLicenceYes);
        applicantInfo.setHasTin(((DalbeRenFormState) this.t).binding.tinRadioGroup.getCheckedRadioButtonId() != R.AppViewIds.no_haveAnyTin_radio_button && ((DalbeRenFormState) this.t).binding.tinRadioGroup.getCheckedRadioButtonId() == R.AppViewIds.yes_haveAnyTin_radio_button);
        // Only the yes id is compared here, with the same result: a checked no or no selection
        // gives false.
        applicantInfo.setHasTakenLoan(((DalbeRenFormState) this.t).binding.takeLoanRadioGroup.getCheckedRadioButtonId() == R.AppViewIds.merchantTakeLoanAccountYes);
        applicantInfo.setHasBankAccount(((DalbeRenFormState) this.t).binding.bankAccountRadioGroup.getCheckedRadioButtonId() != R.AppViewIds.merchantHasBankAccountNo && ((DalbeRenFormState) this.t).binding.bankAccountRadioGroup.getCheckedRadioButtonId() == R.AppViewIds.merchantHasBankAccountYes);
        applicantInfo.setHasPhysicalShop(((DalbeRenFormState) this.t).binding.physicalShopRadioGroup.getCheckedRadioButtonId() != R.AppViewIds.merchantPhysicalShopExistsNo && ((DalbeRenFormState) this.t).binding.physicalShopRadioGroup.getCheckedRadioButtonId() == R.AppViewIds.merchantPhysicalShopExistsYes);
        applicantInfo.setOwnHouse(((DalbeRenFormState) this.t).binding.ownHouseRadioGroup.getCheckedRadioButtonId() != R.AppViewIds.isOwnHouseNo && ((DalbeRenFormState) this.t).binding.ownHouseRadioGroup.getCheckedRadioButtonId() == R.AppViewIds.isOwnHouseYes);
        // Any checked id other than female, including no selection, stores "male".
        applicantInfo.setGender(((DalbeRenFormState) this.t).binding.genderRadioGroup.getCheckedRadioButtonId() == R.AppViewIds.merchantGenderFemale ? "female" : "male");
        applicantInfo.setName(String.valueOf(((DalbeRenFormState) this.t).binding.nameInput.getText()));
        applicantInfo.setFatherName(String.valueOf(((DalbeRenFormState) this.t).binding.fatherNameInput.getText()));
        applicantInfo.setMotherName(String.valueOf(((DalbeRenFormState) this.t).binding.motherNameInput.getText()));
        applicantInfo.setShopName(String.valueOf(((DalbeRenFormState) this.t).binding.shopNameInput.getText()));
        applicantInfo.setMobile(String.valueOf(((DalbeRenFormState) this.t).binding.mobileInput.getText()));
        applicantInfo.setPresentAddress(String.valueOf(((DalbeRenFormState) this.t).binding.presentAddressInput.getText()));
        applicantInfo.setPresentThana(String.valueOf(((DalbeRenFormState) this.t).binding.presentThanaInput.getText()));
        applicantInfo.setPresentDistrict(String.valueOf(((DalbeRenFormState) this.t).binding.presentDistrictInput.getText()));
        applicantInfo.setPermanentAddress(String.valueOf(((DalbeRenFormState) this.t).binding.permanentAddressInput.getText()));
        applicantInfo.setPermanentDistrict(String.valueOf(((DalbeRenFormState) this.t).binding.permanentDistrictInput.getText()));
        // Loan provider and duration are read only while hasRunningLoan() is true, otherwise they
        // become "" and 0.
        applicantInfo.setLoanProvider(applicantInfo.hasRunningLoan() ? String.valueOf(((DalbeRenFormState) this.t).binding.loanProviderInput.getText()) : "");
        // Non-numeric text, such as 5 years, makes Integer.parseInt throw NumberFormatException.
        applicantInfo.setLoanDuration(applicantInfo.hasRunningLoan() && String.valueOf(((DalbeRenFormState) this.t).binding.loanDurationInput.getText()).length() > 0 ? Integer.parseInt(String.valueOf(((DalbeRenFormState) this.t).binding.loanDurationInput.getText())) : 0);
        applicantInfo.setShopAddress(String.valueOf(((DalbeRenFormState) this.t).binding.shopAddressInput.getText()));
        applicantInfo.setShopThana(String.valueOf(((DalbeRenFormState) this.t).binding.shopThanaInput.getText()));
        applicantInfo.setShopDistrict(String.valueOf(((DalbeRenFormState) this.t).binding.shopDistrictInput.getText()));
        applicantInfo.setShopArea(String.valueOf(((DalbeRenFormState) this.t).binding.shopAreaInput.getText()));
        applicantInfo.setShopRoad(String.valueOf(((DalbeRenFormState) this.t).binding.shopRoadInput.getText()));
        // The record's list is cleared before the view model's selections are copied in, so it
        // ends up matching them instead of accumulating.
        applicantInfo.getSelectedItems().clear();
        applicantInfo.getSelectedItems().addAll(((DalbeRenFormState) this.t).viewModel.selectedItems);

        // The empty test runs on mt.p_2.x0 of the text but the parse uses the raw text; empty
        // gives 0.0, and text that Double.parseDouble rejects throws.
        applicantInfo.setLoanAmount(mt.p_2.x0(String.valueOf(((DalbeRenFormState) this.t).binding.loanAmountInput.getText())).toString().length() == 0 ? 0.0d : Double.parseDouble(String.valueOf(((DalbeRenFormState) this.t).binding.loanAmountInput.getText())));
        applicantInfo.setBusinessYears(mt.p_2.x0(String.valueOf(((DalbeRenFormState) this.t).binding.businessYearsInput.getText())).toString().length() == 0 ? 0 : Integer.parseInt(String.valueOf(((DalbeRenFormState) this.t).binding.businessYearsInput.getText())));
        applicantInfo.setMonthlySales(mt.p_2.x0(String.valueOf(((DalbeRenFormState) this.t).binding.monthlySalesInput.getText())).toString().length() == 0 ? 0.0d : Double.parseDouble(String.valueOf(((DalbeRenFormState) this.t).binding.monthlySalesInput.getText())));
        applicantInfo.setMonthlyProfit(mt.p_2.x0(String.valueOf(((DalbeRenFormState) this.t).binding.monthlyProfitInput.getText())).toString().length() == 0 ? 0.0d : Double.parseDouble(String.valueOf(((DalbeRenFormState) this.t).binding.monthlyProfitInput.getText())));
        applicantInfo.setStockValue(mt.p_2.x0(String.valueOf(((DalbeRenFormState) this.t).binding.stockValueInput.getText())).toString().length() == 0 ? 0.0d : Double.parseDouble(String.valueOf(((DalbeRenFormState) this.t).binding.stockValueInput.getText())));
        // viewModel.applicantInfo is the same record as applicantInfo, read after hasCreditCard
        // was set above; when hasCreditCardLimit() is false the limit is 0.0.
        applicantInfo.setCreditCardLimit(((DalbeRenFormState) this.t).viewModel.applicantInfo.hasCreditCardLimit() ? mt.p_2.x0(String.valueOf(((DalbeRenFormState) this.t).binding.creditCardLimitInput.getText())).toString().length() == 0 ? 0.0d : Double.parseDouble(String.valueOf(((DalbeRenFormState) this.t).binding.creditCardLimitInput.getText())) : 0.0d);
        // The family-owned button and the rental button each map to their own string, and any
        // other button or no selection maps to the third string.
        applicantInfo.setBusinessPlaceType(((DalbeRenFormState) this.t).binding.businessPlaceRadioGroup.getCheckedRadioButtonId() == R.AppViewIds.InBuisnessRadioButtonFamily ? "\u09aa\u09b0\u09bf\u09ac\u09be\u09b0\u09c7\u09b0 \u09a8\u09bf\u099c\u09b8\u09cd\u09ac" : ((DalbeRenFormState) this.t).binding.businessPlaceRadioGroup.getCheckedRadioButtonId() == R.AppViewIds.InBuisnessRadioButtonRental ? "\u09ad\u09be\u09dc\u09be" : "\u09a8\u09bf\u099c\u09c7\u09b0");

        applicantInfo.setShopRent(mt.p_2.x0(String.valueOf(((DalbeRenFormState) this.t).binding.shopRentInput.getText())).toString().length() == 0 ? 0.0d : Double.parseDouble(String.valueOf(((DalbeRenFormState) this.t).binding.shopRentInput.getText())));
        applicantInfo.setMonthlyIncome(mt.p_2.x0(String.valueOf(((DalbeRenFormState) this.t).binding.monthlyIncomeInput.getText())).toString().length() == 0 ? 0.0d : Double.parseDouble(String.valueOf(((DalbeRenFormState) this.t).binding.monthlyIncomeInput.getText())));
        applicantInfo.setEmail(String.valueOf(((DalbeRenFormState) this.t).binding.emailInput.getText()));
        // Weekly is stored only when that button is checked; anything else, including no
        // selection, is "monthly".
        applicantInfo.setRepaymentType(((DalbeRenFormState) this.t).binding.loanRepayRadioGroup.getCheckedRadioButtonId() == R.AppViewIds.loanRepayWeekly ? "weekly" : "monthly");
        applicantInfo.setNidNumber(String.valueOf(((DalbeRenFormState) this.t).binding.nidNumberInput.getText()));
        applicantInfo.setDateOfBirth(String.valueOf(((DalbeRenFormState) this.t).binding.dateOfBirthInput.getText()));
        // The bank name and number are kept only when hasBankDetails() is true, otherwise they are
        // stored as "".
        applicantInfo.setBankName(!applicantInfo.hasBankDetails() ? "" : String.valueOf(((DalbeRenFormState) this.t).binding.bankNameInput.getText()));
        applicantInfo.setBankAccountNumber(!applicantInfo.hasBankDetails() ? "" : String.valueOf(((DalbeRenFormState) this.t).binding.bankAccountNumberInput.getText()));
        // The trade licence number follows picker 2's enabled flag and the TIN number follows
        // picker 1's.
        applicantInfo.setTradeLicenceNumber(!applicantInfo.isSectionPicker2Enabled() ? "" : String.valueOf(((DalbeRenFormState) this.t).binding.tradeLicenceNumberInput.getText()));
        applicantInfo.setTinNumber(!applicantInfo.isSectionPicker1Enabled() ? "" : String.valueOf(((DalbeRenFormState) this.t).binding.tinNumberInput.getText()));

        // hasGuarantor is set before the two lines below read it, so its name and mobile are blank
        // unless yes is checked.
        applicantInfo.hasGuarantor = ((DalbeRenFormState) this.t).binding.guarantorRadioGroup.getCheckedRadioButtonId() != R.AppViewIds.merchantHasGuarantorNo && ((DalbeRenFormState) this.t).binding.guarantorRadioGroup.getCheckedRadioButtonId() == R.AppViewIds.merchantHasGuarantorYes;
        applicantInfo.setGuarantorName(!applicantInfo.hasGuarantor ? "" : String.valueOf(((DalbeRenFormState) this.t).binding.guarantorNameInput.getText()));
        applicantInfo.setGuarantorMobile(!applicantInfo.hasGuarantor ? "" : String.valueOf(((DalbeRenFormState) this.t).binding.guarantorMobileInput.getText()));

        // Edit mode keeps the record's id, and a new entry gets 0.
        applicantInfo.setDalbeRenId(isForEditMode ? applicantInfo.getDalbeRenId() : 0);

        // Example: a new entry saved now gets the current time in the pattern above, while edit
        // mode keeps the stored date.
        String createdDate = isForEditMode ? applicantInfo.getCreatedDate() : simpleDateFormat.format(Calendar.getInstance().getTime());
        applicantInfo.setCreatedDate(createdDate);

        SharedPreferences sharedPreferences = AppPrefs.pref;
        // The user id comes from shared preferences and is 0 when the key is absent.
        applicantInfo.setUserId(sharedPreferences.getInt("userIdKey", 0));

        // Nominee fields are copied from the nested nominee layout's inputs.
        applicantInfo.setNomineeName(String.valueOf(((DalbeRenFormState) this.t).binding.nomineeLayout.nameInput.getText()));
        applicantInfo.setNomineeMobile(String.valueOf(((DalbeRenFormState) this.t).binding.nomineeLayout.mobileInput.getText()));
        applicantInfo.setNomineeNid(String.valueOf(((DalbeRenFormState) this.t).binding.nomineeLayout.nidInput.getText()));
        applicantInfo.setNomineeAddress(String.valueOf(((DalbeRenFormState) this.t).binding.nomineeLayout.addressInput.getText()));
        Map map = (Map) this.v;

        TypeSpinnerController relationTypeAdapter = ((DalbeRenFormState) this.t).nomineeRelationAdapter;
        // The relation is looked up in v the same way as the applicant's relation type, so no
        // selection or an unknown key stores "null".
        applicantInfo.setNomineeRelation(String.valueOf(map.get(String.valueOf(relationTypeAdapter != null && relationTypeAdapter.selectedItem != null ? relationTypeAdapter.selectedItem.getValue() : null))));
        applicantInfo.setNomineeDateOfBirth(String.valueOf(((DalbeRenFormState) this.t).binding.nomineeLayout.dateOfBirthView.getText()));

        // Sets the nominee fields again from the same views and the same table, so the stored
        // values equal those of the first pass.
        applicantInfo.setNomineeName(String.valueOf(((DalbeRenFormState) this.t).binding.nomineeLayout.nameInput.getText()));
        applicantInfo.setNomineeMobile(String.valueOf(((DalbeRenFormState) this.t).binding.nomineeLayout.mobileInput.getText()));
        applicantInfo.setNomineeNid(String.valueOf(((DalbeRenFormState) this.t).binding.nomineeLayout.nidInput.getText()));
        applicantInfo.setNomineeAddress(String.valueOf(((DalbeRenFormState) this.t).binding.nomineeLayout.addressInput.getText()));
        Map map2 = (Map) this.v;

        TypeSpinnerController  relationTypeAdapter2 = ((DalbeRenFormState) this.t).nomineeRelationAdapter;
        applicantInfo.setNomineeRelation(String.valueOf(map2.get(String.valueOf(relationTypeAdapter2 != null && relationTypeAdapter2.selectedItem != null ? relationTypeAdapter2.selectedItem.getValue() : null))));
        applicantInfo.setNomineeDateOfBirth(String.valueOf(((DalbeRenFormState) this.t).binding.nomineeLayout.dateOfBirthView.getText()));

    }
}
