/*
 * Checks a first launch: with a fresh backend and ADRESS_LOAD_T emptied, the splash hands over to
 * MainActivity, which by then holds the backend's base address, and MainActivity then hands over
 * to sign-in.
 */
package com.calnozo.bibi

import host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun freshInstallGetsTheServerAddressAndLandsOnSignIn() {
        val server = Host.server()
        Host.prepareDevice()
        ADRESS_LOAD_T = ""
        Host.launch(SplashActivity::class.java)
        assertTrue(Host.next() is MainActivity)
        assertEquals(server.base(), ADRESS_LOAD_T)
        assertTrue(Host.next() is LoginActivity)
    }
}
