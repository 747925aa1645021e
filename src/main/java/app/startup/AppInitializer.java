/*
 * Creates app startup components on demand, building each component's declared dependencies first
 * and caching every result by class. initializeComponent holds a static lock for the whole call
 * and recurses for each dependency not yet cached, passing the caller's parents set along to spot
 * cycles. Java monitors are reentrant, so the nested calls do not block on the lock. A trace
 * section is opened when tracing is enabled.
 */
package app.startup;

import android.content.Context;
import android.os.Trace;

import androidx.startup.Initializer;
import androidx.startup.StartupException;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import tracing.TraceUtils;

public final class AppInitializer {
  public static final Object lock = new Object();
  public static volatile AppInitializer sInstance;
  public final Context context;
  public final HashSet pendingClasses;
  /**
   * Maps each component class to the value its create returned; a cached class is returned again
   * without making a new instance.
   */
  public final HashMap initializedComponents;

  public AppInitializer(Context context) {
    this.context = context.getApplicationContext();
    pendingClasses = new HashSet();
    initializedComponents = new HashMap();
  }

  public final <T> T initializeComponent(Class<? extends Initializer<?>> component, Set<Class<?>> parents) {
    synchronized(lock) {
      boolean isEnabled = TraceUtils.isEnabled();
      Object instance;
      try {
         if (isEnabled) {
            Trace.beginSection(component.getSimpleName());
         }

         // parents holds the classes on the current creation chain. With A depending on B and B on
         // A, the nested call for A throws here; B's frame wraps that in StartupException, and A's
         // frame wraps it again.
         if (parents.contains(component)) {
            throw new IllegalStateException(String.format("Cannot initialize %s. Cycle detected.", component.getName()));
         }

         if (!initializedComponents.containsKey(component)) {
            parents.add(component);
            Initializer<?> initializer;
            Object result;
            try {
               // Needs an accessible no-argument constructor; its absence, or any failure in
               // dependencies or create, ends up as a StartupException.
               initializer = component.getDeclaredConstructor().newInstance();
               List<Class<? extends Initializer<?>>> dependencies = initializer.dependencies();
               if (!dependencies.isEmpty()) {
                  Iterator iterator = dependencies.iterator();

                  // Dependencies are initialized before the component that needs them.
                  while(iterator.hasNext()) {
                     Class<? extends Initializer<?>> clazz = (Class)iterator.next();
                     if (!initializedComponents.containsKey(clazz)) {
                        initializeComponent(clazz, parents);
                     }
                  }
               }

               result = initializer.create(context);
               parents.remove(component);
               initializedComponents.put(component, result);
            } catch (Throwable throwable) {
               throw new StartupException(throwable);
            }
            instance = result;
         } else {
            instance = initializedComponents.get(component);
         }

         return (T) instance;
      } finally {
         Trace.endSection();
      }
    }
  }
}
