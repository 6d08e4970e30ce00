// Stand-in for the AriaFile library class: names a file by folder and relative name.
package ariagp.amin.shahedi.files;

import java.io.File;

public class AriaFile {
    private File file;

    public void initialize(String dir, String name) {
        file = new File(dir, name);
    }

    public String GetPath() {
        return file.getPath();
    }
}
