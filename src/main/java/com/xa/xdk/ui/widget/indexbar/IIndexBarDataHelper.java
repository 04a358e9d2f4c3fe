/*
 * Declares the steps for turning pinyin beans into index-bar data: converting, sorting, collecting
 * index entries and filling tags. Each step returns the helper, so the calls can be chained.
 */
package com.xa.xdk.ui.widget.indexbar;

import java.util.List;

public interface IIndexBarDataHelper{

    IIndexBarDataHelper convert(List<? extends BaseIndexPinyinBean> datas);

    IIndexBarDataHelper sortSourceDatas(List<? extends BaseIndexPinyinBean> sourceDatas);

    IIndexBarDataHelper getSortedIndexDatas(List<? extends BaseIndexPinyinBean> sourceDatas, List<String> mIndexDatas);
    
    IIndexBarDataHelper fillInexTag(List<? extends BaseIndexPinyinBean> sourceDatas);

}
