/* Stand-in for Google Play Core in-app updates (com.google.android.play.core), which is not served
 * here: it talks to the Play Store app. This stand-in always answers that no update is available. */
package com.google.android.play.core.install;

public interface InstallStateUpdatedListener {
    void onStateUpdate(InstallState state);
}
