package bus;

/**
 * Settings of a new EventBus: whether events also reach subscribers of their supertypes (on by
 * default).
 */
public final class EventBusBuilder {
    public boolean eventInheritance = true;
}
