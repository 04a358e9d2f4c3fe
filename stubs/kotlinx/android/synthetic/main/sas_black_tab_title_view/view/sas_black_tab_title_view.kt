/*
 * Stand-in for the view accessors that the kotlin-android-extensions compiler plugin (which
 * doesn't load in kotlin-maven-plugin here) generates for layout sas_black_tab_title_view: each finds the
 * view of that id under the receiver.
 */
package kotlinx.android.synthetic.main.sas_black_tab_title_view.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.xa.xdk.R

val View.sas_tab_cancel: ImageView get() = findViewById(R.id.sas_tab_cancel)

val View.sas_tab_done: TextView get() = findViewById(R.id.sas_tab_done)

val View.sas_tab_title_tv: TextView get() = findViewById(R.id.sas_tab_title_tv)
