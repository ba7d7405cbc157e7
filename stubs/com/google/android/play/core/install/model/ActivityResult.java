/* Stand-in for Google Play Core in-app updates (com.google.android.play.core), which is not served
 * here: it talks to the Play Store app. This stand-in always answers that no update is available. */
package com.google.android.play.core.install.model;

public final class ActivityResult {
    public static final int RESULT_IN_APP_UPDATE_FAILED = 1;

    private ActivityResult() {
    }
}
