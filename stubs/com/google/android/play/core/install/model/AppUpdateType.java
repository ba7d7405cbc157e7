/* Stand-in for Google Play Core in-app updates (com.google.android.play.core), which is not served
 * here: it talks to the Play Store app. This stand-in always answers that no update is available. */
package com.google.android.play.core.install.model;

public final class AppUpdateType {
    public static final int FLEXIBLE = 0;
    public static final int IMMEDIATE = 1;

    private AppUpdateType() {
    }
}
