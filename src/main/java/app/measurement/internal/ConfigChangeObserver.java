/*
 * Content observer that, on any change, sets SettingsCache's invalidated flag.
 */
package app.measurement.internal;

import android.database.ContentObserver;

public final class ConfigChangeObserver extends ContentObserver {

   public ConfigChangeObserver() {
      super(null);
   }

   public final void onChange(boolean selfChange) {
      SettingsCache.invalidated.set(true);
   }
}
