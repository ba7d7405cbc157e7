package com.valmero.seller.start

import android.app.Activity
import com.valmero.seller.testing.TestSellerApi
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (README): `mvn -q test -Dtest=StartApp`. Runs the app as Android would with
 * the Seller API stand-in running: App, then the launcher activity the manifest names, then the
 * screen the launcher goes on to. Prints what each screen shows and writes a PNG of it.
 * (Its name doesn't end in Test, so the test suite leaves it out.)
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {

    @Test
    fun start() {
        println("Seller API stand-in: ${TestSellerApi.start()}")
        val app = RuntimeEnvironment.getApplication()
        println("Application: ${app.javaClass.name}")
        Screens.startLibraries(app)

        val launch = Screens.launchIntent(app)
        println("Launcher (from the manifest): ${launch.component?.className}")
        val launcher: Activity = Screens.start(launch)
        Screens.show(launcher, "1-launcher")

        val next = Screens.nextStarted(launcher)
        println("The launcher goes on to: ${next.component?.className}")
        val screen: Activity = Screens.start(next)
        Screens.show(screen, "2-" + screen.javaClass.simpleName)
    }
}
