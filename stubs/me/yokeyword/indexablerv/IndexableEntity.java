package me.yokeyword.indexablerv;

/**
 * Stand-in for IndexableRecyclerView's IndexableEntity (me.yokeyword:indexablerecyclerview is not
 * served): the members that LsMemberBean implements, for an item of an indexed list.
 */
public interface IndexableEntity {
    String getFieldIndexBy();

    void setFieldIndexBy(String indexField);

    void setFieldPinyinIndexBy(String pinyin);
}
