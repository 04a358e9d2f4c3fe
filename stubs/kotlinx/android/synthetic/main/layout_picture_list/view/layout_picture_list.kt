/*
 * Stand-in for the view accessors that the kotlin-android-extensions compiler plugin (which
 * doesn't load in kotlin-maven-plugin here) generates for layout layout_picture_list: each finds the
 * view of that id under the receiver.
 */
package kotlinx.android.synthetic.main.layout_picture_list.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.xa.xdk.R

val View.rv_picture: RecyclerView get() = findViewById(R.id.rv_picture)
