package core.data.remote.api.model;

/**
 * An item of a list adapter that can say whether it still shows the same content: two items with
 * equal comparable data need no rebinding. By default the item itself is compared.
 */
public interface ComparableItem {

    default Object getComparableData() {
        return this;
    }
}
