/*
 * Empty app-level Glide module, so Glide generates its API for the app.
 */
package com.calnozo.bibi

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

@GlideModule
class CustomGM : AppGlideModule() {
}
