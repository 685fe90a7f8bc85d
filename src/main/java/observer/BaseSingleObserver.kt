package observer

import ui.list.DisposableSingleObserver

/**
 * A single-value observer whose value is read as it comes (Any).
 */
open class BaseSingleObserver : DisposableSingleObserver<Any>()
