/*
 * Stand-in for the app store's in-app review library (ReviewInfo): there is no store on this
 * machine. It is the handle that a granted review request hands to the review flow.
 */
package com.google.android.play.core.review;

public final class ReviewInfo {
    ReviewInfo() {
    }
}
