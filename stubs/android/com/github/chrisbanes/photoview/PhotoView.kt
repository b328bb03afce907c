// Stand-in for PhotoView (com.github.chrisbanes.photoview), which no registry serves: the app uses it
// only as the ImageView that shows a full-size photo.
package com.github.chrisbanes.photoview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class PhotoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs)
