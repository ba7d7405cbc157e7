package com.valmero.seller.utils

import android.os.Bundle
import com.facebook.appevents.AppEventsLogger

object FacebookUtils {

    fun logCompleteRegistrationEvent(logger: AppEventsLogger, eventName: String, params: Bundle) {
        logger.logEvent(eventName, params)
    }
}
