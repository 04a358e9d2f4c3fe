/*
 * Stand-in for the view accessors that the kotlin-android-extensions compiler plugin (which
 * doesn't load in kotlin-maven-plugin here) generates for layout sas_circle_black_done_tab_view: each finds the
 * view of that id under the receiver.
 */
package kotlinx.android.synthetic.main.sas_circle_black_done_tab_view.view

import android.view.View
import android.widget.ImageView
import com.xa.xdk.R

val View.sas_tab_black_icon: ImageView get() = findViewById(R.id.sas_tab_black_icon)

val View.sas_tab_done_icon: ImageView get() = findViewById(R.id.sas_tab_done_icon)
