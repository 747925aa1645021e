/*
 * Builder for ItemList. Getters read the instance under construction, and setters write through
 * ItemList's static mutators and return this for chaining. Before any write, a builder whose built
 * flag is set calls copyOnWrite and clears the flag. Only the first write after a build takes that
 * step.
 */
package app.measurement.internal;

import java.util.Collections;
import java.util.List;

public final class ItemListBuilder extends MessageBuilderBase<ItemList, ItemListBuilder> {

    /**
     * The analytics argument is ignored, and both constructors start from ItemList's default
     * instance.
     */
    public ItemListBuilder(analytics.Analytics analytics) {
        super(ItemList.getDefaultInstance());
    }

    public final int getCount() {
        return instance.getCount();
    }

    public final List<MeasurementItem> getItemsList() {
        // Returns a read-only view of the item list, so changes must go through insertItem or
        // addItem.
        return Collections.unmodifiableList(((ItemList) instance).getItemsList());
    }

    public final MeasurementItem getItem(int index) {
        return instance.getItem(index);
    }

    public final String getName() {
        return instance.getName();
    }

    public final long getStartMillis() {
        return instance.getStartMillis();
    }

    public final long getEndMillis() {
        return instance.getEndMillis();
    }

    public final ItemListBuilder setCount(int value) {
        if (built) {
            copyOnWrite();
            built = false;
        }
        // The copy step must come first, because the write lands on whatever instance the builder
        // holds at that moment.
        ItemList.setCount(instance, value);
        return this;
    }

    public final ItemListBuilder insertItem(int index, MeasurementItem item) {
        if (built) {
            copyOnWrite();
            built = false;
        }
        ItemList.insertItem(instance, index, item);
        return this;
    }

    /**
     * build is called on the given builder at this point, and the resulting item is appended at
     * the end of the list.
     */
    public final ItemListBuilder addItem(ItemBuilder builder) {
        if (built) {
            copyOnWrite();
            built = false;
        }
        ItemList.addItem(instance, builder.build());
        return this;
    }

    public final ItemListBuilder setName(String name) {
        if (built) {
            copyOnWrite();
            built = false;
        }
        ItemList.setName(instance, name);
        return this;
    }

    public ItemListBuilder() {
        super(ItemList.getDefaultInstance());
    }
}
