/*
 * Contract pairing a word set with a per-word lookup that returns a String array.
 */
package com.ralranix.support.area.code.country.py;

import java.util.Set;

public interface PinyinDict {
    Set<String> words();

    String[] toPinyin(String word);
}
