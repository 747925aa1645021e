/*
 * Callback that takes two arguments and returns nothing, for use as a lambda.
 */
package webrtc;

@FunctionalInterface
public interface TwoArgConsumer<T1, T2> {

    void accept(T1 first, T2 second);
}
