/*
 * Builder for Reading. Both constructors start from Reading's default instance, and the analytics
 * argument is unused.
 */
package app.measurement.internal;

public final class ReadingBuilder extends MessageBuilderBase<Reading, ReadingBuilder> {

    public ReadingBuilder(analytics.Analytics analytics) {
        super(Reading.getDefaultInstance());
    }

    public ReadingBuilder() {
        super(Reading.getDefaultInstance());
    }
}
