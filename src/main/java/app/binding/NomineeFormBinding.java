/*
 * Binds the views of a nominee form to fields by searching a root view for fixed resource ids.
 * bind walks the ids one at a time, nested so that each lookup runs only after the previous one
 * succeeded. It keeps the views the fields need, checks that containers and labels merely exist,
 * and builds the included bottom layout's binding from its child view. Only when every id resolves
 * does it call the constructor, which just stores its arguments; otherwise the first id not found
 * is named in a NullPointerException.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.bd.deliverytiger.app.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class NomineeFormBinding {

    @NonNull public final ConstraintLayout rootLayout;
    /**
     * Stored from the view at nomineeRelationSpinner; bind never passes null here.
     */
    public final AppCompatSpinner relationSpinner;
    /**
     * A binding for the included bottom layout, built by LocationSelectionDialogBinding.bind from
     * the child view at bottomLayoutIncluded, not from the bottomLayout container.
     */
    public final LocationSelectionDialogBinding bottomLayout;
    public final ProgressBar progressBar;
    @Nullable public final RecyclerView recyclerView;

    /**
     * Inputs one to six come from nomDOBET, nomNidNumberET, nomineeFatherNameEt,
     * nomineeMobileNumberEt, nomineeMotherNameEt and nomineeNameEt, in that order.
     */
    public final TextInputEditText inputOne;
    public final TextInputEditText inputTwo;
    public final TextInputEditText inputThree;
    public final TextInputEditText inputFour;
    public final TextInputEditText inputFive;
    public final TextInputEditText inputSix;

    /**
     * Each image field keeps the view from the id named beside it; bind requires all ten, so none
     * is null in an instance it returns.
     */
    @Nullable public final ImageView imageOne;     // backBtnTop
    @Nullable public final ImageView imageTwo;     // ivExpand
    @Nullable public final ImageView imageThree;     // nextTop
    @Nullable public final ImageView imageFour;     // nomImageAddIV
    @Nullable public final ImageView imageFive;      // nomImagePickedIV
    @Nullable public final ImageView imageSix;     // nomNidBackImageAddIV
    @Nullable public final ImageView imageSeven;     // nomNidBackImagePickedIV
    @Nullable public final ImageView imageEight;    // nomNidFrontImageAddIV
    @Nullable public final ImageView imageNine;    // nomNidFrontImagePickedIV
    @Nullable public final ImageView imageTen;    // prevTop

    /**
     * Parameters interleave images, inputs and other views in the order bind finds them; images
     * come in as imageList1 to imageList10 and are stored as imageOne to imageTen with matching
     * numbers.
     */
    public NomineeFormBinding(ConstraintLayout rootLayout,
                       ImageView imageList1,
                       LocationSelectionDialogBinding bottomLayout,
                       ImageView imageList2,
                       ImageView imageList3,
                       TextInputEditText inputList1,
                       ImageView imageList4,
                       ImageView imageList5,
                       ImageView imageList6,
                       ImageView imageList7,
                       ImageView imageList8,
                       ImageView imageList9,
                       TextInputEditText inputList2,
                       TextInputEditText inputList3,
                       TextInputEditText inputList4,
                       TextInputEditText inputList5,
                       TextInputEditText inputList6,
                       AppCompatSpinner relationSpinner,
                       ImageView imageList10,
                       ProgressBar progressBar,
                       RecyclerView recyclerView) {
        // Only stores happen here, with no null checks or lookups, so a direct caller can build an
        // instance holding null views.
        this.rootLayout = rootLayout;
        this.imageOne = imageList1;
        this.bottomLayout = bottomLayout;
        this.imageTwo = imageList2;
        this.imageThree = imageList3;
        this.inputOne = inputList1;
        this.imageFour = imageList4;
        this.imageFive = imageList5;
        this.imageSix = imageList6;
        this.imageSeven = imageList7;
        this.imageEight = imageList8;
        this.imageNine = imageList9;
        this.inputTwo = inputList2;
        this.inputThree = inputList3;
        this.inputFour = inputList4;
        this.inputFive = inputList5;
        this.inputSix = inputList6;
        this.relationSpinner = relationSpinner;
        this.imageTen = imageList10;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    /**
     * Looks up every id the form needs under rootView with ViewBindings.findChildViewById and
     * returns a new binding only if all of them are found; otherwise it throws. Each found view is
     * cast to its expected type, so a view with the right id but another type fails with
     * ClassCastException rather than the NullPointerException at the end.
     */
    @NonNull
    public static NomineeFormBinding bind(@NonNull View rootView) {

        // Holds the id being looked up so a missing view can be named in the error.
        int id = R.id.backBtnTop;
        // Each step first sets id, then looks it up; if the result is null the nested if is
        // skipped and control falls past every closing brace to the throw, which reads id to name
        // the failure.
        @Nullable ImageView imageOne = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageOne != null) {
            // id always matches the lookup about to run, even where the call passes
            // R.id.bottomLayout directly; both are the same value, so a failing check reports the
            // right name.
            id = R.id.bottomLayout;
            // Containers and labels such as bottomLayout are only tested for presence and then
            // dropped; the layout must still contain them or bind fails.
            if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.bottomLayout) != null) {
                id = R.id.bottomLayoutIncluded;
                // The included layout is found by its own id, distinct from the bottomLayout
                // container tested just above.
                @Nullable View childView = ViewBindings.findChildViewById(rootView, R.id.bottomLayoutIncluded);
                if (childView != null) {
                    // The bottom layout is bound before the remaining lookups, so its own bind
                    // runs even if a later id turns out to be missing.
                    LocationSelectionDialogBinding bottomLayout = LocationSelectionDialogBinding.bind(childView);
                    id = R.id.ivExpand;
                    // Lookups run in sorted order of id name, starting from backBtnTop; when
                    // several views are missing, the one earliest in that order is the one
                    // reported.
                    @Nullable ImageView imageTwo = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (imageTwo != null) {
                        id = R.id.layoutLoanBondhu;
                        if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.layoutLoanBondhu) != null) {
                            id = R.id.layoutTopView;
                            // layoutLoanBondhu and layoutTopView must exist, but each is tested
                            // and dropped, so neither appears among the fields.
                            if ((LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layoutTopView) != null) {
                                id = R.id.nextTop;
                                @Nullable ImageView imageThree = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (imageThree != null) {
                                    id = R.id.nomDOBET;
                                    // First stored text input; it becomes inputOne.
                                    @Nullable TextInputEditText inputList1 = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
                                    if (inputList1 != null) {
                                        id = R.id.nomDOBLayout;
                                        // The TextInputLayout at nomDOBLayout is required but not
                                        // kept; only the edit text found just before it is stored.
                                        if ((TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.nomDOBLayout) != null) {
                                            id = R.id.nomImageAddIV;
                                            @Nullable ImageView imageFour = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                            if (imageFour != null) {
                                                id = R.id.nomImagePickedIV;
                                                @Nullable ImageView imageFive = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                if (imageFive != null) {
                                                    id = R.id.nomImageTV;
                                                    // Worked case: if nomImageTV is absent, the eleven
                                                    // lookups before it succeed, id holds
                                                    // R.id.nomImageTV, this test fails, and the
                                                    // exception message becomes the prefix joined to the
                                                    // package:id/nomImageTV form that getResourceName
                                                    // returns.
                                                    if ((TextView) ViewBindings.findChildViewById(rootView, R.id.nomImageTV) != null) {
                                                        id = R.id.nomNidBackImageAddIV;
                                                        // The back image pair is read as the add view and
                                                        // then the picked view, becoming imageSix and
                                                        // imageSeven.
                                                        @Nullable ImageView imageSix = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                        if (imageSix != null) {
                                                            id = R.id.nomNidBackImagePickedIV;
                                                            @Nullable ImageView imageSeven = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                            if (imageSeven != null) {
                                                                id = R.id.nomNidBackImageTV;
                                                                // nomNidBackImageTV and nomNidBackPhotoLayout are
                                                                // further presence-only checks between the back
                                                                // images and the front images.
                                                                if ((TextView) ViewBindings.findChildViewById(rootView, R.id.nomNidBackImageTV) != null) {
                                                                    id = R.id.nomNidBackPhotoLayout;
                                                                    if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.nomNidBackPhotoLayout) != null) {
                                                                        id = R.id.nomNidFrontImageAddIV;
                                                                        // The front image pair becomes imageEight and
                                                                        // imageNine.
                                                                        @Nullable ImageView imageEight = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (imageEight != null) {
                                                                            id = R.id.nomNidFrontImagePickedIV;
                                                                            @Nullable ImageView imageNine = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (imageNine != null) {
                                                                                id = R.id.nomNidFrontImageTV;
                                                                                // Like nomImageTV after the nominee image pair,
                                                                                // nomNidFrontImageTV is a required label checked
                                                                                // after its two images.
                                                                                if ((TextView) ViewBindings.findChildViewById(rootView, R.id.nomNidFrontImageTV) != null) {
                                                                                    id = R.id.nomNidNumberET;
                                                                                    // Second stored input, which becomes inputTwo.
                                                                                    @Nullable TextInputEditText inputList2 = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (inputList2 != null) {
                                                                                        id = R.id.nomNidNumberLayout;
                                                                                        if ((TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.nomNidNumberLayout) != null) {
                                                                                            id = R.id.nomNidPhotoLayout;
                                                                                            // Two photo layouts in a row are presence checks
                                                                                            // only; neither is passed to the constructor.
                                                                                            if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.nomNidPhotoLayout) != null) {
                                                                                                id = R.id.nomPhotoLayout;
                                                                                                if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.nomPhotoLayout) != null) {
                                                                                                    id = R.id.nomineeFatherName;
                                                                                                    // For the nominee name fields the TextInputLayout id
                                                                                                    // is checked before its Et edit text, the reverse of
                                                                                                    // the nomDOB and nomNidNumber pairs, matching the
                                                                                                    // sorted id order.
                                                                                                    if ((TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.nomineeFatherName) != null) {
                                                                                                        id = R.id.nomineeFatherNameEt;
                                                                                                        // The four Et inputs found in this stretch become
                                                                                                        // inputThree to inputSix, in order.
                                                                                                        @Nullable TextInputEditText inputList3 = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (inputList3 != null) {
                                                                                                            id = R.id.nomineeMobileNumber;
                                                                                                            if ((TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.nomineeMobileNumber) != null) {
                                                                                                                id = R.id.nomineeMobileNumberEt;
                                                                                                                @Nullable TextInputEditText inputList4 = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (inputList4 != null) {
                                                                                                                    id = R.id.nomineeMotherName;
                                                                                                                    if ((TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.nomineeMotherName) != null) {
                                                                                                                        id = R.id.nomineeMotherNameEt;
                                                                                                                        @Nullable TextInputEditText inputList5 = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (inputList5 != null) {
                                                                                                                            id = R.id.nomineeName;
                                                                                                                            if ((TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.nomineeName) != null) {
                                                                                                                                id = R.id.nomineeNameEt;
                                                                                                                                @Nullable TextInputEditText inputList6 = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (inputList6 != null) {
                                                                                                                                    // nomineeRelationLayout is required before the
                                                                                                                                    // spinner is looked up, so a missing container is
                                                                                                                                    // reported even if the spinner exists.
                                                                                                                                    id = R.id.nomineeRelationLayout;
                                                                                                                                    if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.nomineeRelationLayout) != null) {
                                                                                                                                        id = R.id.nomineeRelationSpinner;
                                                                                                                                        // The spinner is cast to AppCompatSpinner; a view of
                                                                                                                                        // another class at this id throws
                                                                                                                                        // ClassCastException.
                                                                                                                                        @Nullable AppCompatSpinner relationSpinner = (AppCompatSpinner) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (relationSpinner != null) {
                                                                                                                                            id = R.id.nomineeRelationTv;
                                                                                                                                            // nomineeRelationTv and nomineeTitleTv are labels
                                                                                                                                            // checked for presence only.
                                                                                                                                            if ((TextView) ViewBindings.findChildViewById(rootView, R.id.nomineeRelationTv) != null) {
                                                                                                                                                id = R.id.nomineeTitleTv;
                                                                                                                                                if ((TextView) ViewBindings.findChildViewById(rootView, R.id.nomineeTitleTv) != null) {
                                                                                                                                                    id = R.id.prevTop;
                                                                                                                                                    // prevTop becomes imageTen, the last image argument.
                                                                                                                                                    @Nullable ImageView imageTen = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                    if (imageTen != null) {
                                                                                                                                                        id = R.id.progressBar;
                                                                                                                                                        // progressBar and rcvNomineeInfo are the last stored
                                                                                                                                                        // views and are passed after imageTen as the final
                                                                                                                                                        // two arguments.
                                                                                                                                                        @Nullable ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                        if (progressBar != null) {
                                                                                                                                                            id = R.id.rcvNomineeInfo;
                                                                                                                                                            @Nullable RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                            if (recyclerView != null) {
                                                                                                                                                                id = R.id.titleTop;
                                                                                                                                                                // The last two ids, titleTop and tvLoanBondhuHeader,
                                                                                                                                                                // are required text views that are not kept.
                                                                                                                                                                if ((TextView) ViewBindings.findChildViewById(rootView, R.id.titleTop) != null) {
                                                                                                                                                                    id = R.id.tvLoanBondhuHeader;
                                                                                                                                                                    if ((TextView) ViewBindings.findChildViewById(rootView, R.id.tvLoanBondhuHeader) != null) {
                                                                                                                                                                        // Reached only when every lookup above succeeded, so
                                                                                                                                                                        // every argument is non-null here; rootView itself
                                                                                                                                                                        // is cast, so a root that is not a ConstraintLayout
                                                                                                                                                                        // throws ClassCastException. Arguments must match
                                                                                                                                                                        // the constructor's parameter order exactly.
                                                                                                                                                                        return new NomineeFormBinding((ConstraintLayout) rootView, imageOne, bottomLayout, imageTwo, imageThree,
                                                                                                                                                                                inputList1, imageFour, imageFive, imageSix, imageSeven, imageEight, imageNine, inputList2, inputList3,
                                                                                                                                                                                inputList4, inputList5, inputList6, relationSpinner, imageTen, progressBar, recyclerView);
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; id then holds that lookup's resource id,
        // and getResourceName turns it into a readable name for the message.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }

}
