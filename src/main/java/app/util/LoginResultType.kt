/*
 * How a login ended; LoginOutcome pairs it with its result or error.
 */
package app.util

enum class LoginResultType {
    SUCCESS,
    CANCEL,
    ERROR
}
