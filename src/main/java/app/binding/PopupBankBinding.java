/*
 * One holder class serves several unrelated shapes: seven Object slots whose meaning depends on
 * which constructor built the instance and on type. The view constructors store inflated views;
 * inflate builds the bank popup layout and returns a type 8 instance. The ComponentConfig
 * constructor instead fills the slots with cached deferred values derived from a config. provide
 * treats the slots as Deferreds and builds a FileStorage, get treats them as ObjectProviders and
 * builds a PerformanceMonitor, and the two root accessors cast stored views back. Each accessor
 * casts its slots without checking, so callers must use only the accessor that fits how the
 * instance was built.
 */
package app.binding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.bd.deliverytiger.app.R;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.gauges.GaugeManager;

import java.io.File;

import common.PairDeferred;
import component.CombinedDeferred;
import component.ComponentConfig;
import component.ConfigDeferred;
import component.DerivedDeferred;
import component.IndexedDeferred;
import config.HttpClientConfig;
import deps.DependencyProvider;
import inject.ObjectProvider;
import androidx.viewbinding.ViewBindings;
import model.ContextHolder;
import model.FileStorage;
import model.StorageExecutor;
import model.StorageListener;
import model.StorageMonitor;
import model.StorageSettings;
import monitoring.PerformanceMonitor;
import oblanex.Deferred;
import oblanex.Deferreds;
import provider.LazyValue;
import services.ServiceClient;
import settings.SettingsResolver;

public final class PopupBankBinding implements Deferred, ObjectProvider {
  // Selects which layout or dependency set this instance holds.
  public final int type;

  /**
   * Object so it can hold a layout root, a Deferred or ObjectProvider, or the instance itself,
   * which is what the ComponentConfig constructor stores.
   */
  public final Object rootView;

  public final Object bikashNagadPhotoAddImage;

  public final Object bikashNagadPhotoText;

  public final Object bikashNagadPhotoLayout;

  public final Object bikashNagatLayout;

  public final Object bikashNagatText;

  public final Object bikashNagatSpinner;

  /**
   * For View arguments this overload is more specific than the all-Object one, so it is chosen. It
   * places bikashNagadPhotoText third, ahead of both layout slots.
   */
  public PopupBankBinding(ViewGroup rootView, View bikashNagadPhotoAddImage,
      TextView bikashNagadPhotoText, View bikashNagadPhotoLayout, View bikashNagatLayout,
      TextView bikashNagatText, View bikashNagatSpinner, int type) {
    this.type = type;
    this.rootView = rootView;
    this.bikashNagadPhotoAddImage = bikashNagadPhotoAddImage;
    this.bikashNagadPhotoText = bikashNagadPhotoText;
    this.bikashNagadPhotoLayout = bikashNagadPhotoLayout;
    this.bikashNagatLayout = bikashNagatLayout;
    this.bikashNagatText = bikashNagatText;
    this.bikashNagatSpinner = bikashNagatSpinner;
  }

  /**
   * Inflating with a null parent and attachToRoot false leaves the root detached, and its layout
   * parameters are not resolved against any parent. The caller must add the root to a container
   * itself.
   */
  public static PopupBankBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.popup_view_super_express_bank, null, false);
    // id holds the lookup in progress, so the throw at the end names the first view that was not
    // found.
    int id = R.id.bankNameRecyclers;
    RecyclerView bankNameRecyclers = (RecyclerView) ViewBindings.findChildViewById(root, R.id.bankNameRecyclers);
    if (bankNameRecyclers != null) {
      id = R.id.cardView;
      CardView cardView = (CardView) ViewBindings.findChildViewById(root, R.id.cardView);
      if (cardView != null) {
        id = R.id.closeButton;
        ImageView closeButton = (ImageView) ViewBindings.findChildViewById(root, R.id.closeButton);
        if (closeButton != null) {
          id = R.id.okayButton;
          TextView okayButton = (TextView) ViewBindings.findChildViewById(root, R.id.okayButton);
          if (okayButton != null) {
            id = R.id.textBottom;
            TextView textBottom = (TextView) ViewBindings.findChildViewById(root, R.id.textBottom);
            if (textBottom != null) {
              id = R.id.textTitle;
              TextView textTitle = (TextView) ViewBindings.findChildViewById(root, R.id.textTitle);
              if (textTitle != null) {
                // Having a RecyclerView second and a CardView third matches the type 8
                // constructor. That constructor puts the list in bikashNagatLayout, the card in
                // bikashNagadPhotoAddImage and the close image in bikashNagadPhotoLayout.
                return new PopupBankBinding((ConstraintLayout) root, bankNameRecyclers, cardView,
                    closeButton, okayButton, textBottom, textTitle);
              }
            }
          }
        }
      }
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Calls provide on each slot in a fixed order and casts the results; any slot that is not a
   * Deferred, or that yields the wrong type, fails with ClassCastException.
   */
  @Override
  public final Object provide() {
    String directoryName = (String) ((Deferred) rootView).provide();
    Object settings = ((Deferred) bikashNagadPhotoAddImage).provide();
    Object listener = ((Deferred) bikashNagadPhotoLayout).provide();
    // The context is read directly from a ContextHolder rather than through provide, so this slot
    // must implement both Deferred and ContextHolder for the cast chain to succeed.
    Context context = ((ContextHolder) (Deferred) bikashNagatLayout).getContext();
    Object executor = ((Deferred) bikashNagadPhotoText).provide();
    LazyValue lazyValue = Deferreds.lazy((Deferred) bikashNagatText);
    Object monitor = ((Deferred) bikashNagatSpinner).provide();
    Object defaultStorage = FileStorage.DEFAULT;
    StorageSettings storageSettings = (StorageSettings) settings;
    StorageListener storageListener = (StorageListener) listener;
    StorageExecutor storageExecutor = (StorageExecutor) executor;
    StorageMonitor storageMonitor = (StorageMonitor) monitor;
    File file;
    // A non-null name selects a subdirectory of the app's external files directory; for example,
    // the name "logs" gives externalFilesDir/logs. With a null name, the directory itself is used.
    if (directoryName != null) {
      // getExternalFilesDir can return null when shared storage is unavailable. In that case the
      // two-argument File constructor treats the name as a path on its own.
      File externalFilesDir = context.getExternalFilesDir(null);
      file = new File(externalFilesDir, directoryName);
    } else {
      file = context.getExternalFilesDir(null);
    }
    return new FileStorage(file, storageSettings, context, storageExecutor, lazyValue);
  }

  /**
   * Every case returns rootView cast to LinearLayout. The cast succeeds for instances whose
   * rootView is a LinearLayout, as stored by the type 0, 2, 3 and 4 constructors, and throws
   * ClassCastException for the others.
   */
  public final LinearLayout getLinearRoot() {
    switch (type) {
      case 0:
        return (LinearLayout) rootView;
      case 2:
        return (LinearLayout) rootView;
      default:
        return (LinearLayout) rootView;
    }
  }

  /**
   * Type 4 is the one case that returns bikashNagadPhotoAddImage, because its constructor keeps
   * the ConstraintLayout in that slot and a LinearLayout in rootView.
   */
  public final ConstraintLayout getConstraintRoot() {
    switch (type) {
      case 1:
        return (ConstraintLayout) rootView;
      case 4:
        return (ConstraintLayout) bikashNagadPhotoAddImage;
      case 5:
        return (ConstraintLayout) rootView;
      case 7:
        return (ConstraintLayout) rootView;
      default:
        return (ConstraintLayout) rootView;
    }
  }

  /**
   * Pulls one dependency from each slot through ObjectProvider.get, in slot order, and passes them
   * to the PerformanceMonitor constructor in the same order. Each slot must implement
   * ObjectProvider and yield the cast type.
   */
  @Override
  public final Object get() {
    HttpClientConfig clientConfig = (HttpClientConfig) ((ObjectProvider) rootView).get();
    DependencyProvider firstDependency = (DependencyProvider) ((ObjectProvider) bikashNagadPhotoAddImage).get();
    ServiceClient serviceClient = (ServiceClient) ((ObjectProvider) bikashNagadPhotoLayout).get();
    DependencyProvider secondDependency = (DependencyProvider) ((ObjectProvider) bikashNagatLayout).get();
    RemoteConfigManager remoteConfigManager = (RemoteConfigManager) ((ObjectProvider) bikashNagadPhotoText).get();
    SettingsResolver settingsResolver = (SettingsResolver) ((ObjectProvider) bikashNagatText).get();
    GaugeManager gaugeManager = (GaugeManager) ((ObjectProvider) bikashNagatSpinner).get();
    return new PerformanceMonitor(clientConfig, firstDependency, serviceClient, secondDependency,
        remoteConfigManager, settingsResolver, gaugeManager);
  }

  /**
   * Receives non-view objects such as Deferreds or ObjectProviders. Unlike the View overload, this
   * signature places bikashNagadPhotoLayout and bikashNagatLayout ahead of bikashNagadPhotoText.
   */
  public PopupBankBinding(Object rootView, Object bikashNagadPhotoAddImage,
      Object bikashNagadPhotoLayout, Object bikashNagatLayout, Object bikashNagadPhotoText,
      Object bikashNagatText, Object bikashNagatSpinner, int type) {
    this.type = type;
    this.rootView = rootView;
    this.bikashNagadPhotoAddImage = bikashNagadPhotoAddImage;
    this.bikashNagadPhotoLayout = bikashNagadPhotoLayout;
    this.bikashNagatLayout = bikashNagatLayout;
    this.bikashNagadPhotoText = bikashNagadPhotoText;
    this.bikashNagatText = bikashNagatText;
    this.bikashNagatSpinner = bikashNagatSpinner;
  }

  /**
   * The config deferred is the base, and each later slot wraps slots assigned above it in
   * Deferreds.cached. The assignment order is therefore required, since each wrapper reads fields
   * that must already be set. For example, bikashNagatText combines bikashNagatLayout,
   * bikashNagadPhotoText and the config deferred, and bikashNagatSpinner then wraps
   * bikashNagatText.
   */
  public PopupBankBinding(ComponentConfig config) {
    type = 9;
    rootView = this;
    bikashNagadPhotoAddImage = new ConfigDeferred(config);
    bikashNagadPhotoLayout = Deferreds.cached(new IndexedDeferred((Deferred) bikashNagadPhotoAddImage, 1));
    bikashNagatLayout = Deferreds.cached(new PairDeferred(bikashNagadPhotoAddImage, bikashNagadPhotoLayout, 15));
    bikashNagadPhotoText = Deferreds.cached(new DerivedDeferred((Deferred) bikashNagadPhotoAddImage, 0));
    bikashNagatText = Deferreds.cached(new CombinedDeferred((Deferred) bikashNagatLayout,
        (Deferred) bikashNagadPhotoText, (Deferred) bikashNagadPhotoAddImage, 0));
    bikashNagatSpinner = Deferreds.cached(new IndexedDeferred((Deferred) bikashNagatText, 0));
  }

  /**
   * Type 0: the root is a LinearLayout, and bikashNagadPhotoLayout holds an IncludeLayoutBinding
   * rather than a view.
   */
  public PopupBankBinding(LinearLayout rootView, IncludeLayoutBinding bikashNagadPhotoLayout,
      LinearLayout bikashNagadPhotoAddImage, RecyclerView bikashNagatLayout,
      TextView bikashNagadPhotoText, View bikashNagatText, View bikashNagatSpinner) {
    type = 0;
    this.rootView = rootView;
    this.bikashNagadPhotoLayout = bikashNagadPhotoLayout;
    this.bikashNagadPhotoAddImage = bikashNagadPhotoAddImage;
    this.bikashNagatLayout = bikashNagatLayout;
    this.bikashNagadPhotoText = bikashNagadPhotoText;
    this.bikashNagatText = bikashNagatText;
    this.bikashNagatSpinner = bikashNagatSpinner;
  }

  /**
   * Type 5: the root is a ConstraintLayout, and a MaterialButton sits in bikashNagadPhotoLayout.
   */
  public PopupBankBinding(ConstraintLayout rootView, ImageView bikashNagadPhotoAddImage,
      MaterialButton bikashNagadPhotoLayout, TextView bikashNagadPhotoText,
      TextView bikashNagatLayout, TextView bikashNagatSpinner, View bikashNagatText) {
    type = 5;
    this.rootView = rootView;
    this.bikashNagadPhotoAddImage = bikashNagadPhotoAddImage;
    this.bikashNagadPhotoLayout = bikashNagadPhotoLayout;
    this.bikashNagadPhotoText = bikashNagadPhotoText;
    this.bikashNagatLayout = bikashNagatLayout;
    this.bikashNagatSpinner = bikashNagatSpinner;
    this.bikashNagatText = bikashNagatText;
  }

  /**
   * Type 7: used by FragmentBankStatementBinding.bind for the bikash option include, with each
   * view in the slot of the matching name.
   */
  public PopupBankBinding(ConstraintLayout rootView, ImageView bikashAddImage,
      ConstraintLayout bikashPhotoLayout, TextView bikashPhotoText,
      ConstraintLayout bikashNagatLayout, TextView bikashNagatText,
      AppCompatSpinner bikashNagatSpinner) {
    this.type = 7;
    this.rootView = rootView;
    this.bikashNagadPhotoAddImage = bikashAddImage;
    this.bikashNagadPhotoLayout = bikashPhotoLayout;
    this.bikashNagadPhotoText = bikashPhotoText;
    this.bikashNagatLayout = bikashNagatLayout;
    this.bikashNagatText = bikashNagatText;
    this.bikashNagatSpinner = bikashNagatSpinner;
  }

  /**
   * Type 4: the first parameter is a ConstraintLayout stored in bikashNagadPhotoAddImage, and the
   * LinearLayout becomes rootView; getConstraintRoot relies on this arrangement.
   */
  public PopupBankBinding(ConstraintLayout bikashNagadPhotoAddImage, LinearLayout rootView,
      TextView bikashNagadPhotoText, TextView bikashNagadPhotoLayout, TextView bikashNagatLayout,
      MaterialButton bikashNagatText, TextView bikashNagatSpinner) {
    type = 4;
    this.bikashNagadPhotoAddImage = bikashNagadPhotoAddImage;
    this.rootView = rootView;
    this.bikashNagadPhotoText = bikashNagadPhotoText;
    this.bikashNagadPhotoLayout = bikashNagadPhotoLayout;
    this.bikashNagatLayout = bikashNagatLayout;
    this.bikashNagatText = bikashNagatText;
    this.bikashNagatSpinner = bikashNagatSpinner;
  }

  /**
   * Type 8: the shape that inflate produces, with a ConstraintLayout root.
   */
  public PopupBankBinding(ConstraintLayout rootView, RecyclerView bikashNagatLayout,
      CardView bikashNagadPhotoAddImage, ImageView bikashNagadPhotoLayout,
      TextView bikashNagadPhotoText, TextView bikashNagatText, TextView bikashNagatSpinner) {
    type = 8;
    this.rootView = rootView;
    this.bikashNagatLayout = bikashNagatLayout;
    this.bikashNagadPhotoAddImage = bikashNagadPhotoAddImage;
    this.bikashNagadPhotoLayout = bikashNagadPhotoLayout;
    this.bikashNagadPhotoText = bikashNagadPhotoText;
    this.bikashNagatText = bikashNagatText;
    this.bikashNagatSpinner = bikashNagatSpinner;
  }

  /**
   * Type 3: a LinearLayout root, with a NestedScrollView in bikashNagadPhotoLayout and a
   * ConstraintLayout in bikashNagatSpinner.
   */
  public PopupBankBinding(NestedScrollView bikashNagadPhotoLayout, TextView bikashNagadPhotoText,
      LinearLayout rootView, MaterialButton bikashNagatLayout,
      LinearLayout bikashNagadPhotoAddImage, TextView bikashNagatText,
      ConstraintLayout bikashNagatSpinner) {
    type = 3;
    this.bikashNagadPhotoLayout = bikashNagadPhotoLayout;
    this.bikashNagadPhotoText = bikashNagadPhotoText;
    this.rootView = rootView;
    this.bikashNagatLayout = bikashNagatLayout;
    this.bikashNagadPhotoAddImage = bikashNagadPhotoAddImage;
    this.bikashNagatText = bikashNagatText;
    this.bikashNagatSpinner = bikashNagatSpinner;
  }

  /**
   * Type 2: a LinearLayout root, with an EditText, a RadioGroup, a ProgressBar and a
   * MaterialButton in the remaining slots.
   */
  public PopupBankBinding(LinearLayout rootView, EditText bikashNagadPhotoLayout,
      LinearLayout bikashNagadPhotoAddImage, RadioGroup bikashNagatLayout,
      ProgressBar bikashNagatText, MaterialButton bikashNagatSpinner,
      TextView bikashNagadPhotoText) {
    type = 2;
    this.rootView = rootView;
    this.bikashNagadPhotoLayout = bikashNagadPhotoLayout;
    this.bikashNagadPhotoAddImage = bikashNagadPhotoAddImage;
    this.bikashNagatLayout = bikashNagatLayout;
    this.bikashNagatText = bikashNagatText;
    this.bikashNagatSpinner = bikashNagatSpinner;
    this.bikashNagadPhotoText = bikashNagadPhotoText;
  }
}
