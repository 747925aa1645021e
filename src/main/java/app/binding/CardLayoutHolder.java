/*
 * Holds the views of one of two card layouts, and variant records which constructor built it. One
 * layout is built from LinearLayouts and a ProgressBar, the other from CardViews and ImageViews.
 * The fields are declared as the shared supertypes ViewGroup, View and TextView so that both fit
 * the same slots. A caller that needs a concrete widget must check variant before casting.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class CardLayoutHolder {
  /**
   * Only two values are set: 0 by the LinearLayout constructor and 1 by the CardView constructor.
   * It never changes afterwards.
   */
  public final int variant;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ViewGroup groupOne;

  @NonNull
  public final ViewGroup groupTwo;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final ViewGroup groupThree;

  @NonNull
  public final ViewGroup groupFour;

  /**
   * This is a LinearLayout in variant 0 and an ImageView in variant 1, so it is declared as View.
   */
  @NonNull
  public final View viewOne;

  @NonNull
  public final ViewGroup viewTwo;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final View viewThree;

  /**
   * This is a ProgressBar in variant 0 and an ImageView in variant 1, so without a cast only View
   * methods are available.
   */
  @NonNull
  public final View viewFour;

  @NonNull
  public final TextView textThree;

  /**
   * The parameters are grouped by widget type, not in field order. Arguments must be matched by
   * name: swapping two LinearLayouts still compiles.
   */
  public CardLayoutHolder(@NonNull final ConstraintLayout root,
                          @NonNull final LinearLayout groupOne, @NonNull final LinearLayout groupTwo,
                          @NonNull final LinearLayout groupThree, @NonNull final LinearLayout groupFour,
                          @NonNull final TextView textOne, @NonNull final TextView textTwo, @NonNull final TextView textThree,
                          @NonNull final ProgressBar viewFour, @NonNull final LinearLayout viewOne,
                          @NonNull final LinearLayout viewTwo, @NonNull final TextView viewThree) {
    this.variant = 0;
    this.root = root;
    this.groupOne = groupOne;
    this.groupTwo = groupTwo;
    this.groupThree = groupThree;
    this.groupFour = groupFour;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.viewFour = viewFour;
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
    this.viewThree = viewThree;
  }

  /**
   * In this layout viewThree is a CardView and viewFour an ImageView, which is why those fields
   * are typed as plain View.
   */
  public CardLayoutHolder(@NonNull final ConstraintLayout root,
                          @NonNull final CardView groupOne, @NonNull final CardView groupTwo,
                          @NonNull final TextView textOne, @NonNull final CardView groupThree,
                          @NonNull final CardView groupFour, @NonNull final ImageView viewOne,
                          @NonNull final CardView viewTwo, @NonNull final TextView textTwo,
                          @NonNull final CardView viewThree, @NonNull final ImageView viewFour,
                          @NonNull final TextView textThree) {
    this.variant = 1;
    this.root = root;
    this.groupOne = groupOne;
    this.groupTwo = groupTwo;
    this.textOne = textOne;
    this.groupThree = groupThree;
    this.groupFour = groupFour;
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
    this.textTwo = textTwo;
    this.viewThree = viewThree;
    this.viewFour = viewFour;
    this.textThree = textThree;
  }
}
