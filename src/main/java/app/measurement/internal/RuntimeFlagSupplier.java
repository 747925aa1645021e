/*
 * Process-wide supplier of RuntimeFlagSnapshot. It wraps a RuntimeFlagSource in SupplierWrapper
 * and then CommonUtils.wrapSerializable, and get returns whatever that chain yields.
 */
package app.measurement.internal;

import app.util2.CommonUtils;

public final class RuntimeFlagSupplier implements ResultSupplier {

   public static final RuntimeFlagSupplier INSTANCE = new RuntimeFlagSupplier();
   public final ResultSupplier<RuntimeFlagSnapshot> supplier;

   public RuntimeFlagSupplier() {
      RuntimeFlagSource runtimeFlagSource = new RuntimeFlagSource();
      SupplierWrapper supplierWrapper = new SupplierWrapper<>(runtimeFlagSource);
      this.supplier = CommonUtils.wrapSerializable(supplierWrapper);
   }

   @Override
   public final Object get() {
      return  ((RuntimeFlagSnapshot) this.supplier.get());
   }
}
