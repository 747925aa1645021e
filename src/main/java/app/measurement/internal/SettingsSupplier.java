/*
 * Process-wide supplier of SettingsSnapshot. It wraps a SettingsSource in SupplierWrapper and then
 * CommonUtils.wrapSerializable, and get passes through to that chain.
 */
package app.measurement.internal;

import app.util2.CommonUtils;

public final class SettingsSupplier implements ResultSupplier<SettingsSnapshot> {
   public static final SettingsSupplier INSTANCE = new SettingsSupplier();
   public final ResultSupplier<SettingsSnapshot> supplier;

   public SettingsSupplier() {
      SettingsSource settingsSource = new SettingsSource();
      SupplierWrapper supplierWrapper = new SupplierWrapper<>(settingsSource);
      this.supplier = CommonUtils.wrapSerializable(supplierWrapper);
   }

   @Override
   public final SettingsSnapshot get() {
      return this.supplier.get();
   }
}
