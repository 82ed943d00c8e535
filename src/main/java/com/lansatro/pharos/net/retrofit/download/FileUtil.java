/*
 * Copies an input stream into a file 1024 bytes at a time, closing both streams when done, and
 * returns the file, or null when the stream is null or the write fails.
 */
package com.lansatro.pharos.net.retrofit.download;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class FileUtil {
    private FileUtil() {
    }

    /**
     * Returns null when the stream is null or the write fails; an existing file is overwritten, not appended.
     */
    public static File writeFile(String filePath, InputStream in) {
        if (in == null)
            return null;

        File file = new File(filePath);

        // 写入完成后同时关闭输入流与输出流
        try (FileOutputStream fos = new FileOutputStream(file); InputStream input = in) {
            byte[] buf = new byte[1024];
            int ch;
            while ((ch = input.read(buf)) != -1) {
                fos.write(buf, 0, ch);

            }
            fos.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            file.delete();
            return null;
        }

        return file;
    }
}
