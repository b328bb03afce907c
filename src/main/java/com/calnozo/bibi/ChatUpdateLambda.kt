/*
 * Top-level lambda that takes no arguments and has an empty body, so invoking it has no effect.
 */
package com.calnozo.bibi

val chatUpdateCallback = {}
