/*
 * Returns a lambda rather than running it; invoking that lambda logs the counter and the item's
 * ID_All_base.
 */
package com.calnozo.bibi

import kotlin.jvm.internal.Ref

import org.json.JSONObject

fun objavUpdateCallback(counter: Ref.IntRef, item: Ref.ObjectRef<JSONObject>) = {

    Loged("Запись: " +counter.element +". Номер:" + item.element.getString("ID_All_base"))
}
