/*
 * Stand-in for the view accessors that the kotlin-android-extensions compiler plugin (which
 * doesn't load in kotlin-maven-plugin here) generates for layout sas_base_option_layout: each finds the
 * view of that id under the receiver.
 */
package kotlinx.android.synthetic.main.sas_base_option_layout.view

import android.view.View
import com.xa.xdk.ui.widget.OptionBottomView
import com.xa.xdk.R

val View.redo: OptionBottomView get() = findViewById(R.id.redo)

val View.undo: OptionBottomView get() = findViewById(R.id.undo)

val View.delect: OptionBottomView get() = findViewById(R.id.delect)

val View.next_point: OptionBottomView get() = findViewById(R.id.next_point)

val View.color_pick: OptionBottomView get() = findViewById(R.id.color_pick)
