package com.ixrinix.ossloaderbase;

import com.ixrinix.ossloaderbase.oss.IOssInterface;

/**
 * Oss基础服务
 */
public interface IOssBaseService {
    /**
     * 获取OssInterface
     * @return
     */
    IOssInterface getOssInterface();
}
