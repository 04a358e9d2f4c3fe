/*
 * Stand-in for the view accessors that the kotlin-android-extensions compiler plugin (which
 * doesn't load in kotlin-maven-plugin here) generates for layout sas_marker_line_v3_style_view: each finds the
 * view of that id under the receiver.
 */
package kotlinx.android.synthetic.main.sas_marker_line_v3_style_view.view

import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.xa.xdk.R

val View.seek_bar_alpha: SeekBar get() = findViewById(R.id.seek_bar_alpha)

val View.seek_bar_width: SeekBar get() = findViewById(R.id.seek_bar_width)

val View.seek_bar_stroke_width: SeekBar get() = findViewById(R.id.seek_bar_stroke_width)

val View.alpha_tv: TextView get() = findViewById(R.id.alpha_tv)

val View.width_tv: TextView get() = findViewById(R.id.width_tv)

val View.width_stroke_tv: TextView get() = findViewById(R.id.width_stroke_tv)

val View.color_recycler: RecyclerView get() = findViewById(R.id.color_recycler)

val View.normal_ic: ImageView get() = findViewById(R.id.normal_ic)

val View.mini_despth_ic: ImageView get() = findViewById(R.id.mini_despth_ic)

val View.max_despth_ic: ImageView get() = findViewById(R.id.max_despth_ic)
