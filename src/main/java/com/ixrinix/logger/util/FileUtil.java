package com.ixrinix.logger.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Zips log files and measures folders. The given stream is finished but left open for the caller
 * to close.
 */
public class FileUtil {

    private static final int BUFFER_SIZE = 8 * 1024;

    private FileUtil() {
    }

    /**
     * Zips everything under srcDir. With keepDirStructure the entries keep their paths below
     * srcDir's parent ("logger/logs_0.txt") and empty folders stay; without it every file is
     * stored by its name alone.
     */
    public static void toZip(String srcDir, OutputStream out, boolean keepDirStructure) throws IOException {
        ZipOutputStream zos = new ZipOutputStream(out);
        File src = new File(srcDir);
        compress(src, zos, src.getName(), keepDirStructure);
        zos.finish();
    }

    /** Zips the given files, each under its own name. */
    public static void toZip(List<File> srcFiles, OutputStream out) throws IOException {
        ZipOutputStream zos = new ZipOutputStream(out);
        for (File file : srcFiles) {
            addFile(file, zos, file.getName());
        }
        zos.finish();
    }

    /** Bytes of all files under dir, or the file's own length. */
    public static long getDirSize(File dir) {
        if (dir == null || !dir.exists()) {
            return 0;
        }
        if (dir.isFile()) {
            return dir.length();
        }
        long size = 0;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                size += getDirSize(f);
            }
        }
        return size;
    }

    private static void compress(File file, ZipOutputStream zos, String name, boolean keepDirStructure) throws IOException {
        if (file.isFile()) {
            addFile(file, zos, keepDirStructure ? name : file.getName());
            return;
        }
        File[] files = file.listFiles();
        if (files == null || files.length == 0) {
            if (keepDirStructure) {
                zos.putNextEntry(new ZipEntry(name + "/"));
                zos.closeEntry();
            }
            return;
        }
        for (File f : files) {
            compress(f, zos, name + "/" + f.getName(), keepDirStructure);
        }
    }

    private static void addFile(File file, ZipOutputStream zos, String name) throws IOException {
        zos.putNextEntry(new ZipEntry(name));
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[BUFFER_SIZE];
            int len;
            while ((len = in.read(buffer)) != -1) {
                zos.write(buffer, 0, len);
            }
        }
        zos.closeEntry();
    }
}
