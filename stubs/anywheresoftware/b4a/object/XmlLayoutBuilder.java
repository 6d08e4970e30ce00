// Stand-in for B4A's XmlLayoutBuilder library: looks up resource ids by type and name.
package anywheresoftware.b4a.object;

import anywheresoftware.b4a.BA;

public class XmlLayoutBuilder {
    /** The id of resource `name` of `type` ("style", "layout", "drawable" ...) in the app's package. */
    public int GetResourceId(String type, String name) {
        return BA.applicationContext.getResources().getIdentifier(name, type, BA.applicationContext.getPackageName());
    }
}
