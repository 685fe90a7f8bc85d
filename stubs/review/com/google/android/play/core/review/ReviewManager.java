/*
 * Stand-in for the app store's in-app review library (ReviewManager): there is no store on this
 * machine, so the review flow shows nothing. A request is granted and the flow it starts completes
 * at once, as the store's flow does when it decides not to show its dialog.
 */
package com.google.android.play.core.review;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ReviewManager {
    ReviewManager() {
    }

    public Task<ReviewInfo> requestReviewFlow() {
        return Tasks.forResult(new ReviewInfo());
    }

    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        if (reviewInfo == null) throw new NullPointerException("reviewInfo");
        return Tasks.forResult(null);
    }
}
