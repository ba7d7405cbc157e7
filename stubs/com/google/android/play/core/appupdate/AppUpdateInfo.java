/* Stand-in for Google Play Core in-app updates (com.google.android.play.core), which is not served
 * here: it talks to the Play Store app. This stand-in always answers that no update is available. */
package com.google.android.play.core.appupdate;

import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

public class AppUpdateInfo {
    public int updateAvailability() {
        return UpdateAvailability.UPDATE_NOT_AVAILABLE;
    }

    public int installStatus() {
        return InstallStatus.UNKNOWN;
    }

    /** No update is offered, so no type of update is allowed. */
    public boolean isUpdateTypeAllowed(AppUpdateOptions options) {
        return false;
    }
}
