package com.elrilin.siyr2;

/**
 * The drawer's notifications screen (fragmenubook drawer row, func._gland 425): its content is not
 * among the app's files, so, like actapps, it shows its title only.
 */
public class actnotific extends actapps {
    @Override
    protected int titleIndex() {
        return 425;
    }

    public static Class<?> getObject() {
        return actnotific.class;
    }
}
