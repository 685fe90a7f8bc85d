package app.help.cards

import ui.callbacks.ViewIndexCallback

/**
 * Receives the taps on the tour save screen's photos and tags: the tapped view and its index.
 */
interface BadgeSelectionListener : ViewIndexCallback
