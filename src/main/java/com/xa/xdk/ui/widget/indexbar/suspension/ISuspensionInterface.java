/*
 * Lets an item report whether it shows or supports a suspension header, and what its tag is.
 */
package com.xa.xdk.ui.widget.indexbar.suspension;

public interface ISuspensionInterface {


    boolean isShowSuspension();


    boolean isSupportSuspension();

    String getSuspensionTag();


}
