/*
 * Package-private contract that picks a List of trie Emit matches from a collection of candidates.
 */
package com.ralranix.support.area.code.country.py;

import java.util.Collection;
import java.util.List;

import org.ahocorasick.trie.Emit;

interface SegmentationSelector {
    List<Emit> select(Collection<Emit> emits);
}
