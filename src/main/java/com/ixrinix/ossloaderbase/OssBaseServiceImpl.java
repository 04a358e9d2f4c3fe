/*
 * Holds one OssImpl, created with this object, and returns that same instance on every
 * getOssInterface call.
 */
package com.ixrinix.ossloaderbase;

import com.ixrinix.ossloaderbase.oss.IOssInterface;
import com.ixrinix.ossloaderbase.oss.OssImpl;

public class OssBaseServiceImpl implements IOssBaseService {
    private final IOssInterface ossInterface = new OssImpl();

    @Override
    public IOssInterface getOssInterface() {
        return ossInterface;
    }
}
