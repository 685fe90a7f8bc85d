package app.help.cards;

/**
 * A card's "next" button asks to move on to the page after it.
 */
public interface SwipeNextCallback {
    void onSwipeNext(int page);
}
