package app.help.cards;

/**
 * The screen that pages through the cards: each card's "next" button scrolls it to that page.
 */
public interface ActivityEventListener extends SwipeNextCallback {
    void scrollToPage(int page);

    @Override
    default void onSwipeNext(int page) {
        scrollToPage(page);
    }

    default void swipeNext(int page) {
        scrollToPage(page);
    }
}
