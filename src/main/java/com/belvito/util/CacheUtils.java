/*
 * Finds the app-private "appcache" directory and empties a directory tree file by file.
 * Subdirectories are emptied by recursion but are left in place themselves.
 */
package com.belvito.util;

import android.content.Context;

import java.io.File;

public class CacheUtils {
    /**
     * 获取缓存文件目录
     *
     * @param mContext 文件上下文
     * @return path
     */
    public static String getCachePath(Context mContext) {
        // getDir creates the directory if it does not yet exist, so the returned path is usable
        // immediately.
        return mContext.getApplicationContext()
                .getDir("appcache", Context.MODE_PRIVATE).getPath();
    }

    /**
     * 递归删除指定目录下的所有文件（目录本身保留）
     *
     * @param dirPath 文件路径名 下面的所有文件会全部删除
     */
    static public void clearCacheFolder(final String dirPath) {
       L.i( "clearCacheFolder:" + dirPath );
        File dir = new File(dirPath);
        // A path that is missing or is a plain file does nothing.
        if (dir.isDirectory()) {
            try {
                // listFiles returns null on an I/O error; the loop then throws, and the catch
                // below ends the pass quietly.
                for (File file : dir.listFiles()) {
                    if (file.isDirectory()) {
                        clearCacheFolder(file.getAbsolutePath());
                    } else {
                        // A failed delete is only logged; the loop goes on with the next file.
                        boolean isdel = file.delete();
                        L.i( "Cache delete:" + file.getName()
                                + ",isDel:" + isdel );
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
