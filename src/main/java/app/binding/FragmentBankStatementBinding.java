/*
 * Holds the views of a bank statement form and, through bind, looks them up in a hierarchy that
 * has already been inflated. bind checks each required view in turn and descends into two included
 * sub-layouts, searching their children inside each include. It wraps those children in a
 * ScreenViewsAlt holder and a PopupBankBinding holder, then passes both to the constructor that
 * takes them. The first view that is not found stops binding with a NullPointerException that
 * carries that view's resource name. The fields are typed loosely as View, TextView, ViewGroup or
 * Object, so the three constructors can fill the same fields even though each takes a different
 * set of widget types.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.bd.deliverytiger.app.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;

public final class FragmentBankStatementBinding {
  /**
   * ViewGroup is broad enough for the CardView, ConstraintLayout or NestedScrollView that the
   * three constructors pass here.
   */
  public final ViewGroup bankStatementLayout;

  /**
   * Holds an ImageView or a RadioGroup depending on the constructor, so callers must cast it to
   * the type their constructor stored.
   */
  public final View bankStatementRadioGroup;

  public final TextView bankStatementRadioGroupText;

  /**
   * The bind path stores the root passed to bind here; the other constructors store a TextView or
   * a ConstraintLayout argument instead.
   */
  public final View rootView;

  /**
   * Receives a TextView, a ConstraintLayout or a TextInputEditText depending on the constructor,
   * hence the plain View type.
   */
  public final View bankTypeLayout;

  /**
   * TextView also admits the RadioButton that bind supplies, since RadioButton extends TextView.
   */
  public final TextView bankTypeRadioButtonNo;

  public final TextView bankTypeRadioButtonYes;

  /**
   * Receives a TextView, a RadioGroup or a TextInputLayout depending on the constructor.
   */
  public final View bankTypeRadioGroup;

  public final TextView bankTypeRadioGroupText;

  /**
   * Object because bind stores a ScreenViewsAlt holder here, which is not a View, while the other
   * two constructors store an ImageView.
   */
  public final Object bankStatementImageAdd;

  /**
   * Object for the same reason: bind stores a PopupBankBinding holder here and the other
   * constructors store an ImageView.
   */
  public final Object bikashNagadOption;

  /**
   * Can be a TextView, a RadioButton or a RecyclerView depending on the constructor.
   */
  public final View noBankStatementRadioButton;

  /**
   * Can be a plain View, a RadioButton or an AppCompatSpinner depending on the constructor.
   */
  public final View yesBankStatementRadioButton;

  /**
   * Stores each argument in the field of the same name without any check. This shape takes a
   * CardView as the form layout and ImageViews for both option slots, and its parameter order
   * differs from the field order, so arguments must follow this signature.
   */
  public FragmentBankStatementBinding(CardView bankStatementLayout, ImageView bankStatementImageAdd,
      TextView bankStatementRadioGroupText, TextView bankTypeRadioGroupText,
      ImageView bikashNagadOption, TextView bankTypeLayout, TextView bankTypeRadioGroup,
      TextView rootView, TextView noBankStatementRadioButton, View yesBankStatementRadioButton,
      ImageView bankStatementRadioGroup, TextView bankTypeRadioButtonNo,
      TextView bankTypeRadioButtonYes) {
    this.bankStatementLayout = bankStatementLayout;
    this.bankStatementImageAdd = bankStatementImageAdd;
    this.bankStatementRadioGroupText = bankStatementRadioGroupText;
    this.bankTypeRadioGroupText = bankTypeRadioGroupText;
    this.bikashNagadOption = bikashNagadOption;
    this.bankTypeLayout = bankTypeLayout;
    this.bankTypeRadioGroup = bankTypeRadioGroup;
    this.rootView = rootView;
    this.noBankStatementRadioButton = noBankStatementRadioButton;
    this.yesBankStatementRadioButton = yesBankStatementRadioButton;
    this.bankStatementRadioGroup = bankStatementRadioGroup;
    this.bankTypeRadioButtonNo = bankTypeRadioButtonNo;
    this.bankTypeRadioButtonYes = bankTypeRadioButtonYes;
  }

  /**
   * bind calls this constructor once every lookup has succeeded; the two option slots receive
   * holder objects built from the included sub-layouts rather than raw views.
   */
  public FragmentBankStatementBinding(ConstraintLayout rootView,
      ConstraintLayout bankStatementLayout,
      RadioGroup bankStatementRadioGroup,
      TextView bankStatementRadioGroupText, ConstraintLayout bankTypeLayout,
      RadioButton bankTypeRadioButtonNo,
      RadioButton bankTypeRadioButtonYes,
      RadioGroup bankTypeRadioGroup, TextView bankTypeRadioGroupText,
      ScreenViewsAlt bankStatementImageAdd,
      PopupBankBinding bikashNagadOption,
      RadioButton noBankStatementRadioButton,
      RadioButton yesBankStatementRadioButton) {
    this.rootView = rootView;
    this.bankStatementLayout = bankStatementLayout;
    this.bankStatementRadioGroup = bankStatementRadioGroup;
    this.bankStatementRadioGroupText = bankStatementRadioGroupText;
    this.bankTypeLayout = bankTypeLayout;
    this.bankTypeRadioButtonNo = bankTypeRadioButtonNo;
    this.bankTypeRadioButtonYes = bankTypeRadioButtonYes;
    this.bankTypeRadioGroup = bankTypeRadioGroup;
    this.bankTypeRadioGroupText = bankTypeRadioGroupText;
    this.bankStatementImageAdd = bankStatementImageAdd;
    this.bikashNagadOption = bikashNagadOption;
    this.noBankStatementRadioButton = noBankStatementRadioButton;
    this.yesBankStatementRadioButton = yesBankStatementRadioButton;
  }

  // Binds the bank statement layout, including the nested bank and bikash option views;
  // a missing view is reported with the resource name of the view it was searched in.
  public static FragmentBankStatementBinding bind(View view) {
    // id always names the lookup currently in progress. When a lookup returns null and control
    // leaves the labelled block, the shared throw at the end reports exactly that view. For
    // example, if bankTypeLayout is absent, id still holds R.id.bankTypeLayout when the exception
    // is built.
    int id = R.id.bankStatementLayout;
    ConstraintLayout bankStatementLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.bankStatementLayout);
    // A break to this label skips every remaining lookup and lands on the shared throw below.
    // Success returns from deep inside the block, so reaching the end of the block always means a
    // view in the root was not found.
    missingId: {
      if (bankStatementLayout != null) {
        id = R.id.bankStatementRadioGroup;
        RadioGroup bankStatementRadioGroup = (RadioGroup) ViewBindings.findChildViewById(view, R.id.bankStatementRadioGroup);
        if (bankStatementRadioGroup != null) {
          id = R.id.bankStatementRadioGroupTV;
          TextView bankStatementRadioGroupText = (TextView) ViewBindings.findChildViewById(view, R.id.bankStatementRadioGroupTV);
          if (bankStatementRadioGroupText != null) {
            id = R.id.bankTypeLayout;
            ConstraintLayout bankTypeLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.bankTypeLayout);
            if (bankTypeLayout != null) {
              id = R.id.bankTypeRadioButtonNo;
              RadioButton bankTypeRadioButtonNo = (RadioButton) ViewBindings.findChildViewById(view, R.id.bankTypeRadioButtonNo);
              if (bankTypeRadioButtonNo != null) {
                id = R.id.bankTypeRadioButtonYes;
                RadioButton bankTypeRadioButtonYes = (RadioButton) ViewBindings.findChildViewById(view, R.id.bankTypeRadioButtonYes);
                if (bankTypeRadioButtonYes != null) {
                  id = R.id.bankTypeRadioGroup;
                  RadioGroup bankTypeRadioGroup = (RadioGroup) ViewBindings.findChildViewById(view, R.id.bankTypeRadioGroup);
                  if (bankTypeRadioGroup != null) {
                    id = R.id.bankTypeRadioGroupTV;
                    TextView bankTypeRadioGroupText = (TextView) ViewBindings.findChildViewById(view, R.id.bankTypeRadioGroupTV);
                    if (bankTypeRadioGroupText != null) {
                      id = R.id.layoutBankOptionView;
                      // The bank option include is found among the root's descendants. Its own
                      // children are then searched inside this include rather than in view, which
                      // restricts those lookups to the include's subtree.
                      View bankStatementImageAdd = ViewBindings.findChildViewById(view, R.id.layoutBankOptionView);
                      if (bankStatementImageAdd != null) {
                        // optionId tracks lookups inside the bank option include separately from
                        // id. A failure there is reported through the include's own resources and
                        // thrown directly, without taking the outer break.
                        int optionId = R.id.bankAmountNumberET;
                        TextInputEditText bankAmountNumberText = (TextInputEditText) ViewBindings.findChildViewById(bankStatementImageAdd,
                            R.id.bankAmountNumberET);
                        if (bankAmountNumberText != null) {
                          optionId = R.id.bankAmountNumberLayout;
                          TextInputLayout bankAmountNumberLayout = (TextInputLayout) ViewBindings.findChildViewById(bankStatementImageAdd,
                              R.id.bankAmountNumberLayout);
                          if (bankAmountNumberLayout != null) {
                            optionId = R.id.bankHolderNameET;
                            TextInputEditText bankHolderNameText = (TextInputEditText) ViewBindings.findChildViewById(bankStatementImageAdd,
                                R.id.bankHolderNameET);
                            if (bankHolderNameText != null) {
                              optionId = R.id.bankHolderNameLayout;
                              TextInputLayout bankHolderNameLayout = (TextInputLayout) ViewBindings.findChildViewById(bankStatementImageAdd,
                                  R.id.bankHolderNameLayout);
                              if (bankHolderNameLayout != null) {
                                optionId = R.id.bankNameET;
                                TextInputEditText bankNameText = (TextInputEditText) ViewBindings.findChildViewById(bankStatementImageAdd,
                                    R.id.bankNameET);
                                if (bankNameText != null) {
                                  optionId = R.id.bankNameLayout;
                                  TextInputLayout bankNameLayout = (TextInputLayout) ViewBindings.findChildViewById(bankStatementImageAdd,
                                      R.id.bankNameLayout);
                                  if (bankNameLayout != null) {
                                    optionId = R.id.bankStatementImageAddIV;
                                    ImageView bankStatementImageAddImage = (ImageView) ViewBindings.findChildViewById(bankStatementImageAdd,
                                        R.id.bankStatementImageAddIV);
                                    if (bankStatementImageAddImage != null) {
                                      optionId = R.id.bankStatementImageLayout;
                                      ConstraintLayout bankStatementImageLayout = (ConstraintLayout) ViewBindings.findChildViewById(bankStatementImageAdd,
                                          R.id.bankStatementImageLayout);
                                      if (bankStatementImageLayout != null) {
                                        optionId = R.id.bankStatementImageTV;
                                        TextView bankStatementImageText = (TextView) ViewBindings.findChildViewById(bankStatementImageAdd,
                                            R.id.bankStatementImageTV);
                                        if (bankStatementImageText != null) {
                                          optionId = R.id.bankStatementMonthNumLayout;
                                          ConstraintLayout bankStatementMonthNumLayout = (ConstraintLayout) ViewBindings.findChildViewById(bankStatementImageAdd,
                                              R.id.bankStatementMonthNumLayout);
                                          if (bankStatementMonthNumLayout != null) {
                                            optionId = R.id.bankStatementMonthNumText;
                                            TextView bankStatementMonthNumText = (TextView) ViewBindings.findChildViewById(bankStatementImageAdd,
                                                R.id.bankStatementMonthNumText);
                                            if (bankStatementMonthNumText != null) {
                                              optionId = R.id.spinnerBankStatementMonthNum;
                                              AppCompatSpinner bankStatementMonthNumSpinner = (AppCompatSpinner) ViewBindings.findChildViewById(bankStatementImageAdd,
                                                  R.id.spinnerBankStatementMonthNum);
                                              if (bankStatementMonthNumSpinner != null) {
                                                // Casting the include root to ConstraintLayout
                                                // requires that include to have a ConstraintLayout
                                                // root; any other root type throws
                                                // ClassCastException here.
                                                ScreenViewsAlt bankStatementImageAdd1 = new ScreenViewsAlt((ConstraintLayout) bankStatementImageAdd,
                                                    bankAmountNumberText, bankAmountNumberLayout, bankHolderNameText,
                                                    bankHolderNameLayout, bankNameText, bankNameLayout,
                                                    bankStatementImageAddImage, bankStatementImageLayout,
                                                    bankStatementImageText, bankStatementMonthNumLayout,
                                                    bankStatementMonthNumText, bankStatementMonthNumSpinner);
                                                // The bikash option include is looked up only after
                                                // every child of the bank option include has been
                                                // found, so a missing bank option child is reported
                                                // before any bikash problem.
                                                View bikashNagadOption = ViewBindings.findChildViewById(view, R.id.layoutBikashOptionView);
                                                if (bikashNagadOption != null) {
                                                  // bikashId follows the same pattern as optionId,
                                                  // scoped to the bikash option include, whose own
                                                  // resources resolve its name on failure.
                                                  int bikashId = R.id.bikashNagadPhotoAddIV;
                                                  ImageView bikashNagadPhotoAddImage = (ImageView) ViewBindings.findChildViewById(bikashNagadOption,
                                                      R.id.bikashNagadPhotoAddIV);
                                                  if (bikashNagadPhotoAddImage != null) {
                                                    bikashId = R.id.bikashNagadPhotoLayout;
                                                    ConstraintLayout bikashNagadPhotoLayout = (ConstraintLayout) ViewBindings.findChildViewById(bikashNagadOption,
                                                        R.id.bikashNagadPhotoLayout);
                                                    if (bikashNagadPhotoLayout != null) {
                                                      bikashId = R.id.bikashNagadPhotoTV;
                                                      TextView bikashNagadPhotoText = (TextView) ViewBindings.findChildViewById(bikashNagadOption,
                                                          R.id.bikashNagadPhotoTV);
                                                      if (bikashNagadPhotoText != null) {
                                                        bikashId = R.id.bikash_nagat_Layout;
                                                        ConstraintLayout bikashNagatLayout = (ConstraintLayout) ViewBindings.findChildViewById(bikashNagadOption,
                                                            R.id.bikash_nagat_Layout);
                                                        if (bikashNagatLayout != null) {
                                                          bikashId = R.id.bikash_nagat_Text;
                                                          TextView bikashNagatText = (TextView) ViewBindings.findChildViewById(bikashNagadOption,
                                                              R.id.bikash_nagat_Text);
                                                          if (bikashNagatText != null) {
                                                            bikashId = R.id.spinnerBikash_nagat;
                                                            AppCompatSpinner bikashNagatSpinner = (AppCompatSpinner) ViewBindings.findChildViewById(bikashNagadOption,
                                                                R.id.spinnerBikash_nagat);
                                                            if (bikashNagatSpinner != null) {
                                                              // This seven-argument call, with an ImageView second
                                                              // and an AppCompatSpinner last, resolves to the
                                                              // PopupBankBinding constructor that sets type 7 and
                                                              // keeps each view in the slot of the matching name.
                                                              PopupBankBinding bikashNagadOption1 = new PopupBankBinding((ConstraintLayout) bikashNagadOption,
                                                                  bikashNagadPhotoAddImage, bikashNagadPhotoLayout, bikashNagadPhotoText,
                                                                  bikashNagatLayout, bikashNagatText, bikashNagatSpinner);
                                                              // No id assignment comes before the two radio button
                                                              // lookups. Instead, id is set only after a lookup
                                                              // fails, just before the break, so the shared throw
                                                              // still names the correct view.
                                                              RadioButton noBankStatementRadioButton = (RadioButton) ViewBindings.findChildViewById(view,
                                                                  R.id.no_bankStatement_radio_button);
                                                              if (noBankStatementRadioButton != null) {
                                                                RadioButton yesBankStatementRadioButton = (RadioButton) ViewBindings.findChildViewById(view,
                                                                    R.id.yes_bankStatement_radio_button);
                                                                if (yesBankStatementRadioButton != null) {
                                                                  // The root itself is cast to ConstraintLayout, so
                                                                  // bind must receive the layout's root view rather
                                                                  // than a container that holds it.
                                                                  return new FragmentBankStatementBinding((ConstraintLayout) view,
                                                                      bankStatementLayout, bankStatementRadioGroup,
                                                                      bankStatementRadioGroupText, bankTypeLayout,
                                                                      bankTypeRadioButtonNo, bankTypeRadioButtonYes,
                                                                      bankTypeRadioGroup, bankTypeRadioGroupText,
                                                                      bankStatementImageAdd1, bikashNagadOption1,
                                                                      noBankStatementRadioButton, yesBankStatementRadioButton);
                                                                }
                                                                id = R.id.yes_bankStatement_radio_button;
                                                                break missingId;
                                                              }
                                                              id = R.id.no_bankStatement_radio_button;
                                                              break missingId;
                                                            }
                                                          }
                                                        }
                                                      }
                                                    }
                                                  }
                                                  // Any missing child of the bikash option include is
                                                  // reported here through that include's resources and
                                                  // never reaches the outer message.
                                                  String missingId = bikashNagadOption.getResources().getResourceName(bikashId);
                                                  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                                                }
                                                // Reached only when the bikash option include itself
                                                // is absent, because every failure inside it either
                                                // throws or breaks out above.
                                                id = R.id.layoutBikashOptionView;
                                                break missingId;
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
                        // Every failed lookup inside the bank option include falls through to this
                        // point. Bikash failures cannot arrive here, because they return, throw or
                        // break out to the label first.
                        String missingId = bankStatementImageAdd.getResources().getResourceName(optionId);
                        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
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
    // Shared failure exit for lookups made directly in view: the top-level views, both include
    // roots and the two radio buttons. getResourceName gives the id in package:type/entry form.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Third shape: a NestedScrollView as the form layout, text input widgets in the bank type slots,
   * and a RecyclerView and an AppCompatSpinner in the two radio button slots. Like the other
   * constructors, it only stores references.
   */
  public FragmentBankStatementBinding(NestedScrollView bankStatementLayout,
      TextInputEditText bankTypeLayout, TextInputLayout bankTypeRadioGroup,
      ImageView bankStatementImageAdd, ConstraintLayout rootView, ImageView bikashNagadOption,
      RecyclerView noBankStatementRadioButton, AppCompatSpinner yesBankStatementRadioButton,
      RadioGroup bankStatementRadioGroup, TextView bankStatementRadioGroupText,
      RadioButton bankTypeRadioButtonNo, RadioButton bankTypeRadioButtonYes,
      TextView bankTypeRadioGroupText) {
    this.bankStatementLayout = bankStatementLayout;
    this.bankTypeLayout = bankTypeLayout;
    this.bankTypeRadioGroup = bankTypeRadioGroup;
    this.bankStatementImageAdd = bankStatementImageAdd;
    this.rootView = rootView;
    this.bikashNagadOption = bikashNagadOption;
    this.noBankStatementRadioButton = noBankStatementRadioButton;
    this.yesBankStatementRadioButton = yesBankStatementRadioButton;
    this.bankStatementRadioGroup = bankStatementRadioGroup;
    this.bankStatementRadioGroupText = bankStatementRadioGroupText;
    this.bankTypeRadioButtonNo = bankTypeRadioButtonNo;
    this.bankTypeRadioButtonYes = bankTypeRadioButtonYes;
    this.bankTypeRadioGroupText = bankTypeRadioGroupText;
  }
}
