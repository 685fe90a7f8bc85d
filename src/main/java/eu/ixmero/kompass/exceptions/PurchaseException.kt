/*
 * Exception subclass that carries only a message, with no cause attached.
 */
package eu.ixmero.kompass.exceptions

class PurchaseException(message: String) : Exception(message)
