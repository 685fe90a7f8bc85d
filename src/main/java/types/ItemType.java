package types;

/**
 * The type of an item in a map of items; AppUtils.findKeyByValue looks values of this type up by
 * equality.
 */
public interface ItemType {
}
