package com.calnozo.bibi

import android.app.Activity

/**
 * File-private and lateinit. Reading it before assignment throws
 * UninitializedPropertyAccessException.
 */
private lateinit var activiti_pay : Activity
