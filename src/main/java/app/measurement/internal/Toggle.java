/*
 * Single on/off query.
 */
package app.measurement.internal;

public interface Toggle {
   boolean isOn();
}
