/*
 * Holds the views of a guarantor entry form and builds that holder from an inflated root view. The
 * static bind method looks up each required child by resource id, in a fixed order, inside a
 * labeled block; the first id that is not found breaks out of the block and becomes a
 * NullPointerException naming that id. Only when every lookup succeeds are the found views, plus a
 * nested binding for the included bottom section, passed to the constructor, whose fields then
 * stay fixed. Many looked-up views are checked for presence but not kept, so bind fails if any of
 * them is absent even though the holder never exposes them.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bd.deliverytiger.app.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;

public final class GuarantorFormBinding {

  /**
   * The same view that was passed to bind, cast to ConstraintLayout, so bind throws
   * ClassCastException for a root of any other type.
   */
  public final ConstraintLayout rootView;

  public final ImageView backBtnTop;

  /**
   * Holds the LocationSelectionDialogBinding built from the bottomLayoutIncluded view during bind,
   * not the raw included view.
   */
  public final LocationSelectionDialogBinding bottomLayoutIncluded;

  public final TextInputEditText guarantorDOBET;

  public final TextInputEditText guarantorFatherNameEt;

  public final ImageView guarantorImageAddIV;

  public final ImageView guarantorImagePickedIV;

  public final TextInputEditText guarantorMobileNumberEt;

  public final TextInputEditText guarantorMotherNameEt;

  public final TextInputEditText guarantorNameEt;

  public final ImageView guarantorNidBackImageAddIV;

  public final ImageView guarantorNidBackImagePickedIV;

  public final ImageView guarantorNidFrontImageAddIV;

  public final ImageView guarantorNidFrontImagePickedIV;

  public final TextInputEditText guarantorNidNumberET;

  public final AppCompatSpinner guarantorRelationSpinner;

  public final ImageView ivExpand;

  public final ImageView nextTop;

  public final ImageView prevTop;

  public final ProgressBar progressBar;

  public final RecyclerView rcvGuarrantorInfo;

  /**
   * Only stores its arguments and performs no lookups or null checks, so code that calls it
   * directly rather than through bind must supply non-null views itself.
   */
  public GuarantorFormBinding(ConstraintLayout rootView, ImageView backBtnTop,
                              LocationSelectionDialogBinding bottomLayoutIncluded,
                              TextInputEditText guarantorDOBET, TextInputEditText guarantorFatherNameEt,
                              ImageView guarantorImageAddIV, ImageView guarantorImagePickedIV,
                              TextInputEditText guarantorMobileNumberEt,
                              TextInputEditText guarantorMotherNameEt, TextInputEditText guarantorNameEt,
                              ImageView guarantorNidBackImageAddIV, ImageView guarantorNidBackImagePickedIV,
                              ImageView guarantorNidFrontImageAddIV, ImageView guarantorNidFrontImagePickedIV,
                              TextInputEditText guarantorNidNumberET,
                              AppCompatSpinner guarantorRelationSpinner, ImageView ivExpand,
                              ImageView nextTop, ImageView prevTop, ProgressBar progressBar,
                              RecyclerView rcvGuarrantorInfo) {
    this.rootView = rootView;
    this.backBtnTop = backBtnTop;
    this.bottomLayoutIncluded = bottomLayoutIncluded;
    this.guarantorDOBET = guarantorDOBET;
    this.guarantorFatherNameEt = guarantorFatherNameEt;
    this.guarantorImageAddIV = guarantorImageAddIV;
    this.guarantorImagePickedIV = guarantorImagePickedIV;
    this.guarantorMobileNumberEt = guarantorMobileNumberEt;
    this.guarantorMotherNameEt = guarantorMotherNameEt;
    this.guarantorNameEt = guarantorNameEt;
    this.guarantorNidBackImageAddIV = guarantorNidBackImageAddIV;
    this.guarantorNidBackImagePickedIV = guarantorNidBackImagePickedIV;
    this.guarantorNidFrontImageAddIV = guarantorNidFrontImageAddIV;
    this.guarantorNidFrontImagePickedIV = guarantorNidFrontImagePickedIV;
    this.guarantorNidNumberET = guarantorNidNumberET;
    this.guarantorRelationSpinner = guarantorRelationSpinner;
    this.ivExpand = ivExpand;
    this.nextTop = nextTop;
    this.prevTop = prevTop;
    this.progressBar = progressBar;
    this.rcvGuarrantorInfo = rcvGuarrantorInfo;
  }

  /**
   * Builds the holder from an inflated layout root. Each lookup goes through
   * ViewBindings.findChildViewById, which searches the root's descendants but not the root itself,
   * and each result is null-checked before the next lookup runs. Returns a fully populated holder
   * or throws; it never returns null.
   */
  public static GuarantorFormBinding bind(View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed and the error path can name it in the message.
    int id;
    // Each break missingId jumps past the return at the end of the block straight to the error
    // path, giving an early exit without nesting the lookups inside one another.
    missingId: {
      // Each lookup assigns id first and only then searches, so when the search returns null the
      // id already names the missing view. Example: if backBtnTop is absent, the block exits here
      // with id equal to R.id.backBtnTop and no further lookups run.
      id = R.id.backBtnTop;
      ImageView backBtnTop = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backBtnTop == null) {
        break missingId;
      }

      // Only checked for presence: bottomLayout is never passed to the constructor, but its
      // absence still makes bind fail.
      id = R.id.bottomLayout;
      ConstraintLayout bottomLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bottomLayoutIncluded;
      // Kept as a plain View because it is the root of an included layout; that layout is bound
      // separately in the next step.
      View bottomLayoutIncluded = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayoutIncluded == null) {
        break missingId;
      }
      // The included layout is bound as soon as it is confirmed to exist; if a later lookup fails,
      // this nested binding is discarded along with everything else.
      LocationSelectionDialogBinding binding = LocationSelectionDialogBinding.bind(bottomLayoutIncluded);

      id = R.id.guarantorDOBET;
      // Each cast assumes the layout declares the widget with this class or a subclass; a view
      // found with a different type raises ClassCastException here instead of the missing-view
      // exception.
      TextInputEditText guarantorDOBET = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (guarantorDOBET == null) {
        break missingId;
      }

      // The TextInputLayout wrappers, like guarantorDOBLayout here, must exist, but the holder
      // keeps only the TextInputEditText fields inside them.
      id = R.id.guarantorDOBLayout;
      TextInputLayout guarantorDOBLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (guarantorDOBLayout == null) {
        break missingId;
      }

      id = R.id.guarantorFatherName;
      TextInputLayout guarantorFatherName = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (guarantorFatherName == null) {
        break missingId;
      }

      id = R.id.guarantorFatherNameEt;
      TextInputEditText guarantorFatherNameEt = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (guarantorFatherNameEt == null) {
        break missingId;
      }

      id = R.id.guarantorImageAddIV;
      ImageView guarantorImageAddIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (guarantorImageAddIV == null) {
        break missingId;
      }

      id = R.id.guarantorImagePickedIV;
      ImageView guarantorImagePickedIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (guarantorImagePickedIV == null) {
        break missingId;
      }

      // TextView lookups such as guarantorImageTV are likewise validated and not stored; of this
      // group, only the two ImageViews looked up just before it are kept.
      id = R.id.guarantorImageTV;
      TextView guarantorImageTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (guarantorImageTV == null) {
        break missingId;
      }

      id = R.id.guarantorMobileNumber;
      TextInputLayout guarantorMobileNumber = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (guarantorMobileNumber == null) {
        break missingId;
      }

      id = R.id.guarantorMobileNumberEt;
      TextInputEditText guarantorMobileNumberEt = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (guarantorMobileNumberEt == null) {
        break missingId;
      }

      id = R.id.guarantorMotherName;
      TextInputLayout guarantorMotherName = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (guarantorMotherName == null) {
        break missingId;
      }

      id = R.id.guarantorMotherNameEt;
      TextInputEditText guarantorMotherNameEt = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (guarantorMotherNameEt == null) {
        break missingId;
      }

      id = R.id.guarantorName;
      TextInputLayout guarantorName = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (guarantorName == null) {
        break missingId;
      }

      id = R.id.guarantorNameEt;
      TextInputEditText guarantorNameEt = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (guarantorNameEt == null) {
        break missingId;
      }

      id = R.id.guarantorNidBackImageAddIV;
      ImageView guarantorNidBackImageAddIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (guarantorNidBackImageAddIV == null) {
        break missingId;
      }

      id = R.id.guarantorNidBackImagePickedIV;
      ImageView guarantorNidBackImagePickedIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (guarantorNidBackImagePickedIV == null) {
        break missingId;
      }

      id = R.id.guarantorNidBackImageTV;
      TextView guarantorNidBackImageTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (guarantorNidBackImageTV == null) {
        break missingId;
      }

      // Container layouts such as this ConstraintLayout are validated the same way and are also
      // not stored.
      id = R.id.guarantorNidBackPhotoLayout;
      ConstraintLayout guarantorNidBackPhotoLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (guarantorNidBackPhotoLayout == null) {
        break missingId;
      }

      id = R.id.guarantorNidFrontImageAddIV;
      ImageView guarantorNidFrontImageAddIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (guarantorNidFrontImageAddIV == null) {
        break missingId;
      }

      id = R.id.guarantorNidFrontImagePickedIV;
      ImageView guarantorNidFrontImagePickedIV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (guarantorNidFrontImagePickedIV == null) {
        break missingId;
      }

      id = R.id.guarantorNidFrontImageTV;
      TextView guarantorNidFrontImageTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (guarantorNidFrontImageTV == null) {
        break missingId;
      }

      id = R.id.guarantorNidNumberET;
      TextInputEditText guarantorNidNumberET = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (guarantorNidNumberET == null) {
        break missingId;
      }

      id = R.id.guarantorNidNumberLayout;
      TextInputLayout guarantorNidNumberLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (guarantorNidNumberLayout == null) {
        break missingId;
      }

      id = R.id.guarantorNidPhotoLayout;
      ConstraintLayout guarantorNidPhotoLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (guarantorNidPhotoLayout == null) {
        break missingId;
      }

      id = R.id.guarantorPhotoLayout;
      ConstraintLayout guarantorPhotoLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (guarantorPhotoLayout == null) {
        break missingId;
      }

      id = R.id.guarantorRelationLayout;
      ConstraintLayout guarantorRelationLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (guarantorRelationLayout == null) {
        break missingId;
      }

      id = R.id.guarantorRelationSpinner;
      AppCompatSpinner guarantorRelationSpinner = (AppCompatSpinner) ViewBindings.findChildViewById(rootView, id);
      if (guarantorRelationSpinner == null) {
        break missingId;
      }

      id = R.id.guarantorRelationTv;
      TextView guarantorRelationTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (guarantorRelationTv == null) {
        break missingId;
      }

      id = R.id.guarantorTitleTv;
      TextView guarantorTitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (guarantorTitleTv == null) {
        break missingId;
      }

      id = R.id.ivExpand;
      ImageView ivExpand = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      // Lookups run in the same order whether or not their views are kept. Moving one changes only
      // which id is reported when several views are missing at once.
      id = R.id.layoutLoanBondhu;
      ConstraintLayout layoutLoanBondhu = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutLoanBondhu == null) {
        break missingId;
      }

      id = R.id.layoutTopView;
      LinearLayout layoutTopView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTopView == null) {
        break missingId;
      }

      id = R.id.nextTop;
      ImageView nextTop = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (nextTop == null) {
        break missingId;
      }

      id = R.id.prevTop;
      ImageView prevTop = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (prevTop == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rcvGuarrantorInfo;
      // The list is only located here; bind attaches no adapter or layout manager to it.
      RecyclerView rcvGuarrantorInfo = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rcvGuarrantorInfo == null) {
        break missingId;
      }

      id = R.id.titleTop;
      // titleTop and the header TextView after it are the final presence checks, and neither one
      // reaches the constructor.
      TextView titleTop = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTop == null) {
        break missingId;
      }


      id = R.id.tvLoanBondhuHeader;
      TextView tvLoanBondhuHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLoanBondhuHeader == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view. The arguments follow the
      // constructor's parameter order exactly, and the root is cast to ConstraintLayout here
      // without any lookup of its own.
      return new GuarantorFormBinding((ConstraintLayout) rootView, backBtnTop, binding,
              guarantorDOBET, guarantorFatherNameEt, guarantorImageAddIV, guarantorImagePickedIV,
              guarantorMobileNumberEt, guarantorMotherNameEt, guarantorNameEt,
              guarantorNidBackImageAddIV, guarantorNidBackImagePickedIV,
              guarantorNidFrontImageAddIV, guarantorNidFrontImagePickedIV, guarantorNidNumberET,
              guarantorRelationSpinner, ivExpand, nextTop, prevTop, progressBar, rcvGuarrantorInfo);
    }
    // Reached only through a break, so id holds the first missing view's id. getResourceName turns
    // it into the package:type/entry form, ending in id/backBtnTop for the example above, for use
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a missing or renamed id in the inflated layout crashes
    // immediately at bind time rather than surfacing later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
