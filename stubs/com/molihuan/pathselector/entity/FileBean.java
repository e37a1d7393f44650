// Stand-in for molihuan PathSelector's FileBean (com.molihuan.pathselector.entity.FileBean): one
// file or folder listed by the selector.
package com.molihuan.pathselector.entity;

import java.io.File;

/**
 * A file or folder listed by the selector.
 */
public class FileBean {

    private final File file;

    public FileBean(File file) {
        this.file = file;
    }

    public String getPath() {
        return file.getPath();
    }

    public String getName() {
        return file.getName();
    }

    public Boolean isDir() {
        return file.isDirectory();
    }
}
