// Stand-in for the B4X DateUtils library module: declared by the app, no member is called.
package b4a.example;

public class dateutils {
}
