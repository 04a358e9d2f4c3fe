package com.xa.xdk.ui.widget.indexbar;

/**
 * An item of an index-bar list, sorted and grouped by the pinyin of its text.
 */
public abstract class BaseIndexPinyinBean {
}
