/*
 * Runnable that calls call_waiter_new on the AddActivity held by the given PostLoadRunnable.
 */
package com.calnozo.bibi

class CallWaiterRunnable(private val loader: PostLoadRunnable) : Runnable {
    override fun run() {
        loader.activity.call_waiter_new(loader.activity)
    }
}
