// Stand-in for the B4X library module XUIViewsUtils: declared by the app, no member is called.
package com.elrilin.siyr2;

public class xuiviewsutils {
}
