/*
 * Works as a holder with two unrelated ways of filling it: one constructor stores 29 widgets, and
 * the other wires a graph of value providers from a MappingModule. Every field is typed Object, so
 * both ways use the same names; code that reads a field must know which constructor ran before it
 * casts the value. In graph mode each provider is built from fields assigned earlier, so the
 * statement order follows the dependency order. Two DelegateProvider placeholders, listenerHub and
 * eventBus, are handed to factories before their delegates are set, which lets the graph contain
 * cycles.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import analytics.AnalyticsProviders;
import config.ConfigProviders;
import oblanex.Deferreds;
import inject.DelegateProvider;
import inject.ValueProvider;
import logging.LoggingProviders;
import modules.CompositeFactory;
import modules.DerivedFactory;
import modules.MappingModule;
import modules.PairedFactory;
import modules.RepositoryFactory;
import provision.SourceFactory;
import provision.TripleFactory;
import provision.UseCaseFactory;
import shared.SharedProviders;

// Holds either a dependency graph or the views of a screen, depending on the constructor used.
public final class ScreenComponent {

  /**
   * Stores each widget under a field whose name does not describe it. The parameter order also
   * differs from the field declaration order, so arguments must be matched by position against
   * this parameter list, not against the fields below.
   */
  public ScreenComponent(NestedScrollView selfRef, ImageView repository, LinearLayout controllerProvider,
		  		ImageView useCaseProvider, LinearLayout dispatcherProvider, ImageView presenterProvider,
		  		LinearLayout mapperProvider, LinearLayout listenerHub, TextView stateProvider,
		  		ImageView clientProvider, LinearLayout schedulerProvider, ImageView configProvider,
		  		TextView navProvider, TextView sessionProvider, LinearLayout storeProvider,
		  		LinearLayout eventBus, TextView resultProvider, TextView flowProvider,
		  		LinearLayout routerProvider, TextView screenModel, TextView analyticsProvider,
		  		TextView loggerProvider, ConstraintLayout contextProvider, TextView viewProvider,
		  		ProgressBar progressBarRef, TextView titleRef, LinearLayout pagerProvider,
		  		LinearLayout cacheProvider, TextView rootRef) {
    // Here selfRef is the root scroll view, whereas the graph constructor sets it to the component
    // itself.
    this.selfRef = selfRef;
    this.repository = repository;
    this.controllerProvider = controllerProvider;
    this.useCaseProvider = useCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.presenterProvider = presenterProvider;
    this.mapperProvider = mapperProvider;
    this.listenerHub = listenerHub;
    this.stateProvider = stateProvider;
    this.clientProvider = clientProvider;
    this.schedulerProvider = schedulerProvider;
    this.configProvider = configProvider;
    this.navProvider = navProvider;
    this.sessionProvider = sessionProvider;
    this.storeProvider = storeProvider;
    this.eventBus = eventBus;
    this.resultProvider = resultProvider;
    this.flowProvider = flowProvider;
    this.routerProvider = routerProvider;
    this.screenModel = screenModel;
    this.analyticsProvider = analyticsProvider;
    this.loggerProvider = loggerProvider;
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
    this.progressBarRef = progressBarRef;
    this.titleRef = titleRef;
    this.pagerProvider = pagerProvider;
    this.cacheProvider = cacheProvider;
    this.rootRef = rootRef;
  }

  /**
   * Object typing lets either constructor assign every field, and no field records which
   * constructor ran.
   */
  public final Object selfRef;

  public final Object repository;

  public final Object useCaseProvider;

  public final Object presenterProvider;

  public final Object clientProvider;

  public final Object configProvider;

  public final Object controllerProvider;

  public final Object dispatcherProvider;

  public final Object mapperProvider;

  public final Object listenerHub;

  public final Object schedulerProvider;

  public final Object storeProvider;

  public final Object eventBus;

  public final Object routerProvider;

  public final Object pagerProvider;

  public final Object stateProvider;

  public final Object navProvider;

  public final Object sessionProvider;

  public final Object resultProvider;

  public final Object flowProvider;

  public final Object screenModel;

  public final Object analyticsProvider;

  public final Object loggerProvider;

  public final Object viewProvider;

  public final Object cacheProvider;

  public final Object titleRef;

  public final Object rootRef;

  public final Object contextProvider;

  public final Object progressBarRef;

  /**
   * Builds the graph in one pass, with later lines reading fields set by earlier ones. These are
   * blank finals, so the compiler rejects a read by simple name before assignment, and reordering
   * dependent lines fails to compile rather than passing null.
   */
  public ScreenComponent(MappingModule mappingModule) {
    this.selfRef = this;
    // Apart from the two DelegateProvider placeholders, this is the only provider created without
    // Deferreds.memoize. The (ValueProvider) casts below require that RepositoryFactory implements
    // ValueProvider; otherwise the first cast throws ClassCastException.
    this.repository =
        new RepositoryFactory(mappingModule);
    this.useCaseProvider = Deferreds.memoize(new UseCaseFactory((ValueProvider) repository, 1));
    this.presenterProvider = Deferreds.memoize(new PairedFactory((ValueProvider) repository, (ValueProvider) useCaseProvider, 0));
    // Taken from shared constants rather than built here, so these take no dependencies on the
    // fields above.
    this.clientProvider = Deferreds.memoize(SharedProviders.CLIENT);
    this.configProvider = Deferreds.memoize(ConfigProviders.CONFIG);
    this.controllerProvider = Deferreds.memoize(new TripleFactory((ValueProvider) presenterProvider,
        (ValueProvider) useCaseProvider, (ValueProvider) configProvider, 2));
    this.dispatcherProvider = Deferreds.memoize(new TripleFactory((ValueProvider) repository, (ValueProvider) clientProvider,
        (ValueProvider) controllerProvider, 1));
    this.mapperProvider = Deferreds.memoize(new SourceFactory((ValueProvider) repository, 4));
    // Placeholder whose delegate is assigned near the end of this constructor. storeProvider,
    // routerProvider, stateProvider, navProvider, sessionProvider and others receive this same
    // object before that delegate exists.
    this.listenerHub = new DelegateProvider();
    this.schedulerProvider = Deferreds.memoize(SharedProviders.SCHEDULER);
    this.storeProvider = Deferreds.memoize(
        new CompositeFactory((ValueProvider) presenterProvider, (ValueProvider) listenerHub, (ValueProvider) clientProvider, (ValueProvider) schedulerProvider, 1));
    // Second placeholder. routerProvider receives it right away, while its delegate needs
    // screenModel, which itself depends on routerProvider, so the delegate can only be attached
    // later.
    this.eventBus = new DelegateProvider();
    this.routerProvider = Deferreds.memoize(
        new ProviderFactory(presenterProvider, listenerHub, eventBus, clientProvider, controllerProvider, 14));
    this.pagerProvider = Deferreds.memoize(new DerivedFactory((ValueProvider) presenterProvider, 1));
    this.cacheProvider = Deferreds.memoize(new SourceFactory((ValueProvider) presenterProvider, 3));
    this.stateProvider = Deferreds.memoize(
        new ServiceProvider(presenterProvider, listenerHub, storeProvider, schedulerProvider, clientProvider, configProvider, controllerProvider, 9));
    this.navProvider = Deferreds.memoize(new PairedFactory((ValueProvider) presenterProvider, (ValueProvider) listenerHub, 1));
    this.sessionProvider = Deferreds.memoize(
        new SlotHolder(presenterProvider, listenerHub, storeProvider, schedulerProvider, clientProvider, 11));
    this.resultProvider = Deferreds.memoize(new DerivedFactory((ValueProvider) listenerHub, 0));
    this.flowProvider = Deferreds.memoize(
        new CompositeFactory((ValueProvider) storeProvider, (ValueProvider) presenterProvider, (ValueProvider) resultProvider, (ValueProvider) configProvider, 2));
    // Depends on nine providers, including routerProvider and thus eventBus, so it must be built
    // after all of them and before the eventBus delegate that needs it.
    this.screenModel = Deferreds.memoize(
        new ScreenFactory((ValueProvider) storeProvider, (ValueProvider) listenerHub, (ValueProvider) routerProvider, (ValueProvider) pagerProvider, (ValueProvider) cacheProvider, (ValueProvider) stateProvider, (ValueProvider) navProvider, (ValueProvider) sessionProvider, (ValueProvider) flowProvider));
    this.analyticsProvider = Deferreds.memoize(AnalyticsProviders.ANALYTICS);
    this.loggerProvider = Deferreds.memoize(LoggingProviders.LOGGER);
    // Takes storeProvider and screenModel, both of which already hold eventBus indirectly, so it
    // cannot be passed to eventBus up front. It is attached afterwards as the delegate of
    // eventBus, which closes that cycle.
    ValueProvider obj = Deferreds.memoize(new FragmentObserver((ValueProvider) repository, (ValueProvider) storeProvider, (ValueProvider) screenModel, (ValueProvider) listenerHub, (ValueProvider) clientProvider, (ValueProvider) analyticsProvider, (ValueProvider) schedulerProvider, (ValueProvider) loggerProvider, (ValueProvider) controllerProvider));
    Object obj2 = eventBus;
    // A delegate may only be set once.
    if (((DelegateProvider) obj2).delegate != null) {
      throw new IllegalStateException();
    }
    ((DelegateProvider) obj2).delegate = obj;
    // Built after the eventBus delegate is set, and needed in turn by the provider that becomes
    // the listenerHub delegate.
    this.viewProvider = Deferreds.memoize(new PopupBankBinding(mapperProvider, eventBus, clientProvider, repository, useCaseProvider, schedulerProvider, controllerProvider, 10));
    Object obj3 = listenerHub;
    // This provider depends on viewProvider, which depends on eventBus, so listenerHub is the last
    // of the two placeholders to be completed.
    ValueProvider obj4 = Deferreds.memoize(new androidx.navigation.j_2(repository, dispatcherProvider, viewProvider, 11));
    if (((DelegateProvider) obj3).delegate != null) {
      throw new IllegalStateException();
    }
    ((DelegateProvider) obj3).delegate = obj4;
    // Must come before rootRef, which takes titleRef as an argument.
    this.titleRef = Deferreds.memoize(new SourceFactory((ValueProvider) repository, 5));
    this.rootRef = Deferreds.memoize(
        new ReportFactory(presenterProvider, listenerHub, eventBus, titleRef, storeProvider, clientProvider, analyticsProvider, schedulerProvider, configProvider, controllerProvider, 5));
    Deferreds.memoize(new PairedFactory((ValueProvider) rootRef, (ValueProvider) repository, 2));
    this.contextProvider = Deferreds.memoize(new SourceFactory((ValueProvider) repository, 2));
    // Takes rootRef and contextProvider, so it is the last field assigned.
    this.progressBarRef = Deferreds.memoize(
        new CompositeFactory((ValueProvider) repository, (ValueProvider) presenterProvider, (ValueProvider) rootRef, (ValueProvider) contextProvider, 0));
  }
}
