// Stand-in for the ABZipUnzip library: unzips an archive into a folder with java.util.zip.
package com.AB.ABZipUnzip;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ABZipUnzip {
    /** Extracts every entry of `zipPath` under `destDir`; false when the archive cannot be read or written out. */
    public boolean ABUnzip(String zipPath, String destDir) {
        byte[] buf = new byte[8192];
        try (ZipInputStream z = new ZipInputStream(new FileInputStream(zipPath))) {
            for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                File f = new File(destDir, e.getName());
                if (e.isDirectory()) {
                    f.mkdirs();
                    continue;
                }
                f.getParentFile().mkdirs();
                try (OutputStream out = new FileOutputStream(f)) {
                    for (int n; (n = z.read(buf)) != -1; ) out.write(buf, 0, n);
                }
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
